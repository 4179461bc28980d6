/*
 * Binds the item_down layout, a MaterialCardView root holding a button, an icon card and image,
 * name, size and speed texts, and a linear progress indicator. The inflate overloads inflate the
 * layout, optionally add it to a parent, and call bind. bind looks up each child by id in a fixed
 * sequence and returns a binding only when all seven children are found. The first missing one
 * stops the sequence, and its resource name is thrown in a NullPointerException after a
 * stringDecrypt prefix.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
    /**
     * Holds the same object as cardview; bind passes the cast root for both.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * This is the root itself, not a child found by id. It differs from iconCard, which is looked
     * up separately.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView fileSize;

    /**
     * A second MaterialCardView found by its own id, distinct from the root.
     */
    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView name;

    /**
     * A Material LinearProgressIndicator. It is required, so a layout without R.id.progress_bar
     * makes bind throw.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final AppCompatTextView speed;

    /**
     * The parameter order must match the call in bind, because button, cardview and iconCard share
     * nearby types and a swap would still compile.
     */
    private ItemDownBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton button, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView fileSize, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatImageView imageview1, @NonNull AppCompatTextView name,
            @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView speed) {
        this.rootView = rootView;
        this.button = button;
        this.cardview = cardview;
        this.fileSize = fileSize;
        this.iconCard = iconCard;
        this.imageview1 = imageview1;
        this.name = name;
        this.progressBar = progressBar;
        this.speed = speed;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
        // The detached form: no parent, no layout params from one, and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the view is added exactly once, by addView
        // below. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be named
        int id;
        // Lookups run in the order button, file_size, icon_card, imageview_1, name, progress_bar,
        // speed. Only the first missing one is reported; for example, with name and speed both
        // absent, R.id.name is named.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing button is reported before a wrong root
            // type, but a wrong root type throws ClassCastException before file_size is checked.
            MaterialCardView cardview = (MaterialCardView) rootView;

            id = R.id.file_size;
            AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            // The id is imageview_1, matching the field imageview1.
            id = R.id.imageview_1;
            AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.speed;
            AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as cardview, and the other arguments follow
            // the constructor's parameter order.
            return new ItemDownBinding(cardview, button, cardview,
                    fileSize, iconCard, imageview1, name, progressBar, speed);
        }
        // id names the view that stopped the sequence, for example
        // "com.app.taoappvip:id/progress_bar".
        String missingId = rootView.getResources().getResourceName(id);
        // stringDecrypt never returns null, so concat always has a receiver here.
        throw new NullPointerException(stringDecrypt("", 76).concat(missingId));
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // One byte is built from each pair of characters, and a trailing odd character is
            // ignored.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte m2f = (byte) (keyMask ^ 0x2f);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                // The first character of the pair supplies the high four bits, and the next line
                // supplies the low four.
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // The first byte is undone with this constant alone, which starts the chain.
            byte dec = (byte) (bs[0] ^ 0x10);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // Each later byte is XORed with the previous decoded byte and the keyMask-derived
                // value. Bytes must therefore be decoded in order, and one error corrupts every
                // byte after it.
                dec = (byte) (bs[i] ^ dec ^ m2f);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and replaced by an empty string, keeping bind's message
            // construction free of null.
            return "";
        }
    }
}
