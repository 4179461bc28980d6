/*
 * Handles the string response for a folder listing. On success it stops the pull-to-refresh,
 * parses the JSON into a map stored on the activity, turns one entry into AppDetailsEntity items
 * appended to the activity's list, and installs a fresh AppListAdapter over that list. Lookup keys
 * come from decryptString, which turns lowercase hex pairs into bytes and chains each byte with
 * the previous result.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.adapter.AppListAdapter;
import com.app.taoappvip.fragment.TwoFragment;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.app.taoappvip.utils.StringResponseConverter;


public final class LanzouFolderCallback extends StringResponseConverter {
    public final LanzouFolderActivity host;

    public LanzouFolderCallback(LanzouFolderActivity host) {
        this.host = host;
    }

    // Decodes a hex string and undoes its chained XOR obfuscation.
    public static String decryptString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            byte key = 120;
            byte b = (byte) (bArr[0] ^ 120);
            bArr[0] = b;
            for (int i2 = 1; i2 < length; i2++) {
                b = (byte) (b ^ bArr[i2] ^ key);
                bArr[i2] = b;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        try {
            LanzouFolderActivity activity = host;
            // Refresh is marked successful before parsing, so a parse error still ends the spinner
            // as success.
            activity.binding.srl.finishRefresh(true);
            LanzouFolderActivity.setMap(host, (HashMap) new Gson().fromJson(str, new LanzouFolderRefreshMapToken().getType()));
            ArrayList<AppDetailsEntity> appDetials = TwoFragment.parseAppDetials(LanzouFolderActivity.getMap(host).get(decryptString("0c696574")));
            List listmap = LanzouFolderActivity.getListmap(host);
            // Appends rather than replaces, so results add to whatever the list already holds.
            listmap.addAll(appDetials);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        AppListAdapter appListAdapter = new AppListAdapter(LanzouFolderActivity.getListmap(host));
        // A tapped row hands its entity to the activity's openDetails.
        appListAdapter.setOnItemClickListener((view, position, entity) -> LanzouFolderActivity.openDetails(host, entity));
        host.binding.rv.setAdapter(appListAdapter);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Ends the refresh as failed and leaves the list and adapter as they were.
        host.binding.srl.finishRefresh(false);
    }
}
