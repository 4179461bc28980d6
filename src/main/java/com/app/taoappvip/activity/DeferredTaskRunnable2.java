package com.app.taoappvip.activity;

import com.app.taoappvip.fragment.SniffWebFragment$1;
import com.app.taoappvip.fragment.SniffWebFragment$1$1;
import com.chengtao.pianoview.utils.u628ufe99u630u646_2;
import com.google.android.exoplayer2.video.ufe9du645u62dufeaf_2;

import keymap.KeyPress;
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
        // Type 0 submits a request, 1 enqueues a network call, 2 plays a key, and any other value
        // is handled by the decoder branch.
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
            case 2:
                u628ufe99u630u646_2 keyboard = (u628ufe99u630u646_2) obj2;
                keyboard.getClass();
                KeyPress keyPress = (KeyPress) obj;
                // Kinds with ordinal above 1 are ignored.
                int ordinal = keyPress.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        int octave = keyPress.octave;
                        int index = keyPress.index;
                        // Index offset uses 7 keys per octave plus 2 for octaves above 0; e.g.
                        // octave 2, index 3 gives 3 + 7 + 2 = 12.
                        keyboard.بﺙذن(keyboard.ثيغه.get(octave != 0 ? index + ((octave - 1) * 7) + 2 : index));
                        return;
                    }
                    return;
                }
                int octave = keyPress.octave;
                int index = keyPress.index;
                // Index offset uses 5 keys per octave plus 1; e.g. octave 2, index 3 gives 3 + 5 +
                // 1 = 9.
                keyboard.بﺙذن(keyboard.ﺙلﺩج.get(octave != 0 ? index + ((octave - 1) * 5) + 1 : index));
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
