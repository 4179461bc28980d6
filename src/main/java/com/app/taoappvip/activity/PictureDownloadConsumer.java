/*
 * Starts an image download with the Aria library and shows a Snackbar confirming it. The download
 * URL and the tag stored with the task both come from one entry of the params map. The target file
 * name is built from the storage root, the download folder, fixed text and the current time, so
 * downloads made at different times get different names. The Snackbar's action hands control back
 * to the list callback through a ViewClickListener of type 2.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class PictureDownloadConsumer implements Consumer {
    public final PictureBingListCallback activity;
    public final HashMap params;

    public PictureDownloadConsumer(PictureBingListCallback pictureBingListCallback, HashMap hashMap) {
        this.activity = pictureBingListCallback;
        this.params = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        PictureBingListCallback pictureBingListCallback = this.activity;
        PictureBingActivity pictureBingActivity = pictureBingListCallback.activity;
        // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its own permission and
        // existing-path checks, so storage access must already be granted by the caller.
        Aria.download(pictureBingActivity.context).load(String.valueOf(this.params.get(PictureBingListCallback.decodeKey("455940")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(this.params.get(PictureBingListCallback.decodeKey("455940")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + PictureBingListCallback.decodeKey("1f387a52585c16") + new SimpleDateFormat(PictureBingListCallback.decodeKey("785e3b1e5e1e005e")).format(new Date()) + PictureBingListCallback.decodeKey("1e004057")).create();
        Snackbar snackbar = Snackbar.make(pictureBingActivity.binding.getRoot(), PictureBingListCallback.decodeKey("d50c5b0a0f520031741b33660a026d3d0b5e063341211757"), Snackbar.LENGTH_LONG);
        snackbar.setAction(PictureBingListCallback.decodeKey("d5325a360560"), new ViewClickListener(pictureBingListCallback, 2));
        snackbar.show();
    }

}
