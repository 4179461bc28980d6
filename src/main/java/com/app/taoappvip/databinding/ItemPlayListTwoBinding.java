/*
 * Binds the image, inner card and title views of one play-list item layout to typed final fields.
 * Both inflate methods end in bind, and a caller that already has the item's root view can call
 * bind directly. bind looks up each child by id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws a NullPointerException whose message is the text from
 * stringDecrypt followed by the resource name of the first id it could not find.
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

public final class ItemPlayListTwoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialCardView layout;

    @NonNull
    public final AppCompatTextView title;

    private ItemPlayListTwoBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout parameters apply, but attaching is left to the
        // explicit addView below so that the inflater returns the item root that bind needs.
        View root = inflater.inflate(R.layout.item_play_list_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayListTwoBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Lookups run in the order image, layout, title; if several are absent, only the first
            // one in this order is reported.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.app.taoappvip.R.id.layout;
            MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of another type
            // fails here with ClassCastException rather than with the lookup error.
            return new ItemPlayListTwoBinding((MaterialCardView) rootView, image, layout, title);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 76).concat(missingId));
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
            // Integer division ignores a trailing odd character; each pair of characters makes one
            // byte.
            int length = input.length()/ 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String KEY = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The position of the first character in KEY gives the high four bits and the
                // position of the second gives the low four bits.
                bytes[i] = (byte) ((KEY.indexOf(chars[pos]) << 4) | KEY.indexOf(chars[pos + 1]));
            }
            // With secretKey 76 (0x4C), the per-byte key is 0x4C ^ 0x14 = 0x58.
            byte b_key = (byte) (secretKey ^ 0x14);
            // The first byte has nothing before it, so it is only unmasked with a fixed constant
            // and not chained.
            byte previous = (byte) (bytes[0] ^ 0x5a);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // Each byte depends on the decoded byte before it; for example, previous 0x5A and
                // encoded 0x10 give 0x5A ^ 0x10 ^ 0x58 = 0x12, which becomes previous for the next
                // pass.
                previous = (byte) (previous ^ bytes[i] ^ b_key);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        }catch (Exception e){
            // Any failure during decoding is logged and becomes an empty result, so the caller's
            // message then holds only the resource name.
            e.printStackTrace();
            return "";
        }
    }
}
