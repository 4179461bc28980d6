/*
 * One click listener class shared by several screens; the selector chosen at construction decides
 * which static handler runs and what type target must be.
 */
package com.app.taoappvip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.MorseActivity;
import com.app.taoappvip.activity.WordBoardActivity;

/**
 * Click listener shared by several screens; selector picks the action and fixes what target must
 * be.
 */
public final class ActivityClickListener
implements View.OnClickListener {
    public final Object target;
    public final int selector;

    public ActivityClickListener(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 needs an AlertDialog, 3 a MorseActivity and 9 a WordBoardActivity; a
        // mismatched target throws ClassCastException, and any other selector does nothing.
        switch (this.selector) {
            case 0: {
                ConsumerItemFunc.dismissDialog4((AlertDialog)this.target, view);
                return;
            }
            case 3: {
                MorseActivity.callCopyClick((MorseActivity)this.target, view);
                return;
            }
            case 9: {
                WordBoardActivity.pickBackColor((WordBoardActivity)this.target, view);
                return;
            }
        }
    }
}
