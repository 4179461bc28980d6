/*
 * As a music-play sheet is dragged, changes the width of its line view, taking context from
 * owner.fragment.
 */
package com.app.taoappvip.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MusicOneSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicOnePlayCallback owner;
    public final DialogMusicPlayBinding binding;

    public MusicOneSheetCallback(MusicOnePlayCallback owner, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * This is required by BottomSheetCallback and is left empty because only dragging matters.
     */
    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        DialogMusicPlayBinding binding = this.binding;
        ViewGroup.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // The width is 40 dp scaled by 1 + slideOffset; for example, an offset of 0.5 halfway to
        // expanded gives 60 dp, and it is then converted to pixels before being set.
        layoutParams.width = DialogUtils.dpToPx(owner.fragment.context, 40F * (1 + slideOffset));
        binding.line.setLayoutParams(layoutParams);
    }
}
