/*
 * Queues one wallpaper download through Aria for a map entry and shows a long snackbar whose
 * action goes to ToolClickRouter kind 4. The owner callback supplies the activity, its context and
 * its root view. All keys, name pieces and labels come from
 * WallpaperTwoFirstPageCallback.decodeString.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Starts a wallpaper download for the given map entry and tells the user with a snackbar.
 */
public final class WallpaperTwoFirstPageDownloadConsumer implements Consumer {
    public final WallpaperTwoFirstPageCallback owner;
    /**
     * The wallpaper entry whose two fields feed the download URL and the extend field.
     */
    public final HashMap map;

    @Override
    public final void accept(Object obj) {
        // The activity argument is cast but not used; the download and snackbar use the owner's
        // activity.
        Activity context = (Activity) obj;
        WallpaperTwoFirstPageCallback wallpaperTwoActivity5 = this.owner;
        WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity5.activity;
        DownloadReceiver downloadReceiver = Aria.download(wallpaperTwoActivity.context);
        // String.valueOf turns a missing field into the text null instead of throwing, so the task
        // is still created. The file path is the root, the download dir, a fixed piece, the
        // formatted time and a suffix.
        HashMap data = this.map;
        // The file name carries the current time, so repeated downloads get distinct paths as long
        // as the pattern is fine-grained enough; occupied paths and permission checks are skipped.
        downloadReceiver.load(String.valueOf(data.get(WallpaperTwoFirstPageCallback.decodeString("4b05")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(data.get(WallpaperTwoFirstPageCallback.decodeString("481e1f1a0d")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + WallpaperTwoFirstPageCallback.decodeString("1364260e04004a") + new SimpleDateFormat(WallpaperTwoFirstPageCallback.decodeString("7402674202425c02")).format(new Date()) + WallpaperTwoFirstPageCallback.decodeString("125c1c0b")).create();
        // The duration 0 equals Snackbar.LENGTH_SHORT.
        Snackbar.make(wallpaperTwoActivity.binding.getRoot(), WallpaperTwoFirstPageCallback.decodeString("d9500756530e5c6d28476f3a565e316157025a6f1d7d4b0b"), Snackbar.LENGTH_LONG).setAction(WallpaperTwoFirstPageCallback.decodeString("d96e066a593c"), new ToolClickRouter(wallpaperTwoActivity5, 4)).show();
    }

    /**
     * Stores the owner callback and the entry; no download starts until accept runs.
     */
    public WallpaperTwoFirstPageDownloadConsumer(WallpaperTwoFirstPageCallback wallpaperTwoFirstPageCallback, HashMap hashMap) {
        this.owner = wallpaperTwoFirstPageCallback;
        this.map = hashMap;
    }
}
