/*
 * Dialog button listener that forwards the click, with the dialog and the button index, to a
 * static handler chosen by kind.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

/** Confirm button of ExpressActivity's API choice dialog; kind 0 routes to ExpressActivity. */
public final class ExpressApiChoiceListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast to ExpressActivity only in case 0.
     */
    public final Object target;

    public ExpressApiChoiceListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Kinds other than 0 fall through and do nothing.
        switch (this.kind) {
            case 0: {
                ExpressActivity.dispatchSelectApi((ExpressActivity) this.target, dialogInterface, n);
                return;
            }
        }
    }
}
