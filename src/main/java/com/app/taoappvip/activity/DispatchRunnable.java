package com.app.taoappvip.activity;

import com.google.android.exoplayer2.drm.u63aufeddu632u62b_2;
import com.google.android.exoplayer2.source.ufecdu628ufeafufeab_2;

public final class DispatchRunnable
        implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        // Kind 0 formats JSON on the activity; any other kind expects first and second to be the
        // DRM entry and its dispatcher.
        switch (this.kind) {
            case 0: {
                ((JsonFormatActivity) this.first).displayText((String[]) this.second);
                return;
            }
        }
        // Both fields are read from the entry at run time, not at construction, so they reflect
        // its state when the runnable executes.
        u63aufeddu632u62b_2.ufeddu628u640u642 entry = (u63aufeddu632u62b_2.ufeddu628u640u642) this.first;
        int n = entry.ﻝبـق;
        ufecdu628ufeafufeab_2.ufeddu628u640u642 periodId = entry.ﺯﺵتﻝ;
        u63aufeddu632u62b_2 dispatcher = (u63aufeddu632u62b_2) this.second;
        dispatcher.صرفج(n, periodId);
    }
}
