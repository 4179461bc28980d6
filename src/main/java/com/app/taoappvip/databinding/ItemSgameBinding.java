/*
 * Binds the card, image and text views of one game item layout to typed final fields. The two
 * inflate methods create the layout and then call bind, and bind can also wrap a root the caller
 * already holds. bind checks the three children by id in a fixed order. When all are present it
 * casts the root and returns the binding. When one is absent it throws a NullPointerException that
 * names that view's resource, with text from stringDecrypt in front of the name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSgameBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

    private ItemSgameBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the item's layout parameters come only
        // from its own layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching always returns the item root itself; when attaching is
        // requested, the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_sgame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSgameBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // The order card_view, image, text decides which id is named when more than one is
            // absent.
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView fails at this cast with ClassCastException,
            // and only after all children were found.
            return new ItemSgameBinding((MaterialCardView) rootView, cardView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 77).concat(missingId));
    }

    /**
     * Decodes a hex string and undoes the chained XOR applied to its bytes.
     *
     * @param input      -> hex encoded input
     * @param secretKey  -> key mixed into every byte after the first
     * @return           -> decoded string, or "" on failure
     */
    public static String stringDecrypt(String input, int secretKey){
        try {
            // Two input characters form one byte; an odd final character is dropped by the integer
            // division.
            int length = input.length()/ 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String KEY = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((KEY.indexOf(chars[pos]) << 4) | KEY.indexOf(chars[pos + 1]));
            }
            // With secretKey 77 (0x4D), the per-byte key is 0x4D ^ 0x58 = 0x15.
            byte b_key = (byte) (secretKey ^ 0x58);
            // The first byte is unmasked with a constant of its own, because there is no earlier
            // byte to chain from.
            byte previous = (byte) (bytes[0] ^ 0x50);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // The running value carries forward: previous 0x50 and encoded 0x05 give 0x50 ^
                // 0x05 ^ 0x15 = 0x40 for the next step.
                previous = (byte) (previous ^ bytes[i] ^ b_key);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        }catch (Exception e){
            // Errors are printed and swallowed, and an empty string is returned in place of the
            // decoded text.
            e.printStackTrace();
            return "";
        }
    }
}
