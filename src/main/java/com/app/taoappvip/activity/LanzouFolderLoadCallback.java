/*
 * Handles the reply to a load-more request for a folder list. On success it parses the JSON into a
 * map, turns one entry into app detail items, appends them to the host activity's list and
 * animates their insertion. On failure it ends the load-more as failed and steps the page number
 * back. The static helpers turn a hex string into the text used as the map key. All state lives on
 * the LanzouFolderActivity reached through owner.host.
 */
package com.app.taoappvip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoappvip.fragment.TwoFragment;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import com.app.taoappvip.utils.StringResponseConverter;
import android.view.Gravity;

public final class LanzouFolderLoadCallback extends StringResponseConverter {
    public final LanzouFolderCallback owner;

    public LanzouFolderLoadCallback(LanzouFolderCallback owner) {
        this.owner = owner;
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    public static String decode() {
        try {
            // The try is needed because building a String from a charset name declares
            // UnsupportedEncodingException.
            return new String(decodeHex("733a3627"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each pair of hex digits forms one byte, so the input must be lowercase hex of even length,
     * since indexOf returns -1 for any other character. The first byte is XORed with 7. Each later
     * byte becomes the previous output XOR the input byte XOR 43, so every output byte depends on
     * all the bytes before it.
     */
    private static byte[] decodeHex(String s) {
        char[] data = s.toCharArray();
        byte[] decodeBuffer = new byte[data.length / 2];
        for (int i = 0; i < decodeBuffer.length; ++i) {
            decodeBuffer[i] = (byte) (("0123456789abcdef".indexOf(data[2 * i]) << 4) | "0123456789abcdef".indexOf(data[2 * i + 1]));
        }

        byte decodeKey = 43;
        byte decodeLast = decodeBuffer[0];
        decodeBuffer[0] = (byte) (decodeLast ^ 7);
        byte cur = decodeBuffer[0];
        for (int i = 1; i < decodeBuffer.length; ++i) {
            byte swap = decodeBuffer[i];
            cur = (byte) (cur ^ swap ^ decodeKey);
            decodeBuffer[i] = cur;
        }

        return decodeBuffer;
    }

    @Override
    public final void onSuccess(Object object) {
        String str = (String) object;
        LanzouFolderCallback lanzouFolderCallback =
                owner;
        try {
            LanzouFolderActivity activity = lanzouFolderCallback.host;
            // finishLoadMore(true) runs before parsing, so when parsing fails the catch makes a
            // second call with false.
            activity.binding.srl.finishLoadMore(true);
            HashMap stringHashMap = new Gson().fromJson(str, new LanzouFolderMoreMapToken().getType());
            LanzouFolderActivity.setMap1(activity, stringHashMap);
            ArrayList<AppDetailsEntity> listmap = TwoFragment.parseAppDetials(LanzouFolderActivity.getMap1(activity).get(decode()));
            TransitionManager.beginDelayedTransition(activity.binding.rv,
                    new Slide(Gravity.BOTTOM).setDuration(400L));
            LanzouFolderActivity.getListmap(activity).addAll(listmap);
            RecyclerView.Adapter adapter = activity.binding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // The inserted range starts at the old size. With 20 items and 10 new ones, the list
            // grows to 30 and positions 20 to 29 are notified.
            adapter.notifyItemRangeInserted(LanzouFolderActivity.getListmap(activity).size() - listmap.size(), listmap.size());
        } catch (JsonSyntaxException | NullPointerException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
            lanzouFolderCallback.host.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        LanzouFolderCallback lanzouFolderCallback =
                owner;
        lanzouFolderCallback.host.binding.srl.finishLoadMore(false);
        // The page is kept as a string, so it is parsed, decremented and stored back; for example
        // "3" becomes "2". A non-numeric page throws NumberFormatException, which is not caught.
        LanzouFolderActivity.setPg(lanzouFolderCallback.host, String.valueOf(Integer.parseInt(LanzouFolderActivity.getPg(lanzouFolderCallback.host)) - 1));
    }
}
