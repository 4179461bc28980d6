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
public final class DownloadConsumer4 implements Consumer {
   public final AvatarDetailsActivity$1 callback;
   public final HashMap item;

   public DownloadConsumer4(AvatarDetailsActivity$1 callback, HashMap item) {
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final void accept(Object obj) {
      AvatarDetailsActivity$1 owner = this.callback;
      AvatarDetailsActivity detailsActivity = owner.this$0;
      // The same stored field is used as the download URL and as the extend field, so both always
      // hold the same value.
      DownloadReceiver receiver = Aria.download(detailsActivity.context);
      String lookupKey = AvatarDetailsActivity$1.decryptString("3d040a");
      HashMap avatar = this.item;
      // The permission check and the file-path-occupied check are both skipped; the timestamp in
      // the file name keeps repeated downloads apart unless two start within the same formatted
      // time unit.
      receiver.load(String.valueOf(avatar.get(lookupKey))).ignoreCheckPermissions().ignoreFilePathOccupy()
            .setExtendField(String.valueOf(avatar.get(AvatarDetailsActivity$1.decryptString("3d040a"))))
            .setFilePath(StorageUtils.getRootPath()
                  + StorageUtils.PathConstants.DOWNLOAD_DIR
                  + AvatarDetailsActivity$1.decryptString("7b66240c060248")
                  + new SimpleDateFormat(AvatarDetailsActivity$1.decryptString("1c00654000405e00")).format(new Date())
                  + AvatarDetailsActivity$1.decryptString("7a5e1e09")).create();
      // The snackbar uses duration 0; its action opens the download list.
      Snackbar snackbar = Snackbar.make(((ActivityAvatarDetailsBinding)detailsActivity.binding).getRoot(),
            AvatarDetailsActivity$1.decryptString("b1520554510c5e6f2a456d38545c33635500586d1f7f4909"), 0);
      snackbar.setAction(AvatarDetailsActivity$1.decryptString("b16c04685b3e"), v -> detailsActivity.startActivity(new Intent(detailsActivity.context, DownActivity.class)));
      snackbar.show();
   }
}
