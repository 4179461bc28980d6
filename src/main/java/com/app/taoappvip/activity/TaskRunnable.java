package com.app.taoappvip.activity;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.source.rtsp.RtspClient;

/**
 * A general Runnable; type 0 shows a snackbar on DrawActivity, 1 reports decoder counters to the
 * player and any other value writes bytes to an RTSP sender.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DrawActivity) this.target).showSnackbarMessage((String) this.extra);
                return;
            case 1:
                com.google.android.exoplayer2.audio.ufeb9ufec5ufecdu632_2 dispatcher = (com.google.android.exoplayer2.audio.ufeb9ufec5ufecdu632_2) this.target;
                com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2 counters = (com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2) this.extra;
                // The empty synchronized block only takes and drops the counters' lock, which
                // orders this read after writes made under that lock on another thread.
                synchronized (counters) {
                }
                ExoPlayerImpl.ufeddu628u640u642 playerListener = dispatcher.ﺯﺵتﻝ;
                int i = com.google.android.exoplayer2.util.u648u643ufe9dufead_2.ﻝبـق;
                playerListener.this$0.ﻍبﺯﺫ.ﻝبـق(counters);
                return;
            default:
                com.google.android.exoplayer2.source.rtsp.u641u645u636ufe9d_2.u62bu64au63au647_2 sender = (com.google.android.exoplayer2.source.rtsp.u641u645u636ufe9d_2.u62bu64au63au647_2) this.target;
                byte[] bArr = (byte[]) this.extra;
                // Write failures are caught here so the runnable never throws on its executor.
                try {
                    sender.ﻝجﻭق.write(bArr);
                    return;
                } catch (Exception e) {
                    if (!sender.this$0.ﺝمحﺯ) {
                        RtspClient.ufeafufeb5u62aufedd messageListener = sender.this$0.ﻝجﻭق;
                    }
                    return;
                }
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Fixes type 2 for RTSP sends; the collection argument is not stored.
     */
    public TaskRunnable(com.google.android.exoplayer2.source.rtsp.u641u645u636ufe9d_2.u62bu64au63au647_2 sender, byte[] bArr, com.google.common.collect.ufeb1u643ufeddu642_2 collection) {
        this.type = 2;
        this.target = sender;
        this.extra = bArr;
    }
}
