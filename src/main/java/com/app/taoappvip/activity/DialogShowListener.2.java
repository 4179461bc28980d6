package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoappvip.R;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.fragment.LineWidthSheetCallback;
import com.app.taoappvip.fragment.MusicPlayDialogCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import browser.ContextMenuTarget;

/**
 * variant 0 expects an AlertDialog and a ContextMenuTarget; any other value expects a
 * BottomSheetDialog and a DialogMusicPlayBinding.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final AppCompatDialog dialog;
    public final Object extra;
    public final Object owner;

    public DialogShowListener(Object obj, AppCompatDialog appCompatDialog, Object obj2, int i) {
        this.variant = i;
        this.owner = obj;
        this.dialog = appCompatDialog;
        this.extra = obj2;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                VideoParseBrowserActivity$2 browserCallback = (VideoParseBrowserActivity$2) this.owner;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                // Button listeners are set in onShow because getButton returns null until the
                // dialog has been shown; setting them here also keeps the dialog open after a
                // click.
                View positiveButton = alertDialog.getButton(-1);
                View negativeButton = alertDialog.getButton(-2);
                View neutralButton = alertDialog.getButton(-3);
                ContextMenuTarget menuTarget = (ContextMenuTarget) this.extra;
                positiveButton.setOnClickListener(new PositiveClickListener(browserCallback, alertDialog, menuTarget, 1));
                negativeButton.setOnClickListener(new NegativeClickListener(1, browserCallback, menuTarget));
                neutralButton.setOnClickListener(new NeutralClickListener(browserCallback, alertDialog, menuTarget, 2));
                return;
            default:
                MusicPlayDialogCallback musicPlayDialogCallback = (MusicPlayDialogCallback) this.owner;
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
                // Fails fast if the bottom sheet container is absent, rather than failing later
                // inside BottomSheetBehavior.from.
                Objects.requireNonNull(frameLayout);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead
                // of stopping at peek height.
                behavior.setState(3);
                behavior.addBottomSheetCallback(new LineWidthSheetCallback(musicPlayDialogCallback, (DialogMusicPlayBinding) this.extra));
                return;
        }
    }
}
