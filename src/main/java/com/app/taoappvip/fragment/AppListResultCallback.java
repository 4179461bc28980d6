/*
 * Handles the reply to an app-list request for the fragment that owns it. On success, the refresh
 * is closed, the list is shown, and the reply is parsed into a map that is stored on the fragment.
 * One entry of that map, found under a decoded key, becomes a batch of AppDetailsEntity that is
 * appended to the fragment's list and passed on. On failure, the refresh is closed as failed and
 * the view swap is reversed.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.databinding.FragmentAppListBinding;

import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class AppListResultCallback extends StringResponseConverter {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListResultCallback(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    // Hex-decodes the constant and undoes its chained XOR.
    public static String decodeFixedKey() {
        try {
            String hex = "0e717d6c";
            byte[] enc = new byte[4];
            for (int i = 0; i < 4; i++) {
                // Each pair of lowercase hex characters becomes one byte: the high digit is
                // shifted left four bits and ORed with the low digit.
                enc[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4)
                        | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte mask = 0x60;
            byte prev = (byte) (enc[0] ^ 0x7A);
            enc[0] = prev;
            // Each later byte is XORed with the byte decoded just before it and with the mask, so
            // the bytes must be undone in order from first to last.
            for (int i = 1; i < 4; i++) {
                prev = (byte) (prev ^ enc[i] ^ mask);
                enc[i] = prev;
            }
            return new String(enc, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object data) {
        String json = (String) data;
        try {
            // The view swap runs before parsing, so the list stays shown even if the JSON later
            // turns out to be bad.
            binding.srl.finishRefresh(true);
            binding.layout.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            AppListFragment.setMap(fragment, (HashMap) new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The batch is appended and then dispatched on its own, so the fragment gets only the
            // new items.
            final ArrayList<AppDetailsEntity> tempList = TwoFragment.parseAppDetials(AppListFragment.getMap(fragment).get(decodeFixedKey()));
            AppListFragment.getListmap(fragment).addAll(tempList);
            AppListFragment.dispatchRefreshList(fragment, tempList);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the next load is started whether or not parsing
        // succeeded.
        AppListFragment.dispatchLoadAppList(fragment);
    }

    @Override
    public void onFailure(Exception e) {
        // This reverses onSuccess: the refresh ends as failed, layout is shown and the list is
        // hidden.
        binding.srl.finishRefresh(false);
        binding.layout.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }
}
