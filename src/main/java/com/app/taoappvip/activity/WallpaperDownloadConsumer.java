/*
 * Starts a wallpaper download once storage access has been checked, then tells the user with a
 * Snackbar. accept builds an Aria download task whose URL and extend field come from params under
 * decoded keys. The file path is the root path, the download directory, a decoded folder, the
 * current time formatted by SimpleDateFormat, and a decoded suffix. The Snackbar action passes
 * control to ClickRouter in mode 5.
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

public final class WallpaperDownloadConsumer implements Consumer {
    public final WallpaperSearchHorizontalCallback outer;
    public final HashMap params;

    public WallpaperDownloadConsumer(WallpaperSearchHorizontalCallback outer, HashMap params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = (Activity) obj;
        WallpaperSearchActivity searchActivity = outer.outer;
        DownloadReceiver receiver = Aria.download(searchActivity.context);

        // Aria is told to skip its own permission check, which relies on ensureStorage having run,
        // and not to reject a path another task already occupies.
        receiver
                .load(String.valueOf(params.get(WallpaperSearchHorizontalCallback.decrypt("2846"))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(params.get(WallpaperSearchHorizontalCallback.decrypt("2b5d5c594e"))))
                .setFilePath(StorageUtils.getRootPath()
                        + StorageUtils.PathConstants.DOWNLOAD_DIR
                        + WallpaperSearchHorizontalCallback.decrypt("7027654d474309")
                        + new SimpleDateFormat(WallpaperSearchHorizontalCallback.decrypt("1741240141011f41")).format(new Date())
                        + WallpaperSearchHorizontalCallback.decrypt("711f5f48"))
                .create();
        // The Snackbar is anchored to the search screen's root view and stays up for LENGTH_LONG
        // unless its action is tapped.
        Snackbar snackbar = Snackbar.make(searchActivity.binding.getRoot(),
                WallpaperSearchHorizontalCallback.decrypt("ba134415104d1f2e6b042c79151d72221441192c5e3e0848"), Snackbar.LENGTH_LONG);
        snackbar.setAction(WallpaperSearchHorizontalCallback.decrypt("ba2d45291a7f"), new ClickRouter(outer, 5));
        snackbar.show();
    }
}
