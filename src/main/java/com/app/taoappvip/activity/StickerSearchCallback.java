/*
 * Handles the reply to a sticker search. The progress dialog is closed, the JSON array replaces
 * the activity's sticker list, and a fresh adapter and two-column staggered grid are installed.
 * Tapping a sticker opens a dialog whose buttons are bound by ButtonBindShowListener, which also
 * gets the tapped view and this callback. StickerDownloadConsumer relies on this class's
 * decryptString and activity for the download.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.StickerAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityStickerSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class StickerSearchCallback extends StringResponseConverter {
   public final StickerSearchActivity activity;

   public StickerSearchCallback(StickerSearchActivity activity) {
      this.activity = activity;
   }

   // Decodes a hex string, then undoes a chained XOR over the bytes
   public static String decryptString(String encryptedStr) {
      // Each character pair becomes one byte through toInt, high nibble first, masked to byte
      // range; odd trailing characters are ignored, and an empty input falls into the catch and
      // returns an empty string.
      try {
         int len = encryptedStr.length() / 2;
         char[] chars = encryptedStr.toCharArray();
         byte[] bytes = new byte[len];

         for(int i = 0; i < len; ++i) {
            bytes[i] = (byte)((toInt(chars[i * 2]) << 4 | toInt(chars[i * 2 + 1])) & 255);
         }

         byte key = 92;
         // Only the first byte takes the fixed mask; each later byte is XORed with key and with
         // the decoded byte before it, e.g. raw 0x16, 0x10 give 0x00, then 0x10^0x5C^0x00 = 0x4C.
         bytes[0] ^= 22;

         for(int i = 1; i < len; ++i) {
            bytes[i] ^= key ^ bytes[i - 1];
         }
         return new String(bytes, "");
      } catch (Exception e) {
         e.printStackTrace();
      }
      return "";
   }

   /**
    * Linear search of the lookup alphabet; the index is the nibble value, and -1 means not found.
    */
   private static int toInt(char c) {
      char[] map = "".toCharArray();
      for (int i = 0; i < map.length; i++) {
         if (map[i] == c) {
            return i;
         }
      }
      return -1;
   }

   @Override
   @SuppressLint({"SimpleDateFormat"})
   public void onSuccess(Object response) {
      String res = (String) response;
      StickerSearchActivity activity = this.activity;
      // The progress dialog is closed before parsing, so it goes away whatever the body holds.
      DialogUtils.dismissDialog();

      // Only JsonSyntaxException and NullPointerException are caught; any other exception
      // propagates to the caller.
      try {
         StickerSearchActivity.setStickers(activity, (ArrayList)(new Gson()).fromJson(res, (new StickerSearchListType()).getType()));
         TransitionManager.beginDelayedTransition(((ActivityStickerSearchBinding)activity.binding).rv, new AutoTransition());
         BaseAdapter adapter = new StickerAdapter(StickerSearchActivity.getStickers(activity));
         adapter.setOnItemClickListener(this::showItemDialog);
         StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
         // Gap strategy 0 is GAP_HANDLING_NONE, so the grid itself does not fill gaps.
         manager.setGapStrategy(0);
         ((ActivityStickerSearchBinding)activity.binding).rv.addOnScrollListener(new StaggeredScrollListener(manager));
         ((ActivityStickerSearchBinding)activity.binding).rv.setLayoutManager(manager);
         ((ActivityStickerSearchBinding)activity.binding).rv.setItemAnimator(new DefaultItemAnimator());
         ((ActivityStickerSearchBinding)activity.binding).rv.setAdapter(adapter);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      } catch (NullPointerException e) {
         e.printStackTrace();
      }
   }

   /**
    * A failed search only closes the progress dialog and leaves the list as it was.
    */
   @Override
   public void onFailure(Exception error) {
      DialogUtils.dismissDialog();
   }

   /** The sticker's dialog: open it in the browser, save it, or copy its address. */
   void showItemDialog(View view, int position, Object item) {
      HashMap map = (HashMap) item;
      // The buttons are bound later by ButtonBindShowListener, since they exist only once the
      // dialog is shown.
      AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(decryptString(""), null).setNegativeButton(decryptString(""), null).setPositiveButton(decryptString(""), null).create();
      dialog.setTitle(decryptString(""));
      // The field under this key is shown as the message and is also the one
      // StickerDownloadConsumer appends to the download address.
      dialog.setMessage(String.valueOf(map.get(decryptString("664d4940"))));
      dialog.setOnShowListener(new ButtonBindShowListener(view, dialog, this, map));
      dialog.show();
   }
}
