/*
 * Parses a wallpaper search reply for WallpaperSearchActivity and shows it as a two-column grid of
 * WallpaperThreeAdapter items whose clicks go to ChoiceClickListener kind 1. onSuccess narrows the
 * body in three steps through the activity's map and listmap, and each step reads what the one
 * before stored. decrypt supplies the field keys.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.WallpaperThreeAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class WallpaperSearchHorizontalCallback extends StringResponseConverter {
   public final WallpaperSearchActivity outer;

   public WallpaperSearchHorizontalCallback(WallpaperSearchActivity activity) {
      this.outer = activity;
   }

   /**
    * Reads pairs of chars as bytes, then decodes in a chain: byte 0 is XORed with 0x5f, and each
    * later byte with the decoded byte before it and with 65. For example, 0x60,0x22 gives 0x3F,
    * then 0x3F^0x22^0x41 = 0x5C.
    */
   public static String decrypt(String encodedData) {
      try {
         int len = encodedData.length() / 2;
         char[] chars = encodedData.toCharArray();
         byte[] data = new byte[len];
         for (int i = 0; i < len; i++) {
            data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
         }
         byte key = (byte) 65;
         byte prev = (byte) (data[0] ^ 0x5f);
         data[0] = prev;
         for (int i = 1; i < len; i++) {
            prev = (byte) (prev ^ data[i] ^ key);
            data[i] = prev;
         }
         return new String(data, "");
      } catch (Exception e) {
         // Any failure, such as an input under two chars making data[0] throw, yields an empty
         // string.
         e.printStackTrace();
         return "";
      }
   }

   @Override
   @SuppressLint({"SimpleDateFormat"})
   public final void onSuccess(Object result) {
      String response = (String) result;
      WallpaperSearchActivity activity = this.outer;
      DialogUtils.dismissDialog();
      try {
         WallpaperSearchActivity.setMap(activity,
                 (HashMap) new Gson().fromJson(response, new WallpaperSearchHorizontalMapType().getType()));
         // The map is replaced by one of its own fields. This must run after the full reply is
         // stored and before listmap reads from the map.
         WallpaperSearchActivity.setMap(activity,
                 (HashMap) new Gson().fromJson(new Gson().toJson(WallpaperSearchActivity.getMap(activity).get(decrypt(""))),
                         new WallpaperSearchHorizontalDataType().getType()));
         WallpaperSearchActivity.setListmap(activity,
                 (ArrayList) new Gson().fromJson(new Gson().toJson(WallpaperSearchActivity.getMap(activity).get(decrypt(""))),
                         new WallpaperSearchHorizontalListType().getType()));
         TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
         BaseAdapter adapter = new WallpaperThreeAdapter(WallpaperSearchActivity.getListmap(activity));
         adapter.setOnItemClickListener(new ChoiceClickListener(this, 1));
         // The layout manager is set on every success, before the adapter, and replaces any
         // earlier one.
         activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
         activity.binding.rv.setAdapter(adapter);
      } catch (JsonSyntaxException | NullPointerException e) {
         // Failures are only printed and later steps are skipped, so the grid keeps its previous
         // adapter when a parsing step fails.
         e.printStackTrace();
      }
   }

   @Override
   public final void onFailure(Exception error) {
      DialogUtils.dismissDialog();
   }
}
