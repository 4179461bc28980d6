package com.app.taoappvip.activity;

import android.animation.AnimatorSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarMakeAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityAvatarMakeBinding;
import com.google.android.material.search.ufecdu628ufeafufeab_2;
import com.google.android.material.textfield.ufe9du645u62dufeaf_2;

import java.util.Objects;

/**
 * Runnable switching on selector; target's type depends on the case, and a mismatch fails at the
 * cast.
 */
public final class AvatarTaskRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public AvatarTaskRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                AvatarMakeActivity$3 avatarmakeactivity$3 = (AvatarMakeActivity$3) this.target;
                AvatarMakeActivity avatarmakeactivity = avatarmakeactivity$3.outer;
                // The transition is begun before the adapter changes so the swap is animated.
                TransitionManager.beginDelayedTransition(((ActivityAvatarMakeBinding) avatarmakeactivity.binding).getRoot(), new AutoTransition());
                BaseAdapter baseAdapter = new AvatarMakeAdapter(AvatarMakeActivity.getAvatarList(avatarmakeactivity));
                baseAdapter.setOnItemClickListener(new DispatchListener2(avatarmakeactivity$3, 1));
                ((ActivityAvatarMakeBinding) avatarmakeactivity.binding).rv.setAdapter(baseAdapter);
                RecyclerView.Adapter adapter = ((ActivityAvatarMakeBinding) avatarmakeactivity.binding).rv.getAdapter();
                // Throws NullPointerException if no adapter is attached, which cannot happen right
                // after setAdapter.
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            case 1:
                com.google.android.material.search.ufecdu63au62cufea1_2 searchTransitionHelper = (com.google.android.material.search.ufecdu63au62cufea1_2) this.target;
                AnimatorSet createTransitionAnimator = searchTransitionHelper.ﺵﺱﻭع(true);
                createTransitionAnimator.addListener(new ufecdu628ufeafufeab_2(searchTransitionHelper));
                createTransitionAnimator.start();
                return;
            default:
                // The popup's current showing state is both applied and stored, keeping the saved
                // flag in step with the view.
                ufe9du645u62dufeaf_2 dropdownMenuHelper = (ufe9du645u62dufeaf_2) this.target;
                boolean isPopupShowing = dropdownMenuHelper.فمضﺝ.isPopupShowing();
                dropdownMenuHelper.سيقﻉ(isPopupShowing);
                dropdownMenuHelper.فﻍﺥﻙ = isPopupShowing;
                return;
        }
    }
}
