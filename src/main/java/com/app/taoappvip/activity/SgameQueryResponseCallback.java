/*
 * Same flow as the fallback callback. It dismisses the progress dialog, parses the response,
 * rebuilds one nested object as a typed map and shows selected fields in an alert dialog under the
 * parent's activity context. This class carries its own decryptString with different constants, so
 * its hex keys and fragments decode only through this class.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class SgameQueryResponseCallback extends StringResponseConverter {
    public final SgameQueryHeroListCallback parent;

    public SgameQueryResponseCallback(SgameQueryHeroListCallback parent) {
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
            byte key = 87;
            byte b = (byte) (bArr[0] ^ 108);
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
        // Closing the loading dialog first keeps it from staying up when parsing throws.
        DialogUtils.dismissDialog();
        Gson gson = new Gson();
        try {
            HashMap map = (HashMap) gson.fromJson(str, new SgameQueryResponseMapType().getType());
            // The toJson/fromJson round trip converts the nested value into the type
            // SgameQueryResponseDataType describes. A missing entry yields a null map, and the
            // next line's get calls then throw a NullPointerException that the catch swallows.
            HashMap map2 = (HashMap) new Gson().fromJson(new Gson().toJson(map.get(decryptString("08524242"))), new SgameQueryResponseDataType().getType());
            // Absent fields show as "null" because String.valueOf and concatenation accept null
            // values.
            DialogUtils.showAlertDialog(this.parent.activity.context, String.valueOf(map2.get(decryptString("0d5a525f45"))), decryptString("8a2a780527710126760829740c0471") + map2.get(decryptString("195243524246464a535f")) + decryptString("6657b83e610b11703f0471") + map2.get(decryptString("0d444053")) + decryptString("4c5f") + map2.get(decryptString("0d44405366684f4540")) + decryptString("457457b80a6d3311703f0471") + map2.get(decryptString("0f5d4a5a")) + decryptString("4c5f") + map2.get(decryptString("0f5d4a5a7e684f4540")) + decryptString("457457ba2c4a3011703f0471") + map2.get(decryptString("1c554a4e48505a51")) + decryptString("4c5f") + map2.get(decryptString("1c554a4e48505a5162684f4540")) + decryptString("45"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failure only dismisses the dialog, so the query ends silently.
        DialogUtils.dismissDialog();
    }
}
