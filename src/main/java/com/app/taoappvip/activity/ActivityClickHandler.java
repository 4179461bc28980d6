/*
 * Click listener whose selector picks a static screen handler; only selector 9 is handled, with
 * the target passed as a RubbishActivity, and any other selector makes the click do nothing.
 */
package com.app.taoappvip.activity;

import android.view.View;

/**
 * Selector-driven click dispatcher; a wrong target type for the selector fails at the cast.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ActivityClickHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 9:
                RubbishActivity.handlePasteClick((RubbishActivity) this.target, view);
                return;
        }
    }
}
