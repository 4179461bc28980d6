/*
 * Handles a dialog button click for three kinds of caller, chosen by a key fixed at construction.
 * Keys 0 and 1 start avatar or browser flows from a HashMap payload. The default refreshes a
 * download list and opens a URI string. Every branch dismisses the dialog first, then reaches its
 * context through a field of the cast target.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.DownTaskActions;
import com.app.taoappvip.utils.StorageUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Dialog button click handler; {@code key} selects which caller it serves.
 */
public final class DialogClickListener7 implements View.OnClickListener {
   /**
    * Declared Serializable so both a HashMap and a String fit. Keys 0 and 1 expect the map, and
    * other keys expect the String.
    */
   public final Serializable data;
   public final AlertDialog dialog;
   public final int key;
   public final Object target;

   public DialogClickListener7(Object target, AlertDialog dialog, Serializable data, int key) {
      this.data = data;
      this.key = key;
      this.target = target;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Each key fixes the runtime type of target and data; any value other than 0 or 1 takes the
      // default branch, which expects a DownTaskActions target and a String payload.
      switch (this.key) {
         case 0:
            AvatarTwoActivityDialogCallback avatarCallback = (AvatarTwoActivityDialogCallback)this.target;
            this.dialog.dismiss();
            AvatarTwoFirstPageDownloadConsumer consumer = new AvatarTwoFirstPageDownloadConsumer(avatarCallback, (HashMap)this.data);
            StorageUtils.ensureStorage(avatarCallback.owner, consumer);
            return;
         case 1:
            WallpaperTwoVerticalRefreshCallback wallpaperCallback = (WallpaperTwoVerticalRefreshCallback)this.target;
            this.dialog.dismiss();
            WallpaperTwoActivity activity = wallpaperCallback.activity;
            // String.valueOf turns a missing map entry into the text "null", so the browser extra
            // is never null.
            activity.startActivity((new Intent(activity.context, BrowserActivity.class)).putExtra(WallpaperTwoVerticalRefreshCallback.decodeString("1f130a"), String.valueOf(((HashMap)this.data).get(WallpaperTwoVerticalRefreshCallback.decodeString("1d13")))));
            return;
         default:
            DownTaskActions downloadCallback = (DownTaskActions)this.target;
            this.dialog.dismiss();
            // The list is redrawn through the adapter, reached via the callback's listener field,
            // before the viewer is launched.
            downloadCallback.listener.adapter.notifyDataSetChanged();
            // Uri.parse does not check the string's format. A null payload throws here.
            Uri uri = Uri.parse((String)this.data);
            Intent intent = new Intent();
            intent.setAction(DownTaskActions.decodeString("17787d616a717a3d30706d667c6d2d3875606a7176370f687b65"));
            intent.setData(uri);
            // The intent is started from the adapter's context. If no activity handles the action
            // and URI, startActivity throws ActivityNotFoundException.
            downloadCallback.listener.adapter.context.startActivity(intent);
      }
   }
}
