/*
 * Starts the download of one sticker through Aria. The item map supplies the end of the address,
 * and the prefix and file-name parts come from StickerSearchCallback.decryptString. The file is
 * written to the app's download folder under a name stamped with the current time.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class StickerDownloadConsumer implements Consumer {
    public final StickerSearchCallback outer;
    /**
     * One sticker item as parsed from the search reply; the field read here uses the same key as
     * the dialog message in StickerSearchCallback.
     */
    public final HashMap map;

    public StickerDownloadConsumer(StickerSearchCallback stickerSearchCallback, HashMap hashMap) {
        this.outer = stickerSearchCallback;
        this.map = hashMap;
    }

    /**
     * ignoreCheckPermissions skips Aria's own permission check, ignoreFilePathOccupy lets the task
     * start even if the path is already tied to another task, and create() queues the download.
     */
    @Override
    public final void accept(Object obj) {
        // The activity argument is cast but never used afterwards. The download uses the context
        // held by outer.
        Activity activity = (Activity) obj;
        // The same string serves as both the load source and the extend field, so the task can be
        // matched later. The file name embeds the current time, so repeat downloads of one item
        // get separate files.
        Aria.download(this.outer.activity.context).load(StickerSearchCallback.decryptString("7e405c585f15495c1a58505a5e17165a5c4f4f1011505e1e") + this.map.get(StickerSearchCallback.decryptString("664d4940"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchCallback.decryptString("7e405c585f15495c1a58505a5e17165a5c4f4f1011505e1e") + this.map.get(StickerSearchCallback.decryptString("664d4940"))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + StickerSearchCallback.decryptString("393a78505a5e14") + new SimpleDateFormat(StickerSearchCallback.decryptString("5e5c391c5c1c025c")).format(new Date()) + StickerSearchCallback.decryptString("38024255")).create();
    }
}
