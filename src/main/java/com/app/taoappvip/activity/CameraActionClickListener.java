/*
 * Dispatches a view click by an integer code fixed at construction, casting the stored host to the
 * type that code expects and calling its handler. Codes 0 to 5 go to activity methods. Code 6
 * dismisses a host that is itself an AlertDialog. Any other value opens FourFragment's lock
 * dialog. A host that does not match its code fails with ClassCastException only at click time.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.FourFragment;

public final class CameraActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public CameraActionClickListener(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((CameraWallActivity) this.host).backClick(view);
                return;
            case 1:
                ExpressActivity.dispatchGoBack((ExpressActivity) this.host, view);
                return;
            case 2:
                ((FloatTimeActivity) this.host).onStartServiceClick(view);
                return;
            case 3:
                ((LedActivity) this.host).showLed(view);
                return;
            case 4:
                ((MiniEnglishActivity) this.host).clearInput(view);
                return;
            case 5:
                ((SgameQueryActivity) this.host).onBackClick(view);
                return;
            case 6:
                ((AlertDialog) this.host).dismiss();
                return;
            default:
                ((FourFragment) this.host).showLockDialog(view);
                return;
        }
    }
}
