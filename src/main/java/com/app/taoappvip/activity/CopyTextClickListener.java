/*
 * Handles a click in one of two ways chosen by kind: kind 0 passes the dialog to DecibelActivity's
 * exit handler, and any other kind copies a built text to the clipboard and shows a toast.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.UrlUtils;

public final class CopyTextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CopyTextClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((DecibelActivity) this.target).onExitClick((AlertDialog) this.payload, view);
                return;
            default:
                // target and payload are untyped and their types depend on kind; here they must be
                // an ExpressResultCallback and the string to copy, or the casts throw
                // ClassCastException.
                String str = (String) this.payload;
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) this.target;
                expressResultCallback.getClass();
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ExpressResultCallback.decode("445359454e51524f4a"))).setPrimaryClip(ClipData.newPlainText(ExpressResultCallback.decode("445359454e51524f4a"), UrlUtils.decodeUrl(ExpressResultCallback.decode("4f405c58") + str)));
                    Toast.makeText(expressResultCallback.outer.outer.context, ExpressResultCallback.decode("c21d753431620c3244293349"), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
