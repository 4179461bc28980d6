/*
 * Forwards every view click to DebugActivity.handleViewClick, holding no state of its own.
 */
package com.app.taoappvip.activity;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DebugActivity.handleViewClick(view);
    }
}
