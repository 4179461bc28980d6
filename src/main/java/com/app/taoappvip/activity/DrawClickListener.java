/*
 * Forwards every view click to DrawActivity.ignoreClick and keeps no state of its own.
 */
package com.app.taoappvip.activity;

import android.view.View;

public final class DrawClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DrawActivity.ignoreClick(view);
    }
}
