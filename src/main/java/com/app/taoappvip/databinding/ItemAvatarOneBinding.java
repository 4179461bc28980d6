/*
 * Wraps the inflated item_avatar_one layout in an object with typed fields for its views. Both
 * inflate overloads inflate the layout and then hand the root to bind. bind looks up each child by
 * id in a fixed order and returns a binding only when all of them are found. The first missing id
 * ends the lookups, and its resource name is thrown in a NullPointerException whose message prefix
 * comes from stringDecrypt.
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

public final class ItemAvatarOneBinding implements ViewBinding {
    /**
     * Holds the same root object that bind also stores in cardview1, so getRoot() and cardview1
     * refer to one view.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Unlike cardview1, this is a separate descendant found by the id card, not the root itself.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

    private ItemAvatarOneBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card,
            @NonNull MaterialCardView cardview1,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.card = card;
        this.cardview1 = cardview1;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build layout params from, so the
        // root's layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; attaching is
        // done by the next step instead. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_avatar_one, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException, after
            // inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarOneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be named
        int id;
        // A successful pass returns from inside this block, so the code after it runs only when a
        // break left id pointing at the missing view. The lookup order card, image, text decides
        // which id is reported when several are missing.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // This is an unchecked cast. A root that is not a MaterialCardView throws
            // ClassCastException, but only after card has been found.
            MaterialCardView cardview1 = (MaterialCardView) rootView;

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

            // cardview1 is passed twice, once as rootView and once as the public cardview1 field.
            return new ItemAvatarOneBinding(cardview1, card, cardview1,
                    image, text);
        }
        // getResourceName returns the package:type/entry form, for example
        // "com.app.taoappvip:id/image" when the image lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // stringDecrypt never returns null, since its catch returns an empty string, so concat
        // here always has a receiver.
        throw new NullPointerException(stringDecrypt("", 46).concat(missingId));
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // Two input characters make one byte, and a trailing odd character is ignored; for
            // example, 7 characters give 3 bytes.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte m63 = (byte) (keyMask ^ 0x3f);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                // The first character of each pair fills the high nibble, and the second, on the
                // next line, fills the low nibble.
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // Only the first byte is undone with a fixed constant alone. Every later byte also
            // needs the byte decoded before it.
            byte dec = (byte) (bs[0] ^ 0xe);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // Because dec carries over, each output byte depends on all earlier ones, so one
                // wrong input byte corrupts the rest of the string.
                dec = (byte) (bs[i] ^ dec ^ m63);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            // Any failure is printed and turned into an empty string instead of being thrown to
            // bind.
            e.printStackTrace();
            return "";
        }
    }
}
