/*
 * Binds the item_banner layout, whose root is a RelativeLayout holding a card, an image and a
 * title. Both inflate overloads inflate the layout and delegate to bind. bind looks up the three
 * children by id in order and stops at the first one missing. It throws a NullPointerException
 * carrying that view's resource name, prefixed by stringDecrypt's output.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBannerBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the card-rooted bindings, so getRoot() returns that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child card found by id, separate from the root.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView title;

    private ItemBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imageview1,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imageview1 = imageview1;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the detached form: no parent, no attaching, and no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so a layout is never attached twice. A true attachToParent
        // needs a non-null parent for the next step.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be named
        int id;
        // The lookups run in the order cardview, imageview_1, title. If both imageview_1 and title
        // are absent, only imageview_1 is reported.
        missingId: {
            id = R.id.cardview;
            MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            // The id is imageview_1, matching the field imageview1.
            id = R.id.imageview_1;
            AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ItemBannerBinding((RelativeLayout) rootView, cardview, imageview1, title);
        }
        // id still holds the view that failed, for example R.id.title, which becomes
        // "com.app.taoappvip:id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 110).concat(missingId));
    }

    // Decodes a hex string and undoes a chained XOR keyed by keyMask
    public static String stringDecrypt(String encodedStr, int keyMask) {
        try {
            int strLen = encodedStr.length();
            // Integer division drops a trailing unpaired character.
            int resultLen = strLen / 2;
            char[] chrs = encodedStr.toCharArray();
            byte[] bs = new byte[resultLen];
            byte me = (byte) (keyMask ^ 0xe);
            for (int i = 0; i < resultLen; i++) {
                String charVal = "";
                // The character pair is combined as high nibble then low nibble into one byte.
                int hiNum = charVal.indexOf(chrs[i * 2]) << 4;
                int loNum = charVal.indexOf(chrs[i * 2 + 1]);
                bs[i] = (byte) (hiNum | loNum);
            }
            // The first decoded byte depends only on its input and this constant.
            byte dec = (byte) (bs[0] ^ 0x6c);
            bs[0] = dec;
            for (int i = 1; i < resultLen; i++) {
                // Each step reuses the previous output and the keyMask-derived value, so decoding
                // must run from left to right.
                dec = (byte) (bs[i] ^ dec ^ me);
                bs[i] = dec;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the stack trace is printed and an empty string, never null, is
            // returned.
            return "";
        }
    }
}
