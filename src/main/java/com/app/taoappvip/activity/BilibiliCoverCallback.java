/*
 * Handles the string answer of the cover request. The JSON is read into a map, one entry is read
 * again as a nested map, and the address inside it is handed to Glide as a bitmap load.
 * BilibiliCoverBitmapTarget then writes the image and dismisses the dialog. A parse failure here,
 * or a request failure, dismisses the dialog at once.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.util.HashMap;

/** The cover request of BilibiliCoverActivity: loads the cover address the answer names. */
public final class BilibiliCoverCallback extends StringResponseConverter {
    public final BilibiliCoverActivity owner;

    public BilibiliCoverCallback(BilibiliCoverActivity activity) {
        owner = activity;
    }

    // Decodes a hex string with a chained XOR
    public static String decodeString(String encrypted) {
        try {
            // Two characters make one byte, and integer division drops an odd trailing character.
            int byteLength = encrypted.length() / 2;
            char[] hexChars = encrypted.toCharArray();
            byte[] data = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int index = i * 2;
                data[i] = (byte) ((("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1])));
            }
            byte keyByte = (byte) 52;
            // The first byte is unmasked with its own constant. Each later byte is XORed with
            // keyByte and with the already decoded byte before it, so one changed input byte
            // alters every output byte after it.
            data[0] = (byte) (data[0] ^ 13);
            for (int i = 1; i < byteLength; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any exception during decoding is printed and becomes an empty result, so callers
            // never see the exception.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object response) {
        String responseString = (String) response;
        try {
            HashMap<String, Object> dataMap = new Gson().fromJson(responseString,
                    new BilibiliCoverMapType().getType());
            // Serializing the nested value and parsing it again gives it the HashMap type needed
            // for the second lookup.
            HashMap<String, Object> coverMap = new Gson().fromJson(
                    new Gson().toJson(dataMap.get(decodeString(""))),
                    new BilibiliCoverDataType().getType());
            // String.valueOf turns a missing entry into the text "null", which is then handed to
            // Glide as the address.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(owner.context)
                    .asBitmap().load(
                    String.valueOf(coverMap.get(decodeString(""))));
            requestBuilder.into(new BilibiliCoverBitmapTarget(this, owner.binding.img));

        } catch (Exception e) {
            // Any parse or lookup error shows a toast and closes the dialog here, because no
            // bitmap will arrive to close it.
            Toast.makeText(owner.context, decodeString(""), Toast.LENGTH_SHORT).show();
            DialogUtils.dismissDialog();
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // The request failed, so the dialog is closed without a message.
        DialogUtils.dismissDialog();
    }
}
