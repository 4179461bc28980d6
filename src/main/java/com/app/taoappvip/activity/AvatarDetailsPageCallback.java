/*
 * Handles the page text of AvatarDetailsActivity by cutting text rather than parsing it.
 * DialogUtils.substringBetween extracts the part between two markers, which is split into pieces.
 * Each piece yields one image address, stored as a one-entry map in the activity's listmap. Title
 * and subtitle are cut from the same text, and item taps go to ItemActionHandler with type 1.
 * decryptString supplies every marker and key through hex decoding and a chained XOR.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarDetailsAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The page request of AvatarDetailsActivity: lists the images cut out of the page; a tapped one opens its dialog. */
public final class AvatarDetailsPageCallback extends StringResponseConverter {
    public final AvatarDetailsActivity activity;

    public AvatarDetailsPageCallback(AvatarDetailsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(final Object value) {
        final String str = (String) value;
        // Dismissed first, so the spinner closes even if cutting fails.
        DialogUtils.dismissDialog();
        try {
            // String.split treats the separator as a regular expression and drops trailing empty
            // pieces.
            activity.list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(str, decryptString(""), decryptString("")).split(decryptString(""))));
            for (int i = 0; i < activity.list.size(); i++) {
                // A fresh map for each piece; activity.map ends up pointing at the last one.
                activity.map = new HashMap<>();
                // The address is a fixed prefix followed by the text between two markers inside
                // the piece.
                activity.map.put(decryptString(""), decryptString("").concat(DialogUtils.substringBetween(activity.list.get(i), decryptString(""), decryptString(""))));
                // listmap is not cleared here, so a second call appends to the entries already
                // there.
                activity.listmap.add(activity.map);
            }
            BaseAdapter adapter = new AvatarDetailsAdapter(activity.listmap);
            adapter.setOnItemClickListener(new ItemActionHandler(this, 1));
            // Started before the title and adapter change so both animate.
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.ctl.setSubtitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
            activity.binding.ctl.setTitle(DialogUtils.substringBetween(str, decryptString(""), decryptString("")));
            activity.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            // An exception from the cutting steps is only printed. Entries already appended to
            // listmap stay there, but no adapter is set.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }

    public static String decryptString(String encryptedHex) {
        try {
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                encryptedBytes[i] = (byte) (high | low);
            }

            // With a second key of 0, each later byte is XORed only with the previous decoded
            // byte. Example: raw 0x56, 0x20 give 0x56^0x54 = 0x02, then 0x20^0x02 = 0x22.
            byte secondKey = (byte) 0;
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x54);

            byte prevByte = encryptedBytes[0];
            for (int i = 1; i < length; i++) {
                byte currentByte = encryptedBytes[i];
                encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
                prevByte = encryptedBytes[i];
            }

            return new String(encryptedBytes, "");
        } catch (Exception e) {
            // Errors are printed and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
