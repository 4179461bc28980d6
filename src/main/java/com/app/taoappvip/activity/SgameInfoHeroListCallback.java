/*
 * Handles the hero list reply for the info screen. It closes the shared dialog, parses the JSON
 * into a list of string-keyed maps and binds it to rv through SgameQueryAdapter, routing item
 * clicks to MultiCallbackListener kind 1. Only JSON syntax errors and null pointers are caught, so
 * any other exception from parsing or binding reaches the caller of onSuccess. Failure only closes
 * the dialog.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.SgameQueryAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivitySgameQueryBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import com.app.taoappvip.utils.StringResponseConverter;


public final class SgameInfoHeroListCallback extends StringResponseConverter {
    public final SgameInfoActivity activity;

    public SgameInfoHeroListCallback(SgameInfoActivity sgameInfoActivity) {
        this.activity = sgameInfoActivity;
    }

    // Decodes an encoded string: character pairs form bytes, which are then XOR-chained.
    public static String stringDecrypt(String encrypted) {
        try {
            String validChars = "";
            // Character pairs give bytes and an odd trailing character is dropped; empty input
            // ends in the catch with an empty string.
            int len = encrypted.length() / 2;

            char[] chars = encrypted.toCharArray();
            byte[] nibbles = new byte[len];

            for (int nibblesIndex = 0; nibblesIndex < len; nibblesIndex++) {
                int highIndex = nibblesIndex * 2;
                int highNibble = validChars.indexOf(chars[highIndex]) << 4;
                int lowNibble = validChars.indexOf(chars[highIndex + 1]);
                nibbles[nibblesIndex] = (byte) (highNibble | lowNibble);
            }
            byte k = (byte) 3;
            // Here the first byte is XORed with 44, and each later byte with the previous decoded
            // byte and 3.
            byte prevByte = (byte) (nibbles[0] ^ 44);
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
        SgameInfoActivity sgameInfoActivity = this.activity;

        // The dialog is dismissed before parsing, so it closes even when the reply is malformed.
        com.app.taoappvip.utils.DialogUtils.dismissDialog();
        try {
            ArrayList list = (ArrayList) new Gson().fromJson(response, new SgameInfoHeroListType().getType());
            TransitionManager.beginDelayedTransition(sgameInfoActivity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new SgameQueryAdapter(list);
            adapter.setOnItemClickListener(new MultiCallbackListener(this, 1));
            sgameInfoActivity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        com.app.taoappvip.utils.DialogUtils.dismissDialog();
    }
}
