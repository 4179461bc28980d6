/*
 * Handles the skin list reply for the image screen and keeps the request URL it was built with. On
 * success it stops srl's refresh as successful, rebuilds the activity's shared listmap1 from
 * scratch, and shows it in rv1 through SgameImageAdapter, with clicks routed to
 * ActivityItemDispatcher kind 0. Skin names come from one slice of the reply, split into parts.
 * Each name becomes a map holding the name and a link built from two slices of url plus the name's
 * 1-based position. On failure the refresh stops as unsuccessful.
 */
package com.app.taoappvip.activity;


import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.SgameImageAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivitySgameImageBinding;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class SgameSkinListCallback extends StringResponseConverter {
    public final SgameImageActivity activity;
    public final String url;

    public SgameSkinListCallback(SgameImageActivity sgameImageActivity, String url) {
        this.activity = sgameImageActivity;
        this.url = url;
    }

    // Decodes an encoded string: character pairs form bytes, which are then XOR-chained.
    public static String stringDecrypt(String encrypted) {
        try {
            String validChars = "";
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] nibbles = new byte[len];
            for (int nibblesIndex = 0; nibblesIndex < len; nibblesIndex++) {
                int highIndex = nibblesIndex * 2;
                int highNibble = validChars.indexOf(chars[highIndex]) << 4;
                int lowNibble = validChars.indexOf(chars[highIndex + 1]);
                nibbles[nibblesIndex] = (byte) (highNibble | lowNibble);
            }
            byte k = (byte) 103;
            // The first byte is XORed with 85, and each later byte with the previous decoded byte
            // and 103; empty input ends in the catch.
            byte prevByte = (byte) (nibbles[0] ^ 85);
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
        // The refresh ends before parsing, so the indicator stops even when the code below throws.
        sgameImageActivity.binding.srl.finishRefresh(true);

        try {
            // Clearing first means each reply replaces the list. If slicing or splitting then
            // throws, listmap1 stays empty while rv1 keeps its old adapter.
            SgameImageActivity.getListmap1(sgameImageActivity).clear();
            SgameImageActivity.setSkinName(sgameImageActivity, com.app.taoappvip.utils.DialogUtils.substringBetween(response, stringDecrypt(""), stringDecrypt("")).split(stringDecrypt("")));

            // The loop reads the stored array back through the getter, so its bound matches what
            // setSkinName stored.
            for (int i = 0; i < SgameImageActivity.getSkinName(sgameImageActivity).length; i++) {
                HashMap hashMap = new HashMap();
                String str2 = stringDecrypt("");
                StringBuilder sb = new StringBuilder();
                sb.append(stringDecrypt(""));
                sb.append(com.app.taoappvip.utils.DialogUtils.substringBetween(url, stringDecrypt(""), stringDecrypt("")));
                sb.append(stringDecrypt(""));
                sb.append(com.app.taoappvip.utils.DialogUtils.substringBetween(url, stringDecrypt(""), stringDecrypt("")));
                sb.append(stringDecrypt(""));
                // The position is i + 1, so with three names the links carry 1, 2 and 3.
                sb.append(i + 1);
                sb.append(stringDecrypt(""));
                hashMap.put(str2, sb.toString());
                hashMap.put(stringDecrypt(""), SgameImageActivity.getSkinName(sgameImageActivity)[i]);
                SgameImageActivity.getListmap1(sgameImageActivity).add(hashMap);
            }

            TransitionManager.beginDelayedTransition(sgameImageActivity.binding.rv1, new AutoTransition());
            BaseAdapter adapter = new SgameImageAdapter(SgameImageActivity.getListmap1(sgameImageActivity));
            adapter.setOnItemClickListener(new ActivityItemDispatcher(this, 0));
            // One cached view is kept per map in listmap1, so every row's view stays cached.
            sgameImageActivity.binding.rv1.setItemViewCacheSize(SgameImageActivity.getListmap1(sgameImageActivity).size());
            sgameImageActivity.binding.rv1.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.activity.binding.srl.finishRefresh(false);
    }
}
