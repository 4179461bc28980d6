/*
 * Holds an owner plus five arguments and forwards a click to one of three handlers chosen by type.
 * Type 0 saves an avatar through AvatarMakeActivity using a binding, two strings, a dialog and a
 * context. Type 1 passes five TextViews to a PlayerActivity popup handler, and any other value
 * passes them to a VideoParseActivity popup handler.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogSaveFileBinding;

public final class MultiArgClickListener implements View.OnClickListener {
    // Selects which handler the stored arguments are forwarded to
    public final int type;
    public final Object first;
    public final KeyEvent.Callback fourth;
    public final Object owner;
    public final Object second;
    public final Object third;

    /**
     * The fourth slot is typed KeyEvent.Callback so it can hold either the AlertDialog or a
     * TextView, since both implement that interface. The type comes last in the argument list.
     */
    public MultiArgClickListener(Object obj, Object obj2, Object obj3, Object obj4, KeyEvent.Callback callback, Object obj5, int i) {
        this.type = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = callback;
        this.fifth = obj5;
    }

    public final Object fifth;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AvatarMakeActivity.saveAvatar((AvatarMakeActivity) this.owner, (DialogSaveFileBinding) this.first, (String) this.second, (String) this.third, (AlertDialog) this.fourth, (Context) this.fifth, view);
                break;
            case 1:
                PlayerActivity.CustomDrawerPopupView1.runOption3Click((PlayerActivity.CustomDrawerPopupView1) this.owner, (TextView) this.first, (TextView) this.second, (TextView) this.third, (TextView) this.fourth, (TextView) this.fifth, view);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView.onSlowSpeedClick((VideoParseActivity.CustomDrawerPopupView) this.owner, (TextView) this.first, (TextView) this.second, (TextView) this.third, (TextView) this.fourth, (TextView) this.fifth, view);
                break;
        }
    }
}
