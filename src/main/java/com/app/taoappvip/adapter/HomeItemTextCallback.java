/*
 * Receives text fetched for one home-screen item and stores it in that item's map with one decoded
 * substring removed. The whole HomeOne2Adapter is then redrawn. A failed request only closes the
 * progress dialog and leaves the map as it was.
 */
package com.app.taoappvip.adapter;

import com.app.taoappvip.utils.DialogUtils;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class HomeItemTextCallback extends StringResponseConverter {
    public HomeItemTextCallback(HomeOne2Adapter one2Adapter, HashMap map) {
        this.map = map;
        this.one2Adapter = one2Adapter;
    }

    public final HashMap map;
    public final HomeOne2Adapter one2Adapter;

    @Override
    public final void onSuccess(Object t) {
        String bean = (String) t;
        // A null body is stored as an empty string. The map is changed in place, and refresh then
        // redraws every row.
        map.put(stringDecrypt(""), bean != null ? bean.replace(stringDecrypt(""), "") : "");
        one2Adapter.refresh();
    }

    @Override
    public final void onFailure(Exception e) {
        // Only closes the dialog; the item keeps its old text and the adapter is not refreshed.
        DialogUtils.dismissDialog();
    }

    // Decodes a hex string and undoes the chained XOR.
    public static String stringDecrypt(String password) {
        try {
            // Hex pairs become bytes. The first byte is XORed with one constant and each later one
            // with the previous decoded byte and rc, so input under two characters ends in the
            // catch.
            int l = password.length() / 2;
            byte[] bt = new byte[l];
            char[] cts = password.toCharArray();
            for (int i = 0; i < l; i++) {
                bt[i] = (byte) (("".indexOf((cts[2 * i])) << 4) | "".indexOf((cts[2 * i + 1])));
            }
            byte[] rs = new byte[l];
            byte rc = (byte) 81;
            byte last = (byte) (bt[0] ^ 0x3f);
            rs[0] = last;
            for (int i = 1; i < l; i++) {
                last = (byte) (last ^ bt[i] ^ rc);
                rs[i] = last;
            }
            return new String(rs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
