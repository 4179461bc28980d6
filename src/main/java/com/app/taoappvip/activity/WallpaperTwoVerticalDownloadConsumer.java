/*
 * Queues one wallpaper download through Aria for a map entry, then shows a long snackbar whose
 * action goes to ActivityClickListener7. The owner WallpaperTwoVerticalRefreshCallback supplies
 * the activity, and its decodeString supplies every key, path piece and label.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Download step run once storage permission is granted. It queues the wallpaper through Aria and
 * offers a shortcut to the download list.
 */
public final class WallpaperTwoVerticalDownloadConsumer implements Consumer {
    public final WallpaperTwoVerticalRefreshCallback owner;
    /**
     * The wallpaper entry whose two fields become the download URL and the extend field.
     */
    public final HashMap params;

    /**
     * Only stores its inputs; the download begins when accept is called.
     */
    public WallpaperTwoVerticalDownloadConsumer(WallpaperTwoVerticalRefreshCallback owner, HashMap hashMap) {
        this.owner = owner;
        this.params = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The argument obj is never read; everything comes from the owner and params.
        WallpaperTwoVerticalRefreshCallback outerCallback = this.owner;
        WallpaperTwoActivity wallpaperTwoActivity = outerCallback.activity;
        // String.valueOf turns a missing map entry into the text "null", not an exception, so a
        // missing key still queues a task. The file name includes the current time, so each save
        // gets its own path. Aria's own permission and path-occupied checks are skipped because
        // permission was already requested before this runs.
        Aria.download(wallpaperTwoActivity.context).load(String.valueOf(this.params.get(WallpaperTwoVerticalRefreshCallback.decodeString("1d13")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(this.params.get(WallpaperTwoVerticalRefreshCallback.decodeString("1e08090c1b")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + WallpaperTwoVerticalRefreshCallback.decodeString("4572301812165c") + new SimpleDateFormat(WallpaperTwoVerticalRefreshCallback.decodeString("2214715414544a14")).format(new Date()) + WallpaperTwoVerticalRefreshCallback.decodeString("444a0a1d")).create();
        // LENGTH_LONG keeps the message up longer than the short duration, leaving time to reach
        // the action.
        Snackbar snackbar = Snackbar.make(wallpaperTwoActivity.binding.getRoot(), WallpaperTwoVerticalRefreshCallback.decodeString("8f46114045184a7b3e51792c4048277741144c790b6b5d1d"), Snackbar.LENGTH_LONG);
        // Type 7 in ActivityClickListener7 handles the action; the outer callback is passed in,
        // not the activity.
        snackbar.setAction(WallpaperTwoVerticalRefreshCallback.decodeString("8f78107c4f2a"), new ActivityClickListener7(outerCallback, 7));
        // show() comes last, so the action is attached before the snackbar appears.
        snackbar.show();
    }
}
