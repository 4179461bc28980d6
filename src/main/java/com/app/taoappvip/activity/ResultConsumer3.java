/*
 * Index 0 passes the stored text and the accepted AlertDialog to BrowserActivity to open the URL.
 * Any other index queues an Aria download built from the text. It then shows a long Snackbar whose
 * action is handled by MultiActionClickListener2.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

// Consumer shared by the browser and express screens; {@code index} selects the branch.

public final class ResultConsumer3 implements Consumer {

    public final int index;
    public final Object owner;
    /**
     * Used as the URL for index 0 and as the download suffix for other indexes.
     */
    public final String text;

    public ResultConsumer3(Object owner, String text, int index) {
        this.index = index;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                BrowserActivity.dispatchOpenUrlExternally((BrowserActivity) this.owner, this.text, (AlertDialog) obj);
                return;
            default:
                // Non-zero indexes expect an Activity argument; anything else throws
                // ClassCastException.
                Activity activity = (Activity) obj;
                ExpressCallback callback = (ExpressCallback) this.owner;
                ExpressPostCallback context = callback.owner;
                DownloadReceiver receiver = Aria.download(context.outer.context);
                // The URL is a decoded prefix plus the text with a decoded substring removed, then
                // passed through decodeUrl. The file path joins the storage root, the download
                // folder, a decoded name part, the current time in a decoded pattern, and a
                // decoded suffix. create() then queues the task.
                receiver.load(com.app.taoappvip.utils.UrlUtils.decodeUrl(ExpressCallback.decode("12766a6e") + this.text.replace(ExpressCallback.decode("26"), "")))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(ExpressCallback.decode("92254b052159"))
                        .setFilePath(com.app.taoappvip.utils.StorageUtils.getRootPath()
                                + com.app.taoappvip.utils.StorageUtils.PathConstants.DOWNLOAD_DIR
                                + ExpressCallback.decode("551355676b6028")
                                + new SimpleDateFormat(ExpressCallback.decode("326a0f2a6a2a346a")).format(new Date())
                                + ExpressCallback.decode("5429772e"))
                        .create();
                Snackbar make = Snackbar.make(context.outer.binding.getRoot(), ExpressCallback.decode("9f386f3e3b663405402f07523e3659093f6a320775152363"), Snackbar.LENGTH_LONG);
                // The action reuses the same ExpressCallback, with branch 2 of
                // MultiActionClickListener2.
                make.setAction(ExpressCallback.decode("9f066e023154"), new MultiActionClickListener2(callback, 2));
                make.show();
                return;
        }
    }
}
