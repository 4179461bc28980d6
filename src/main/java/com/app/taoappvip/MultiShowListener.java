/*
 * Show listener that finishes setting up a dialog once it is displayed, in one of three ways
 * chosen by the selector. Selector 0 binds the edit dialog's buttons through the shared helper.
 * Selector 1 attaches click listeners to an AlertDialog's positive, negative and neutral buttons.
 * Other values expand a bottom sheet and register a sheet callback. The typed constructor always
 * sets selector 1, and it stores its first argument as holder and its second as owner, the reverse
 * of the generic constructor's order.
 */
package com.app.taoappvip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.StickerRefreshCallback;
import com.app.taoappvip.activity.DialogButtonClickListener;
import com.app.taoappvip.activity.CameraActionClickListener;
import com.app.taoappvip.activity.ClickDispatcher2;
import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.fragment.MusicOnePlayCallback;
import com.app.taoappvip.fragment.MusicOneSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

public final class MultiShowListener
implements DialogInterface.OnShowListener {
    public final int selector;
    public final Object holder;
    public final Object owner;
    public final Object extra;

    /**
     * The callback goes to holder and the dialog to owner, matching the casts that case 1
     * performs.
     */
    public MultiShowListener(StickerRefreshCallback object, AlertDialog object2, HashMap map) {
        this.selector = 1;
        this.holder = object;
        this.owner = object2;
        this.extra = map;
    }

    public MultiShowListener(Object object, Object object2, Object object3, int n) {
        this.selector = n;
        this.owner = object;
        this.holder = object2;
        this.extra = object3;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.selector) {
            default: {
                MusicOnePlayCallback musicFragmentState = (MusicOnePlayCallback)this.owner;
                // Looks up a child view by resource id on the bottom sheet dialog. requireNonNull
                // makes a missing view fail here with NullPointerException instead of failing
                // inside BottomSheetBehavior.from.
                FrameLayout frameLayout = (FrameLayout)((BottomSheetDialog)this.holder).findViewById(2131230970);
                Objects.requireNonNull(frameLayout);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet is fully expanded
                // before the callback is attached.
                bottomSheetBehavior.setState(3);
                MusicOneSheetCallback musicOneSheetCallback = new MusicOneSheetCallback(musicFragmentState, (DialogMusicPlayBinding)this.extra);
                bottomSheetBehavior.addBottomSheetCallback(musicOneSheetCallback);
                return;
            }
            case 1: {
                StickerRefreshCallback object = (StickerRefreshCallback)this.holder;
                // Throws NullPointerException here if holder is null, before any button is
                // touched.
                object.getClass();
                AlertDialog bottomSheetDialog = (AlertDialog)this.owner;
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL. AlertDialog creates these buttons only once it is shown, which
                // is why the lookup runs in onShow.
                View button = bottomSheetDialog.getButton(-1);
                View button2 = bottomSheetDialog.getButton(-2);
                View button3 = bottomSheetDialog.getButton(-3);
                // Only the positive button receives the callback and the map. The other two
                // listeners get just the dialog plus their own selectors.
                button.setOnClickListener(new DialogButtonClickListener(object, bottomSheetDialog, (HashMap)this.extra, 0));
                button2.setOnClickListener(new CameraActionClickListener(bottomSheetDialog, 6));
                button3.setOnClickListener(new ClickDispatcher2(bottomSheetDialog, 9));
                return;
            }
            case 0: 
        }
        // For selector 0, holder is read as the binding, owner as the dialog and extra as the
        // context.
        DialogEditBinding dialogEditBinding = (DialogEditBinding)this.holder;
        AlertDialog alertDialog = (AlertDialog)this.owner;
        Context context = (Context)this.extra;
        ConsumerItemFunc.bindDialogButtons(alertDialog, dialogEditBinding, context, dialogInterface);
    }
}
