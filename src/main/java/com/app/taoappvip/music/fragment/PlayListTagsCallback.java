/*
 * Builds PlayListAllFragment's tag browser from a tags reply. For each tag in the second entry of
 * the unwrapped list, it creates a PlayListFragment whose arguments carry that tag's value, and
 * collects the tag names. The fragments fill a ViewPager2 with swiping disabled. The same tag list
 * drives MovieButtonAdapter in the side list, whose clicks go to AudioSinkErrorListener together
 * with the adapter. The loading dialog is closed before parsing.
 */
package com.app.taoappvip.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.fragment.AudioSinkErrorListener;
import com.app.taoappvip.movie.adapter.MovieButtonAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

/** PlayListAllFragment's reply handler: one playlist page per tag, with the tag list beside them. */
public final class PlayListTagsCallback extends StringResponseConverter {
    /**
     * The owner fragment. Its fragments and strings lists are only appended to here, never
     * cleared, so a second reply adds pages after the first.
     */
    public final PlayListAllFragment this$0;

    public PlayListTagsCallback(PlayListAllFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String decryptKey(String str) {
        try {
            byte[] bytesFromHex = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytesFromHex.length; i++) {
                bytesFromHex[i] = (byte) ((("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            // The first byte is XORed with 71, then each later byte with the key 40 and the
            // previously decoded byte.
            byte b = (byte) 40;
            bytesFromHex[0] = (byte) (bytesFromHex[0] ^ 71);
            for (int i2 = 1; i2 < bytesFromHex.length; i2++) {
                bytesFromHex[i2] = (byte) (bytesFromHex[i2] ^ b ^ bytesFromHex[i2 - 1]);
            }
            return new String(bytesFromHex, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> hashMap = new Gson().fromJson(response, new PlayListMapTypeToken().getType());
            String json = new Gson().toJson(hashMap.get(decryptKey("")));
            ArrayList<HashMap<String, Object>> hashMapArrayList = new Gson().fromJson(json, new PlayListListTypeToken().getType());
            // The reply must hold at least two entries. On a shorter list, get(1) throws
            // IndexOutOfBoundsException, which the catch below does not handle.
            String json2 = new Gson().toJson(hashMapArrayList.get(1).get(decryptKey("")));
            ArrayList<HashMap<String, Object>> arrayList = new Gson().fromJson(json2, new PlayListSecondListTypeToken().getType());
            for (int i = 0; i < arrayList.size(); i++) {
                Bundle bundle = new Bundle();
                // Page i and strings entry i both come from arrayList entry i, so titles and pages
                // stay aligned. String.valueOf turns a missing value into the text "null" rather
                // than failing.
                bundle.putString(decryptKey(""), String.valueOf(arrayList.get(i).get(decryptKey(""))));
                PlayListFragment fragment = new PlayListFragment();
                fragment.setArguments(bundle);
                this$0.fragments.add(fragment);
                this$0.strings.add(String.valueOf(arrayList.get(i).get(decryptKey(""))));
            }
            ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this$0.requireActivity(), this$0.fragments);
            // Keeps up to three pages on each side alive off screen, so moving to a nearby tag
            // does not recreate its page.
            this$0.binding.viewPager.setOffscreenPageLimit(3);
            this$0.binding.viewPager.setAdapter(viewPager2Adapter);
            // Swiping is disabled, so pages change only when code sets the current item.
            this$0.binding.viewPager.setUserInputEnabled(false);
            MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(arrayList);
            movieButtonAdapter.setOnItemClickListener(new AudioSinkErrorListener(this, movieButtonAdapter));
            // The first tag starts selected, matching the pager's initial page 0.
            movieButtonAdapter.setSelection(0);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this$0.context);
            // Animates the side list's change when its layout manager and adapter are set.
            TransitionManager.beginDelayedTransition(this$0.binding.flRv, new AutoTransition());
            this$0.binding.flRv.setLayoutManager(layoutManager);
            this$0.binding.flRv.setAdapter(movieButtonAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // On failure only the dialog is closed; the pages and tag list stay as they were.
        DialogUtils.dismissDialog();
    }
}
