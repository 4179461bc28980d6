/*
 * A Consumer whose variant, fixed at construction, picks what accept does with the stored target
 * and text. With variant 0 it queues an Aria download built from the text for an
 * ExpressResultCallback and shows a Snackbar with an action. Any other variant asks a
 * SearchPictureActivity to start a download with the text and the Activity passed in.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

/**
 * Raw Consumer, so accept receives an Object that each branch casts. The target's real type must
 * match the variant or the cast throws ClassCastException.
 */
public final class DownloadPermissionListener implements Consumer {
    public final int variant;
    public final Object target;
    public final String text;

    public DownloadPermissionListener(Object obj, String str, int i) {
        this.variant = i;
        this.target = obj;
        this.text = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            // Any non-zero variant lands here, and accept's argument must be an Activity.
            default:
                ((SearchPictureActivity) this.target).startDownload(this.text, (Activity) obj);
                return;
            // This branch ignores accept's argument and reaches the context and root view through
            // two outer links.
            case 0:
                ExpressResultCallback resultCallback = (ExpressResultCallback) this.target;
                ExpressGetCallback expressCallback = resultCallback.outer;
                // The URL is a decoded prefix joined to the text with a decoded substring removed,
                // then passed through UrlUtils.decodeUrl. The file path puts the current time,
                // formatted with a decoded pattern, into the name under the download directory, so
                // later downloads get different names. Aria's permission and path-occupied checks
                // are skipped before create queues the task.
                Aria.download(expressCallback.outer.context).load(UrlUtils.decodeUrl(ExpressResultCallback.decode("4f405c58") + this.text.replace(ExpressResultCallback.decode("7b"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ExpressResultCallback.decode("cf137d33176f")).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + ExpressResultCallback.decode("082563515d561e") + new SimpleDateFormat(ExpressResultCallback.decode("6f5c391c5c1c025c")).format(new Date()) + ExpressResultCallback.decode("091f4118")).create();
                Snackbar snackbar = Snackbar.make(expressCallback.outer.binding.getRoot(), ExpressResultCallback.decode("c20e59080d5002337619316408006f3f095c043143231555"), Snackbar.LENGTH_LONG);
                // The action's listener gets the same ExpressResultCallback with mode 2.
                snackbar.setAction(ExpressResultCallback.decode("c23058340762"), new ActivityClickListener2(resultCallback, 2));
                snackbar.show();
                return;
        }
    }
}
