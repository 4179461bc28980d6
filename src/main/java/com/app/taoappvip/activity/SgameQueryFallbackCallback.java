/*
 * Handles a query response by parsing its JSON and showing the fields of one nested object in an
 * alert dialog. The loading dialog is dismissed first on both success and failure. Keys and fixed
 * message fragments come from this class's own decryptString, whose constants differ from those in
 * the sibling callbacks, so its hex strings only decode with this method.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class SgameQueryFallbackCallback extends StringResponseConverter {
    public final SgameQueryHeroListCallback parent;

    public SgameQueryFallbackCallback(SgameQueryHeroListCallback parent) {
        this.parent = parent;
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
            byte key = 7;
            byte b = (byte) (bArr[0] ^ 110);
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
        // Dismissed before parsing, so the progress dialog closes even if parsing fails.
        DialogUtils.dismissDialog();
        Gson gson = new Gson();
        try {
            HashMap map = (HashMap) gson.fromJson(str, new SgameQueryFallbackMapType().getType());
            // The nested value is written back to JSON and parsed again, so it is rebuilt as the
            // type SgameQueryFallbackDataType gives. If the entry is absent, toJson gives "null",
            // fromJson returns null, and the get calls below throw a NullPointerException that the
            // catch absorbs, so no dialog appears.
            HashMap map2 = (HashMap) new Gson().fromJson(new Gson().toJson(map.get(decryptString("0a021212"))), new SgameQueryFallbackDataType().getType());
            // Missing fields do not throw here. String.valueOf and string concatenation render
            // them as "null" in the title and message.
            DialogUtils.showAlertDialog(this.parent.activity.context, String.valueOf(map2.get(decryptString("0f0a020f15"))), decryptString("887a285577215176265879245c5421") + map2.get(decryptString("1b0213021216161a030f")) + decryptString("6407e86e315b41206f5421") + map2.get(decryptString("0f141003")) + decryptString("4e0f") + map2.get(decryptString("0f14100336381f1510")) + decryptString("472407e85a3d6341206f5421") + map2.get(decryptString("0d0d1a0a")) + decryptString("4e0f") + map2.get(decryptString("0d0d1a0a2e381f1510")) + decryptString("472407ea7c1a6041206f5421") + map2.get(decryptString("1e051a1e18000a01")) + decryptString("4e0f") + map2.get(decryptString("1e051a1e18000a0132381f1510")) + decryptString("47"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only closes the progress dialog. The user sees no error message.
        DialogUtils.dismissDialog();
    }
}
