/*
 * Binds the views of one shortcut item layout, an icon image inside a card plus a text label, to
 * typed final fields. The inflate methods inflate the layout and pass its root to bind, which
 * callers may also call directly with a root. bind looks up three children by id in order and
 * reuses the root itself for the circular field. The first id that is not found ends the process
 * with a NullPointerException carrying text from stringDecrypt and that id's resource name.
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
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class ItemShortBinding implements ViewBinding {
    @NonNull
    private final CircularRevealLinearLayout rootView;

    @NonNull
    public final AppCompatImageView appImage;

    @NonNull
    public final CircularRevealLinearLayout circular;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatTextView shortTextLast;

    private ItemShortBinding(@NonNull CircularRevealLinearLayout rootView,
            @NonNull AppCompatImageView appImage, @NonNull CircularRevealLinearLayout circular,
            @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView shortTextLast) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.circular = circular;
        this.iconCard = iconCard;
        this.shortTextLast = shortTextLast;
    }

    @Override
    @NonNull
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the item root is created alone, ready to be added
        // elsewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so the inflater returns the item root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Children are checked in the order app_image, icon_card, short_text_last; the first
            // one absent is the one reported.
            id = R.id.app_image;
            AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            // The cast happens after only the first lookup, so a root of the wrong type throws
            // ClassCastException before icon_card and short_text_last are checked.
            CircularRevealLinearLayout circular = (CircularRevealLinearLayout) rootView;

            id = com.app.taoappvip.R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.short_text_last;
            AppCompatTextView shortTextLast = ViewBindings.findChildViewById(rootView, id);
            if (shortTextLast == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as circular, so both fields
            // point at one view.
            return new ItemShortBinding((CircularRevealLinearLayout) rootView, appImage, circular,
                    iconCard, shortTextLast);
        }
        // The numeric id is turned back into its full resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 61).concat(missingId));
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
            // Each pair of input characters gives one byte, so the decoded length is half the
            // input length, rounded down.
            int length = input.length()/ 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String KEY = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The first character of the pair selects the high four bits through its position
                // in KEY, and the second selects the low four bits.
                bytes[i] = (byte) ((KEY.indexOf(chars[pos]) << 4) | KEY.indexOf(chars[pos + 1]));
            }
            // With secretKey 61 (0x3D), the per-byte key is 0x3D ^ 0x5E = 0x63.
            byte b_key = (byte) (secretKey ^ 0x5e);
            // Only the first byte uses this fixed mask; every later byte is chained to the one
            // decoded before it.
            byte previous = (byte) (bytes[0] ^ 0x61);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // For example, previous 0x61 and encoded 0x02 give 0x61 ^ 0x02 ^ 0x63 = 0x00,
                // which then feeds the next byte.
                previous = (byte) (previous ^ bytes[i] ^ b_key);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        }catch (Exception e){
            // On any exception the stack trace is printed and decoding gives up with an empty
            // string.
            e.printStackTrace();
            return "";
        }
    }
}
