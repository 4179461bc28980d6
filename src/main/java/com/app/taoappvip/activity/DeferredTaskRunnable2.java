package com.app.taoappvip.activity;

import com.app.taoappvip.fragment.SniffWebFragment$1;
import com.app.taoappvip.fragment.SniffWebFragment$1$1;
import com.google.android.exoplayer2.video.ufe9du645u62dufeaf_2;

import network.ApiRequest;

/**
 * Runnable shared by several callers; {@code type} selects which target and argument are handled.
 */
public final class DeferredTaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public DeferredTaskRunnable2(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object obj = this.arg;
        Object obj2 = this.target;
        // Type 0 submits a request, 1 enqueues a network call, and any other value is handled by
        // the decoder branch.
        switch (this.type) {
            case 0:
                ShortVideoTestActivity.requestWorkParse((ShortVideoTestActivity) obj2, (String) obj);
                return;
            case 1:
                SniffWebFragment$1 restorer = (SniffWebFragment$1) obj2;
                restorer.getClass();
                ApiRequest apiRequest = new ApiRequest();
                String requestUrl = (String) obj;
                // The same URL is passed to the response callback so it can relate the reply to
                // its request.
                apiRequest.url = requestUrl;
                apiRequest.build().enqueue(new SniffWebFragment$1$1(restorer, requestUrl));
                return;
            default:
                ufe9du645u62dufeaf_2 videoDecoderListener = (ufe9du645u62dufeaf_2) obj2;
                videoDecoderListener.getClass();
                int value = com.google.android.exoplayer2.util.u648u643ufe9dufead_2.ﻝبـق;
                videoDecoderListener.ﺯﺵتﻝ.this$0.ﻍبﺯﺫ.ﻍغجﺡ((com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2) obj);
                return;
        }
    }
}
