/*
 * Binds the item_avatar_two layout, whose root MaterialCardView contains one image. Both inflate
 * overloads end in bind. bind casts the root, looks up the image by id, and returns a binding only
 * when it is found. If it is missing, the image's resource name goes into a NullPointerException
 * whose prefix comes from stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAvatarTwoBinding implements ViewBinding {
    /**
     * Holds the same object as cardview1, because bind passes the cast root for both fields.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    private ItemAvatarTwoBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens in the next step, and that
        // step requires a non-null parent.
        View root = inflater.inflate(R.layout.item_avatar_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarTwoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be named
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException before the image is checked.
            MaterialCardView cardview1 = (MaterialCardView) rootView;

            // The image is the only lookup, so a break always leaves id equal to R.id.image.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The same root object fills both rootView and cardview1.
            return new ItemAvatarTwoBinding(cardview1, cardview1, image);
        }
        // This runs only after the break, and it names the image id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 90).concat(missingId));
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // Each byte takes two characters, so an input of n characters yields n / 2 bytes,
            // rounded down.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte m7a = (byte) (keyMask ^ 0x7a);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // The first byte has no earlier byte, so only the constant is applied to it.
            byte dec = (byte) (bs[0] ^ 0x3f);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // Every later byte is XORed with the byte decoded before it and with the
                // keyMask-derived value, and the result overwrites bs in place.
                dec = (byte) (bs[i] ^ dec ^ m7a);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            // Exceptions never leave this method; an empty string is returned instead, so callers
            // can concatenate without a null check.
            e.printStackTrace();
            return "";
        }
    }
}
