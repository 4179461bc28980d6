package com.app.taoappvip.activity;

import android.view.View;

/**
 * Stateless listener; a click has no visible effect.
 */
public final class PictureHideClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads the static field; the click does nothing else.
        int i = PictureHideReporter.initTrigger;
    }
}
