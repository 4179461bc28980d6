/*
 * Widens the line view in a music-play bottom sheet as the sheet is dragged, using context taken
 * from the enclosing fragment through outer.owner.this$0.
 */
package com.app.taoappvip.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LineWidthSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicPlayDialogCallback outer;
    public final DialogMusicPlayBinding binding;

    public LineWidthSheetCallback(MusicPlayDialogCallback outer, DialogMusicPlayBinding binding) {
        this.outer = outer;
        this.binding = binding;
    }

    /**
     * BottomSheetCallback requires this method, but state changes need no handling here.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        DialogMusicPlayBinding b = binding;
        ViewGroup.LayoutParams lp = (ConstraintLayout.LayoutParams) b.line.getLayoutParams();
        // BottomSheetBehavior reports slideOffset from -1 (hidden) through 0 (collapsed) to 1
        // (expanded), so the width runs from 0 dp through 40 dp to 80 dp, and is converted to
        // pixels for layout params.
        lp.width = DialogUtils.dpToPx(outer.owner.this$0.context, 40f * (1f + slideOffset));
        b.line.setLayoutParams(lp);
    }
}
