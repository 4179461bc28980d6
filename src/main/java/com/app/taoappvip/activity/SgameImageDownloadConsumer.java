/*
 * Starts an Aria download of a URL taken from the captured params map, then shows a Snackbar on
 * the skin image screen. The captured owner callback supplies the activity: its context feeds Aria
 * and its binding root hosts the Snackbar. The owner's stringDecrypt supplies the lookup key, the
 * path pieces and the messages. The file goes under the storage root's download directory, named
 * from a fixed prefix, the current time formatted on each call and a fixed suffix.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.databinding.ActivitySgameImageBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class SgameImageDownloadConsumer implements Consumer {

    public final HashMap params;
    public final SgameSkinListCallback owner;

    public SgameImageDownloadConsumer(SgameSkinListCallback owner, HashMap params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void accept(Object item) {
        // The item is cast to Activity but never used afterwards; only the captured owner and
        // params drive the download.
        Activity activity = (Activity) item;
        SgameSkinListCallback owner = this.owner;
        SgameImageActivity sgameImageActivity = owner.activity;
        DownloadReceiver receiver = Aria.download(sgameImageActivity.context);
        String key = SgameSkinListCallback.stringDecrypt("3c636d");
        HashMap params = this.params;
        // Aria starts the download with the URL taken from params, storing the same value as the
        // extend field; a missing key yields the string "null".
        receiver.load(String.valueOf(params.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(String.valueOf(params.get(SgameSkinListCallback.stringDecrypt("3c636d"))))
                .setFilePath(StorageUtils.getRootPath()
                + StorageUtils.PathConstants.DOWNLOAD_DIR
                + SgameSkinListCallback.stringDecrypt("7a01436b61652f")
                + new SimpleDateFormat(SgameSkinListCallback.stringDecrypt("1d67022767273967")).format(new Date())
                + SgameSkinListCallback.stringDecrypt("7b39796e")).create();
        // The binding is cast only to reach its root view; a duration of 0 is
        // Snackbar.LENGTH_LONG.
        ActivitySgameImageBinding activitySgameImageBinding = (ActivitySgameImageBinding) sgameImageActivity.binding;
        // The action is ActivityClickListener6 type 10.
        Snackbar snackbar = Snackbar.make(activitySgameImageBinding.getRoot(),
                SgameSkinListCallback.stringDecrypt("b0356233366b39084d220a5f333b540432673f0a78182e6e"), 0);
        // The action listener receives the owner callback rather than the item passed to accept.
        snackbar.setAction(SgameSkinListCallback.stringDecrypt("b00b630f3c59"), new ActivityClickListener6(owner, 10));
        snackbar.show();
    }
}
