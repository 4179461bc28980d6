/*
 * Handles a list refresh reply for MusicOneFragment. It always ends the refresh indicator first.
 * It then parses the reply as a JSON object and takes one value out of it as a list of song maps.
 * That list is stored in the fragment and shown through a new MusicOneAdapter. An item click looks
 * the song up in the fragment's stored list by position and passes it to
 * MusicOneFragment.startPlayback.
 */
package com.app.taoappvip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.MusicOneAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMusicOneBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MusicOneRefreshCallback extends StringResponseConverter {
    public final FragmentMusicOneBinding binding;
    public final MusicOneFragment outer;

    public MusicOneRefreshCallback(MusicOneFragment fragment, FragmentMusicOneBinding binding) {
        this.outer = fragment;
        this.binding = binding;
    }

    /**
     * The same two-step scheme as the other decode helpers: character pairs become bytes, then an
     * XOR chain with this class's own seed and mask is undone left to right. Errors give an empty
     * string.
     */
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte mask = (byte) 59;
            byte current = (byte) (bytes[0] ^ 0x5d);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object object) {
        String response = (String) object;
        // finishRefresh(true) runs before parsing, so the indicator stops even if the reply turns
        // out to be unusable.
        this.binding.getRoot().finishRefresh(true);
        try {
            HashMap map = (HashMap) new Gson().fromJson(response, new MusicOneRefreshMapToken().getType());
            // Gson returns nested values of an untyped map as generic maps and lists, so the value
            // is written back to JSON and read again with a typed token to get
            // ArrayList<HashMap<String,Object>>.
            MusicOneFragment.setListmap(this.outer, (ArrayList) new Gson().fromJson(new Gson().toJson(map.get(decode(""))), new MusicOneRefreshListToken().getType()));
            TransitionManager.beginDelayedTransition(this.binding.rv, new AutoTransition());
            BaseAdapter adapter = new MusicOneAdapter(MusicOneFragment.getListmap(this.outer));
            // The click indexes the fragment's stored list by adapter position; adapter and list
            // come from the same parse, so the positions line up.
            adapter.setOnItemClickListener((v, position, item) -> MusicOneFragment.startPlayback(this.outer, (HashMap) MusicOneFragment.getListmap(this.outer).get(position)));
            this.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        this.binding.getRoot().finishRefresh(false);
    }
}
