/*
 * Handles a click in one of two ways, chosen by the code passed first to the constructor. Code 0
 * asks the DecibelActivity host to request a permission, passing the AlertDialog held in data.
 * Every other code treats the host as an ExpressResultCallback. It then runs
 * StorageUtils.ensureStorage on that callback's outer activity with a DownloadPermissionListener
 * built from the callback and the data string.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

public final class DialogClickListener6 implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object data;

    public DialogClickListener6(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((DecibelActivity) this.host).requestPermissionClick((AlertDialog) this.data, view);
                return;
            default:
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) this.host;
                StorageUtils.ensureStorage(expressResultCallback.outer.outer, new DownloadPermissionListener(expressResultCallback, (String) this.data, 0));
                return;
        }
    }
}
