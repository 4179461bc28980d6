/*
 * Sends a click to the static handleClick of AvatarMakeActivity for kind 0, or of
 * PictureClarityActivity for any other kind.
 */
package com.app.taoappvip.activity;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public SimpleClickListener(int kind) { this.kind = kind; }
    @Override
    public final void onClick(View view) { if (this.kind != 0) { PictureClarityActivity.handleClick(view); } else AvatarMakeActivity.handleClick(view); }
}
