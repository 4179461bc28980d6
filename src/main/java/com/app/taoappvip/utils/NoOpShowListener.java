/*
 * Implements OnShowListener with an empty body, so showing a dialog triggers no action.
 */
package com.app.taoappvip.utils;

import android.content.DialogInterface;

/** 空白DialogInterface.OnShowListener */
public final class NoOpShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
