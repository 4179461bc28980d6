package com.app.taoappvip.activity;

import com.google.android.exoplayer2.drm.u63aufeddu632u62b_2;
import com.google.android.exoplayer2.source.ufecdu628ufeafufeab_2;

/**
 * Runnable whose target and argument types are fixed by caseIndex; a mismatch fails with
 * ClassCastException when it runs.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(int index, Object target, Object argument2) {
        this.caseIndex = index;
        this.target = target;
        this.argument = argument2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ((ExtractAudioActivity) this.target).showSnackbar((String) this.argument);
                return;
            default:
                // Both values are read from the target when the runnable runs, not when it is
                // built.
                int windowIndex = ((u63aufeddu632u62b_2.ufeddu628u640u642) this.target).ﻝبـق;
                ufecdu628ufeafufeab_2.ufeddu628u640u642 periodId = ((u63aufeddu632u62b_2.ufeddu628u640u642) this.target).ﺯﺵتﻝ;
                ((u63aufeddu632u62b_2) this.argument).ﺯظﺕح(windowIndex, periodId);
                return;
        }
    }
}
