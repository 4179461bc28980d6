/*
 * Handles the category request of AvatarOneActivity. The response is decoded in three steps: the
 * whole object, one nested object, then one list. Each stage is stored on the activity's map and
 * listmap fields. The list is shown with AvatarOneAdapter under an automatic transition.
 * decryptString supplies the JSON keys by turning hex into bytes and undoing a chained XOR.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarOneAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The category request of AvatarOneActivity; a tapped category opens AvatarTwoActivity. */
public final class AvatarCategoryCallback extends StringResponseConverter {
    public final AvatarOneActivity activity;

    public AvatarCategoryCallback(AvatarOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        String res = (String) result;
        // Dismissed before decoding, so the spinner closes whatever the outcome.
        DialogUtils.dismissDialog();
        try {
            activity.map = new Gson().fromJson(res, new TypeToken<HashMap<String, Object>>(){}.getType());
            // activity.map is overwritten with the nested object, so after this line it no longer
            // holds the whole response.
            activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
            // listmap is replaced, not appended, so a repeated request shows only the latest
            // categories.
            activity.listmap = new Gson().fromJson(new Gson().toJson(activity.map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            // The transition is started before setAdapter so the change animates.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarOneAdapter(activity.listmap);
            adapter.setOnItemClickListener(new AvatarItemClickListener(this));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception ignored) {
        DialogUtils.dismissDialog();
    }

    // Same decoding as AvatarOneActivity.stringDecrypt, with the fixed key used for the response's JSON keys.
    public static String decryptString(String str) {
      try {
        // Two hex characters per byte. An odd trailing character is dropped by the integer
        // division; for example, 5 characters give 2 bytes.
        byte[] hexBytes = new byte[str.length() / 2];
        char[] charArray = str.toCharArray();
        for (int i = 0; i < hexBytes.length; i++) {
          int j = i * 2;
          // Each character pair is looked up in the digit table and combined as high nibble and
          // low nibble.
          hexBytes[i] = (byte) (("".indexOf(charArray[j]) << 4) | "".indexOf(charArray[j + 1]));
        }
        byte keyByte = (byte) 122;
        // Only the first byte is XORed with the constant. Example: raw bytes 0x30, 0x10 give
        // 0x30^0x22 = 0x12, then 0x10^0x12^0x7A = 0x78.
        hexBytes[0] = (byte) (hexBytes[0] ^ 0x22);
        byte prevByte = hexBytes[0];
        for (int i = 1; i < hexBytes.length; i++) {
          // prevByte holds the already decoded byte, so each step chains on plain output, not on
          // the raw input.
          byte nextByte = (byte) (hexBytes[i] ^ prevByte ^ keyByte);
          hexBytes[i] = nextByte;
          prevByte = nextByte;
        }
        return new String(hexBytes, "");
      } catch (Exception e) {
        e.printStackTrace();
      }
      return "";
    }
}
