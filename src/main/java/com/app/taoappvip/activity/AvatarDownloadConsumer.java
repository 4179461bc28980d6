/*
 * Queues a download of the URL held in an item map, then shows a Snackbar whose action button is
 * wired back to the owning callback through RoutedClickListener case 0.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AvatarDownloadConsumer implements Consumer {

    public final AvatarTwoActivityCallback owner;
    public final HashMap map;
    
    public AvatarDownloadConsumer(AvatarTwoActivityCallback callback, HashMap map) {
        this.owner = callback;
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        AvatarTwoActivityCallback callback = owner;
        Activity activity = (Activity) obj;
        AvatarTwoActivity activity1 = owner.owner;
        // The same map value is used both as the load URL and as the extend field. The file path
        // joins the storage root, the download directory, fixed strings and the current time
        // formatted by SimpleDateFormat, so the file name follows the clock at the moment of the
        // click.
        Aria.download(activity1.context).load(String.valueOf(map.get(AvatarTwoActivityCallback.stringDecrypt("714d4c495e")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(AvatarTwoActivityCallback.stringDecrypt("714d4c495e")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + AvatarTwoActivityCallback.stringDecrypt("2a37755d575319") + new SimpleDateFormat(AvatarTwoActivityCallback.stringDecrypt("4d51341151110f51")).format(new Date()) + AvatarTwoActivityCallback.stringDecrypt("2b0f4f58")).create();
        Snackbar snackbar = Snackbar.make(activity1.binding.getRoot(), AvatarTwoActivityCallback.stringDecrypt("e0035405005d0f3e7b143c69050d62320451093c4e2e1858"), Snackbar.LENGTH_LONG);
        // The Snackbar action is built on the outer callback rather than on this consumer, so its
        // handler works with the callback's state.
        snackbar.setAction(AvatarTwoActivityCallback.stringDecrypt("e03d55390a6f"), new RoutedClickListener(callback, 0));
        snackbar.show();
    }
}
