package com.app.taoappvip.activity;

import android.content.DialogInterface;

/** Kind 0 routes to ExpressActivity. */
public final class DialogClickListener3
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener3(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                ExpressActivity.dispatchSelectApi((ExpressActivity) this.target, dialogInterface, n);
                return;
            }
        }
    }
}
