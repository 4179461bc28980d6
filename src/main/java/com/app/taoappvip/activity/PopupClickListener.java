/*
 * Forwards a click inside a drawer popup to one of two handlers: kind 0 goes to
 * PlayerActivity.CustomDrawerPopupView1.runOption4Click, any other kind to
 * VideoParseActivity.CustomDrawerPopupView.onNormalSpeedClick. Each handler gets the drawer, the
 * five stored text views and the clicked view, so drawer must be the subclass its kind names.
 */
package com.app.taoappvip.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView drawer;
    /**
     * These are passed through in constructor order; the handler alone decides what each view is
     * used for.
     */
    public final TextView labelView, valueView, hintView, actionView, closeView;
    public PopupClickListener(DrawerPopupView drawer, TextView labelView, TextView valueView, TextView hintView, TextView actionView, TextView closeView, int kind) { this.kind = kind; this.drawer = drawer; this.labelView = labelView; this.valueView = valueView; this.hintView = hintView; this.actionView = actionView; this.closeView = closeView; }
    @Override
    public final void onClick(View v) { if (this.kind != 0) { VideoParseActivity.CustomDrawerPopupView.onNormalSpeedClick((VideoParseActivity.CustomDrawerPopupView) this.drawer, this.labelView, this.valueView, this.hintView, this.actionView, this.closeView, v); } else PlayerActivity.CustomDrawerPopupView1.runOption4Click((PlayerActivity.CustomDrawerPopupView1) this.drawer, this.labelView, this.valueView, this.hintView, this.actionView, this.closeView, v); }
}
