/*
 * Handles a dialog button click by dispatching on a key fixed at construction, casting target and
 * data to the types that key implies. Keys 0 and 1 dismiss the dialog themselves before acting.
 * The default branch instead passes the dialog, with the Chip payload, to the adapter's
 * saveToCollection.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.chip.Chip;

import java.util.HashMap;

/**
 * Dialog button click handler; {@code key} selects which caller it serves.
 */
public final class DialogActionListener implements View.OnClickListener {
   /**
    * Untyped payload: a HashMap for keys 0 and 1, and a Chip for any other key. A mismatch fails
    * with ClassCastException only when the button is clicked.
    */
   public final Object data;
   public final AlertDialog dialog;
   public final int key;
   public final Object target;

   public DialogActionListener(Object target, AlertDialog dialog, Object data, int key) {
      this.data = data;
      this.key = key;
      this.target = target;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Key 0 loads avatar content through StorageUtils, key 1 opens the browser on a value from the
      // map, and any other key saves to the collection.
      switch (this.key) {
         case 0:
            AvatarTwoActivityCallback avatarCallback = (AvatarTwoActivityCallback)this.target;
            // Dismissing first closes the dialog before the storage check and the download
            // consumer begin.
            this.dialog.dismiss();
            AvatarDownloadConsumer consumer = new AvatarDownloadConsumer(avatarCallback, (HashMap)this.data);
            StorageUtils.ensureStorage(avatarCallback.owner, consumer);
            return;
         case 1:
            WallpaperTwoHorizontalRefreshCallback wallpaperCallback = (WallpaperTwoHorizontalRefreshCallback)this.target;
            this.dialog.dismiss();
            WallpaperTwoActivity activity = wallpaperCallback.activity;
            // The map value goes through String.valueOf, so a missing entry becomes the text
            // "null" rather than a null extra.
            activity.startActivity((new Intent(activity.context, BrowserActivity.class)).putExtra(WallpaperTwoHorizontalRefreshCallback.decodeString("356178"), String.valueOf(((HashMap)this.data).get(WallpaperTwoHorizontalRefreshCallback.decodeString("3761")))));
            return;
         default:
            ((HomeTwoAdapter) this.target).saveToCollection(this.dialog, (Chip) this.data, view);
      }
   }
}
