/*
 * Binds the item_button layout, a MaterialCardView root with one text view. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds the text view by
 * id, or throws a NullPointerException naming the missing id after a stringDecrypt prefix.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This is the only child looked up, and it must exist for bind to return.
     */
    @NonNull
    public final AppCompatTextView text;

    private ItemButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done by the next step and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be named
        String missingId;
        int id;
        // The label has the same name as the String variable. Java keeps labels in a separate
        // namespace, so the two do not clash.
        missingId: {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            // The text view is the only lookup, so a break always leaves id set to R.id.text.
            if (text == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing text view is reported before a
            // non-card root would throw ClassCastException.
            return new ItemButtonBinding((MaterialCardView) rootView, text);
        }
        // Gives the failed id in package:type/entry form, "com.app.taoappvip:id/text".
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 35).concat(missingId));
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // The result has half as many bytes as the input has characters.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte m29 = (byte) (keyMask ^ 0x29);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // The first byte uses the constant alone; every later byte also chains on the previous
            // decoded byte.
            byte dec = (byte) (bs[0] ^ 0x58);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // dec is both the value written and the input to the next step, so the bytes must
                // be processed in order.
                dec = (byte) (bs[i] ^ dec ^ m29);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure does not propagate; the empty string keeps the concat in bind from
            // receiving null.
            return "";
        }
    }
}
