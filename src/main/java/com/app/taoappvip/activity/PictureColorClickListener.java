/*
 * Stateless click listener that forwards every clicked view to
 * PictureColorMakeActivity.handleViewClick.
 */
package com.app.taoappvip.activity;

import android.view.View;

public final class PictureColorClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PictureColorMakeActivity.handleViewClick(view);
    }
}
