/*
 * Turns a playlist-by-tag reply for MusicTwoFragment into a three-column grid. The loading dialog
 * is dismissed first on both success and failure. The JSON is then unwrapped through two nested
 * maps to a list, and a null placeholder is put at position 0 for the header row. The list is
 * shown through MusicPlayListAdapter, with ActivityEventRouter handling clicks.
 */
package com.app.taoappvip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.ActivityEventRouter;
import com.app.taoappvip.music.adapter.MusicPlayListAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/** MusicTwoFragment's reply handler: the playlists of a tag, in a grid under a header row. */
public final class MusicTwoPlayListCallback extends StringResponseConverter {
    public final MusicTwoFragment fragment;

    public MusicTwoPlayListCallback(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String decodeString(String str) {
        try {
            byte[] bytesFromHex = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytesFromHex.length; i++) {
                bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            // After the first byte is XORed with 25, each later byte is XORed with the key 46 and
            // the byte before it, already decoded.
            byte b = (byte) 46;
            bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 25);
            for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
            }
            return new String(bytesFromHex, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        // The dialog is dismissed before parsing, so a parse error that escapes this method still
        // leaves no dialog on screen.
        DialogUtils.dismissDialog();
        HashMap<String, Object> hashMap = new Gson().fromJson(response, new MusicTwoMapTypeToken().getType());
        String json = new Gson().toJson(hashMap.get(decodeString("")));
        HashMap<String, Object> tagList = new Gson().fromJson(json, new MusicTwoNestedMapTypeToken().getType());
        String json1 = new Gson().toJson(tagList.get(decodeString("")));
        ArrayList<HashMap<String, Object>> arrayList = new Gson().fromJson(json1, new MusicTwoListTypeToken().getType());
        TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
        // Position 0 carries no data. Every real playlist therefore sits one position after its
        // index in the reply.
        arrayList.add(0,null);
        MusicPlayListAdapter listAdapter = new MusicPlayListAdapter(arrayList);
        listAdapter.setOnItemClickListener(new ActivityEventRouter(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.context, 3);
        // HeaderSpanSizeLookup decides each position's span out of 3. Caching span indexes avoids
        // recomputing them during layout.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        gridLayoutManager.getSpanSizeLookup()
                .setSpanIndexCacheEnabled(true);
        fragment.binding.rv.setLayoutManager(gridLayoutManager);
        fragment.binding.rv.setAdapter(listAdapter);
    }

    @Override
    public final void onFailure(Exception e) {
        // On failure only the dialog is closed; the grid keeps whatever it showed before.
        DialogUtils.dismissDialog();
    }
}
