/*
 * Forwards a dialog's dismissal to one of two screens: kind 0 calls MusicKgActivity.handleDismiss,
 * any other kind calls onDialogDismiss on a SniffAudioFragment, so target must be of the type its
 * kind selects.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import com.app.taoappvip.fragment.SniffAudioFragment;

// Routes a dialog dismissal to the handler selected by kind.
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;
    public DismissDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onDismiss(DialogInterface dialog) { if (this.kind != 0) ((SniffAudioFragment) target).onDialogDismiss(dialog); else MusicKgActivity.handleDismiss((MusicKgActivity) target, dialog); }
}
