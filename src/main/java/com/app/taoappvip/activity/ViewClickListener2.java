/*
 * Routes a view click to a static handler of BrowserActivity, RandomBeautiesActivity or
 * TranslationActivity, picked by the selector, passing it target and the clicked view.
 */
package com.app.taoappvip.activity;

import android.view.View;

/**
 * Selector-driven click dispatcher; a wrong target type for the selector fails at the cast.
 */
public final class ViewClickListener2 implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickListener2(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors other than 2, 7 and 9 match no case, so the click is ignored.
        switch (this.selector) {
            case 2:
                BrowserActivity.dispatchBackClicked((BrowserActivity) this.target, view);
                return;
            case 7:
                RandomBeautiesActivity.startBeautiesFromView((RandomBeautiesActivity) this.target, view);
                return;
            case 9:
                TranslationActivity.handleShowTargetLanguages((TranslationActivity) this.target, view);
                return;
        }
    }
}
