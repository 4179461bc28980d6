/*
 * Queues one file download through Aria when handed an Activity, then confirms it with a snackbar.
 * The owning callback supplies the AvatarTwoActivity: its context starts the download and its
 * binding root hosts the snackbar. The params map supplies the value the download loads. The
 * download task is created before the snackbar is built, so the message follows the request.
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
 * Consumer run with an Activity; it queues one download from params and shows a snackbar to
 * confirm.
 */
public final class AvatarTwoFirstPageDownloadConsumer implements Consumer {
    /**
     * Callback whose owner field gives the activity; it is also handed on to the snackbar action's
     * listener.
     */
    public final AvatarTwoActivityDialogCallback owner;
    /**
     * Request parameters; this class only reads them.
     */
    public final HashMap params;

    public AvatarTwoFirstPageDownloadConsumer(AvatarTwoActivityDialogCallback callback, HashMap hashMap) {
        this.owner = callback;
        this.params = hashMap;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be an Activity, else the cast throws ClassCastException.
        Activity activity = (Activity) obj;
        AvatarTwoActivityDialogCallback callback = this.owner;
        AvatarTwoActivity avatarTwo = callback.owner;
        // The Aria receiver is bound to the AvatarTwoActivity's context, not to the argument.
        DownloadReceiver receiver = Aria.download(avatarTwo.context);
        // Decoded key under which params holds the value the download loads.
        String decryptString = AvatarTwoActivityDialogCallback.stringDecrypt("0434353027");
        HashMap hashMap = this.params;
        // The same params entry is used as both the download URL and the extend field. The file
        // name carries the current time, so repeated saves get distinct paths.
        receiver.load(String.valueOf(hashMap.get(decryptString))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(hashMap.get(AvatarTwoActivityDialogCallback.stringDecrypt("0434353027")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + AvatarTwoActivityDialogCallback.stringDecrypt("5f4e0c242e2a60") + new SimpleDateFormat(AvatarTwoActivityDialogCallback.stringDecrypt("38284d6828687628")).format(new Date()) + AvatarTwoActivityDialogCallback.stringDecrypt("5e763621")).create();
        // LENGTH_LONG keeps the message on screen long enough for its action to be tapped.
        Snackbar snackbar = Snackbar.make(avatarTwo.binding.getRoot(), AvatarTwoActivityDialogCallback.stringDecrypt("957a2d7c79247647026d45107c741b4b7d28704537576121"), Snackbar.LENGTH_LONG);
        // The action opens the handler built with selector 0 on the same callback.
        snackbar.setAction(AvatarTwoActivityDialogCallback.stringDecrypt("95442c407316"), new ActivityClickListener4(callback, 0));
        snackbar.show();
    }
}
