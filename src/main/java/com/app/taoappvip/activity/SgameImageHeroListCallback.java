/*
 * Parses a JSON hero list into maps and shows it in the activity's list through SgameQueryAdapter
 * with an animated change. It then asks the activity for the first hero's picture, using an
 * address built from hidden strings and a field of that entry. Any exception on the way, such as
 * an empty list, is printed and closes the loading dialog, and a failed request closes it too.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.SgameQueryAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivitySgameImageBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class SgameImageHeroListCallback extends StringResponseConverter {
    public final SgameImageActivity activity;

    public SgameImageHeroListCallback(SgameImageActivity sgameImageActivity) {
        this.activity = sgameImageActivity;
    }

    // Decodes an encoded string: character pairs form bytes, which are then XOR-chained.
    public static String stringDecrypt(String encrypted) {
        try {
            String validChars = "";
            // Odd-length input drops its last character; empty input fails at nibbles[0], which
            // the catch turns into an empty string.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] nibbles = new byte[len];
            for (int nibblesIndex = 0; nibblesIndex < len; nibblesIndex++) {
                int highIndex = nibblesIndex * 2;
                int highNibble = validChars.indexOf(chars[highIndex]) << 4;
                int lowNibble = validChars.indexOf(chars[highIndex + 1]);
                nibbles[nibblesIndex] = (byte) (highNibble | lowNibble);
            }
            byte k = (byte) 15;
            // The first byte has its own constant; each later one is XORed with the decoded byte
            // before it and k, e.g. a stored 0x20 after a decoded 0x10 gives 0x20 ^ 0x10 ^ 0x0F =
            // 0x3F.
            byte prevByte = (byte) (nibbles[0] ^ 48);
            nibbles[0] = prevByte;
            for (int i = 1; i < len; i++) {
                byte currByte = (byte) (nibbles[i] ^ prevByte ^ k);
                prevByte = currByte;
                nibbles[i] = currByte;
            }

            return new String(nibbles, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String response = (String) result;
        SgameImageActivity sgameImageActivity = this.activity;
        try {
            ArrayList list = (ArrayList) new Gson().fromJson(response, new SgameImageHeroListType().getType());
            // Begun before the adapter is set so that the swap is animated.
            TransitionManager.beginDelayedTransition(sgameImageActivity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new SgameQueryAdapter(list);
            adapter.setOnItemClickListener(new ViewCallbackAdapter(this, 1));
            // Caching every row keeps rows from being rebound while scrolling.
            sgameImageActivity.binding.rv.setItemViewCacheSize(list.size());
            sgameImageActivity.binding.rv.setAdapter(adapter);
            // list.get(0) throws on an empty list, so no picture is requested then.
            String heroImageUrl = stringDecrypt("") + String.valueOf(((HashMap) list.get(0)).get(stringDecrypt(""))).replace(stringDecrypt(""), "") + stringDecrypt("");
            SgameImageActivity.triggerGetImage(sgameImageActivity, heroImageUrl);
        } catch (Exception e) {
            e.printStackTrace();
            com.app.taoappvip.utils.DialogUtils.dismissDialog();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        com.app.taoappvip.utils.DialogUtils.dismissDialog();
    }
}
