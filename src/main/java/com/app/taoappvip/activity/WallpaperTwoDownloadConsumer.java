/*
 * Starts a wallpaper download when called as a consumer, then shows a Snackbar with an action. The
 * download address and an extended field come from params. The file path joins the storage root,
 * the download folder, a decoded name part, a timestamp of the current time and a decoded suffix.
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
 * Same flow as WallpaperTwoVerticalDownloadConsumer, but for WallpaperTwoHorizontalRefreshCallback. Its keys and path parts
 * are decoded through that class, so the two must stay in step separately.
 */
public final class WallpaperTwoDownloadConsumer implements Consumer {
    public final WallpaperTwoHorizontalRefreshCallback owner;
    public final HashMap params;

    public WallpaperTwoDownloadConsumer(WallpaperTwoHorizontalRefreshCallback owner, HashMap hashMap) {
        this.owner = owner;
        this.params = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        WallpaperTwoHorizontalRefreshCallback outerCallback = this.owner;
        WallpaperTwoActivity wallpaperTwoActivity = outerCallback.activity;
        // The argument obj is never used. String.valueOf turns a missing params entry into the
        // text "null" instead of failing. ignoreCheckPermissions and ignoreFilePathOccupy tell
        // Aria to skip its permission check and to accept a file path that is already in use.
        Aria.download(wallpaperTwoActivity.context).load(String.valueOf(this.params.get(WallpaperTwoHorizontalRefreshCallback.decodeString("3761")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(this.params.get(WallpaperTwoHorizontalRefreshCallback.decodeString("347a7b7e69")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + WallpaperTwoHorizontalRefreshCallback.decodeString("6f00426a60642e") + new SimpleDateFormat(WallpaperTwoHorizontalRefreshCallback.decodeString("0866032666263866")).format(new Date()) + WallpaperTwoHorizontalRefreshCallback.decodeString("6e38786f")).create();
        Snackbar snackbar = Snackbar.make(wallpaperTwoActivity.binding.getRoot(), WallpaperTwoHorizontalRefreshCallback.decodeString("a5346332376a38094c230b5e323a550533663e0b79192f6f"), Snackbar.LENGTH_LONG);
        // The action is a ViewClickDispatcher on the same outer callback with code 4, not a
        // listener on this consumer.
        snackbar.setAction(WallpaperTwoHorizontalRefreshCallback.decodeString("a50a620e3d58"), new ViewClickDispatcher(outerCallback, 4));
        snackbar.show();
    }
}
