/*
 * Show listener that wires dialog buttons once the dialog is on screen, because
 * AlertDialog.getButton returns null before the dialog is created. An integer kind selects which
 * owner, dialog and data types are expected and which listeners are attached. The button-wiring
 * kinds give every listener the same owner and, in most cases, the same dialog and data. Kind 3
 * instead fully expands a bottom sheet and registers a sheet callback. Kind 1 has no case of its
 * own and falls into the default branch.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.DismissRefreshListener;
import com.app.taoappvip.adapter.DownTaskActions;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.fragment.LineWidthSheetCallback;
import com.app.taoappvip.fragment.MusicPlayDialogCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

import parser.ParseResult;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AppCompatDialog dialog;
    public final Object data;

    /**
     * Fields are only stored here and the casts happen in onShow, so a kind that does not match
     * the argument types fails only when the dialog is shown.
     */
    public DialogShowListener(Object obj, AppCompatDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.target = obj;
        this.dialog = dialog;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog2) {
        switch (this.kind) {
            // Kind 0 expects a WallpaperTwoVerticalRefreshCallback target and HashMap data, and wires the
            // positive, negative and neutral buttons.
            case 0:
                WallpaperTwoVerticalRefreshCallback wallpaperListener = (WallpaperTwoVerticalRefreshCallback) this.target;
                // getClass() has no use for its result; it throws NullPointerException at this
                // point if the target is null.
                wallpaperListener.getClass();
                AlertDialog wallpaperDialog = (AlertDialog) this.dialog;
                // The values -1, -2 and -3 are the DialogInterface constants for the positive,
                // negative and neutral buttons.
                View button1 = wallpaperDialog.getButton(-1);
                View button2 = wallpaperDialog.getButton(-2);
                View button3 = wallpaperDialog.getButton(-3);
                // The owner, dialog and map are shared by all three listeners, and the trailing
                // numbers are passed to each listener unchanged.
                button1.setOnClickListener(new DialogClickListener7(wallpaperListener, wallpaperDialog, (HashMap) this.data, 1));
                button2.setOnClickListener(new DialogClickListener11(wallpaperListener, wallpaperDialog, (HashMap) this.data, 2));
                button3.setOnClickListener(new PictureBingClickListener(wallpaperListener, wallpaperDialog, (HashMap) this.data, 1));
                return;
            // Kind 2 expects a VideoParseBrowserResultCallback owner, an AlertDialog and a
            // ParseResult.
            case 2:
                VideoParseBrowserResultCallback browserCallback = (VideoParseBrowserResultCallback) this.target;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                View positiveButton = alertDialog.getButton(-1);
                View negativeButton = alertDialog.getButton(-2);
                View neutralButton = alertDialog.getButton(-3);
                ParseResult menuTarget = (ParseResult) this.data;
                positiveButton.setOnClickListener(new DialogButtonListener(browserCallback, alertDialog, menuTarget, 1));
                // The negative button's IntentClickListener gets the owner and result but no
                // reference to the dialog.
                negativeButton.setOnClickListener(new IntentClickListener(1, browserCallback, menuTarget));
                neutralButton.setOnClickListener(new ResultDialogButtonListener(browserCallback, alertDialog, menuTarget, 2));
                return;
            // Kind 3 expects a MusicPlayDialogCallback owner, a BottomSheetDialog and a
            // DialogMusicPlayBinding.
            case 3:
                MusicPlayDialogCallback musicPlayDialogCallback = (MusicPlayDialogCallback) this.target;
                // The sheet container is found by the Material design_bottom_sheet id, and
                // requireNonNull fails fast if the layout does not contain it.
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
                Objects.requireNonNull(frameLayout);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead
                // of at its peek height.
                behavior.setState(3);
                // The callback is given the owner and the music-play binding that arrive as this
                // listener's data.
                behavior.addBottomSheetCallback(new LineWidthSheetCallback(musicPlayDialogCallback, (DialogMusicPlayBinding) this.data));
                return;
            // Every other kind expects a DownTaskActions target and String data; the neutral
            // button is left alone.
            default:
                DownTaskActions downListener = (DownTaskActions) this.target;
                downListener.getClass();
                AlertDialog downDialog = (AlertDialog) this.dialog;
                View button = downDialog.getButton(-1);
                // DialogClickListener7 is reused here with String data and argument 2, whereas
                // kind 0 passes it a HashMap and argument 1.
                button.setOnClickListener(new DialogClickListener7(downListener, downDialog, (String) this.data, 2));
                View button4 = downDialog.getButton(-2);
                // The negative button gets DismissRefreshListener, which is built from the owner
                // and the dialog only.
                button4.setOnClickListener(new DismissRefreshListener(downListener, downDialog));
                return;
        }
    }
}
