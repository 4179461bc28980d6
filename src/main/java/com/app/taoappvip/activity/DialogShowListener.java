package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.DismissRefreshListener;
import com.app.taoappvip.adapter.DownAdapter$1$1;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Wires button listeners only once the dialog is shown, because AlertDialog.getButton returns null
 * before that.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable data;

    public DialogShowListener(Object obj, AlertDialog dialog, Serializable serializable, int kind) {
        this.kind = kind;
        this.target = obj;
        this.dialog = dialog;
        this.data = serializable;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog2) {
        switch (this.kind) {
            // Kind 0 expects a WallpaperTwoActivity$3 target and HashMap data, and wires the
            // positive, negative and neutral buttons.
            case 0:
                WallpaperTwoActivity$3 wallpaperListener = (WallpaperTwoActivity$3) this.target;
                wallpaperListener.getClass();
                View button1 = this.dialog.getButton(-1);
                View button2 = this.dialog.getButton(-2);
                View button3 = this.dialog.getButton(-3);
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL.
                button1.setOnClickListener(new DialogClickListener7(wallpaperListener, this.dialog, (HashMap) this.data, 1));
                button2.setOnClickListener(new DialogClickListener11(wallpaperListener, this.dialog, (HashMap) this.data, 2));
                button3.setOnClickListener(new PictureBingClickListener(wallpaperListener, this.dialog, (HashMap) this.data, 1));
                return;
            // Every other kind expects a DownAdapter$1$1 target and String data; the neutral
            // button is left alone.
            default:
                DownAdapter$1$1 downListener = (DownAdapter$1$1) this.target;
                downListener.getClass();
                View button = this.dialog.getButton(-1);
                button.setOnClickListener(new DialogClickListener7(downListener, this.dialog, (String) this.data, 2));
                View button4 = this.dialog.getButton(-2);
                button4.setOnClickListener(new DismissRefreshListener(downListener, this.dialog));
                return;
        }
    }
}
