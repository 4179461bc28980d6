/*
 * Handles the result of a load-more request for AppListFragment. On success it parses the JSON
 * body into a map, takes one entry from it and passes that through TwoFragment.parseAppDetials
 * into the fragment's listmap1 page. It then appends the page to listmap and tells the
 * RecyclerView adapter which range was inserted. On failure it ends the load-more as unsuccessful
 * and moves the fragment's page counter back by one.
 */
package com.app.taoappvip.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoappvip.databinding.FragmentAppListBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Objects;
import com.app.taoappvip.utils.StringResponseConverter;

public final class AppListLoadCallback extends StringResponseConverter {
    public final AppListFragment outerFragment;
    public final FragmentAppListBinding capturedBinding;

    public AppListLoadCallback(AppListFragment outerFragment, FragmentAppListBinding capturedBinding) {
        this.outerFragment = outerFragment;
        this.capturedBinding = capturedBinding;
    }

    /**
     * Turns each pair of characters into a byte by their positions in a lookup string, then undoes
     * a chained XOR. Byte 0 is XORed with 0x6e, and each later byte with the previous decoded byte
     * and the mask 57. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt() {
        try {
            char[] ss = "".toCharArray();
            byte[] b64 = new byte[4];
            for (int i = 0; i < b64.length; i++) b64[i] = (byte) (("".indexOf(ss[i * 2]) << 4) | "".indexOf(ss[i * 2 + 1]));
            byte mask = (byte) 57;
            byte previous = (byte) (b64[0] ^ 0x6e);
            b64[0] = previous;
            for (int i = 1; i < b64.length; i++) {
                previous = (byte) (previous ^ b64[i] ^ mask);
                b64[i] = previous;
            }
            return new String(b64, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onFailure(Exception e) {
        this.capturedBinding.srl.finishLoadMore(false);
        // The page counter is held as a string, so it is parsed, decremented and written back; for
        // example "3" becomes "2".
        AppListFragment.setPg(outerFragment, String.valueOf(Integer.parseInt(AppListFragment.getPg(outerFragment)) - 1));
    }

    @Override
    public final void onSuccess(Object o) {
        String json = (String) o;
        FragmentAppListBinding binding = capturedBinding;
        AppListFragment fragment = outerFragment;
        try {
            binding.srl.finishLoadMore(true);
            AppListFragment.setListmap1(fragment, TwoFragment.parseAppDetials(((HashMap) new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType())).get(stringDecrypt())));
            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
            AppListFragment.getListmap(fragment).addAll(AppListFragment.getListmap1(fragment));
            // The inserted range starts where the old list ended. With 20 items before and 10 new
            // ones, listmap holds 30, so the range starts at position 20 with a count of 10.
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(AppListFragment.getListmap(fragment).size() - AppListFragment.getListmap1(fragment).size(),AppListFragment.getListmap1(fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

}
