/*
 * Queues one Aria download for the avatar map it was built with and announces it with a snackbar.
 * It reaches the context and the view binding through the page callback's activity, and reads the
 * download URL from the item map. The file goes into the download directory under a name built
 * from a prefix, the current time and a suffix.
 */
package com.app.taoappvip.activity;

import android.content.Intent;

import com.app.taoappvip.databinding.ActivityAvatarDetailsBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Starts the avatar download and shows a snackbar with an action.
 */
public final class AvatarDetailsDownloadConsumer implements Consumer {
   public final AvatarDetailsPageCallback callback;
   /**
    * Raw map of one avatar entry; only the single key decoded below is read from it.
    */
   public final HashMap item;

   public AvatarDetailsDownloadConsumer(AvatarDetailsPageCallback callback, HashMap item) {
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final void accept(Object obj) {
      // The accepted argument is ignored; everything comes from the fields.
      AvatarDetailsPageCallback owner = this.callback;
      AvatarDetailsActivity detailsActivity = owner.activity;
      // The same stored field is used as the download URL and as the extend field, so both always
      // hold the same value.
      DownloadReceiver receiver = Aria.download(detailsActivity.context);
      // The same decoded key is looked up again for the extend field, so both values always match.
      String lookupKey = AvatarDetailsPageCallback.decryptString("3d040a");
      HashMap avatar = this.item;
      // The permission check and the file-path-occupied check are both skipped; the timestamp in
      // the file name keeps repeated downloads apart unless two start within the same formatted
      // time unit.
      receiver.load(String.valueOf(avatar.get(lookupKey))).ignoreCheckPermissions().ignoreFilePathOccupy()
            .setExtendField(String.valueOf(avatar.get(AvatarDetailsPageCallback.decryptString("3d040a"))))
            .setFilePath(StorageUtils.getRootPath()
                  + StorageUtils.PathConstants.DOWNLOAD_DIR
                  + AvatarDetailsPageCallback.decryptString("7b66240c060248")
                  + new SimpleDateFormat(AvatarDetailsPageCallback.decryptString("1c00654000405e00")).format(new Date())
                  + AvatarDetailsPageCallback.decryptString("7a5e1e09")).create();
      // The snackbar uses duration 0; its action opens the download list.
      Snackbar snackbar = Snackbar.make(((ActivityAvatarDetailsBinding)detailsActivity.binding).getRoot(),
            AvatarDetailsPageCallback.decryptString("b1520554510c5e6f2a456d38545c33635500586d1f7f4909"), 0);
      // The action starts DownActivity from the details activity. The lambda keeps a reference to
      // that activity for as long as the snackbar lives.
      snackbar.setAction(AvatarDetailsPageCallback.decryptString("b16c04685b3e"), v -> detailsActivity.startActivity(new Intent(detailsActivity.context, DownActivity.class)));
      snackbar.show();
   }
}
