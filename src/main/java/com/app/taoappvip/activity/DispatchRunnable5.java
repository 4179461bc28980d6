package com.app.taoappvip.activity;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.drm.u63aufeddu632u62b_2;
import com.google.android.exoplayer2.source.ufecdu628ufeafufeab_2;
import com.google.android.exoplayer2.util.u648u643ufe9dufead_2;

public final class DispatchRunnable5 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object value;

  public DispatchRunnable5(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.value = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    Object obj = this.value;
    Object obj2 = this.target;
    switch (this.kind) {
      case 0:
        PictureGreyActivity.applyGreyFilter((PictureGreyActivity) obj2, (String) obj);
        return;
      case 1:
        com.google.android.exoplayer2.audio.ufeb9ufec5ufecdu632_2 dispatcher = (com.google.android.exoplayer2.audio.ufeb9ufec5ufecdu632_2) obj2;
        dispatcher.getClass();
        int i = u648u643ufe9dufead_2.ﻝبـق;
        ExoPlayerImpl.ufeddu628u640u642 listener = dispatcher.ﺯﺵتﻝ;
        listener.this$0.ﻍبﺯﺫ.ﻙﺫتك((Exception) obj);
        return;
      default:
        u63aufeddu632u62b_2.ufeddu628u640u642 drmDispatcher = (u63aufeddu632u62b_2.ufeddu628u640u642) obj2;
        int i2 = drmDispatcher.ﻝبـق;
        ufecdu628ufeafufeab_2.ufeddu628u640u642 periodId = drmDispatcher.ﺯﺵتﻝ;
        ((u63aufeddu632u62b_2) obj).ﺝﺏﺩﺡ(i2, periodId);
        return;
    }
  }
}
