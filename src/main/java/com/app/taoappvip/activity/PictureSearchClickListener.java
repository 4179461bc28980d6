/*
 * Forwards each click to SearchPictureActivity's static doNothing, passing the clicked view.
 */
package com.app.taoappvip.activity;

import android.view.View;

public final class PictureSearchClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchPictureActivity.doNothing(view);
    }
}
