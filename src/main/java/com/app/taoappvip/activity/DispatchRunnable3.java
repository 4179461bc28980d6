package com.app.taoappvip.activity;

import android.graphics.Bitmap;

import com.app.taoappvip.adapter.VideoSniffAdapter;
import com.app.taoappvip.databinding.ItemVideoSniffBinding;

import model.AppManagerItem;
import metadata.StreamHeaders;
import seeking.SeekTable;

/**
 * Runs one of several deferred actions chosen by type; target and arg are cast to the types that
 * case expects, so a mismatched pairing throws ClassCastException.
 */
public final class DispatchRunnable3 implements Runnable {

    public final int type;

    public final Object target;
    public final Object arg;

    public DispatchRunnable3(int i, Object target, Object arg) {
        this.type = i;
        this.target = target;
        this.arg = arg;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppManagerActivity.handleAppItem((AppManagerActivity) this.target, (AppManagerItem) this.arg);
                return;
            case 1:
                ((FolderCleanActivity) this.target).addLogItem((String) this.arg);
                return;
            case 2:
                VideoSniffAdapter.showBitmap((ItemVideoSniffBinding) this.target, (Bitmap) this.arg);
                return;
            // Any type other than 0, 1 or 2 lands here and treats target as the exoplayer period.
            default:
                {
                    com.google.android.exoplayer2.source.ufed9ufeabu62au643_2 period = (com.google.android.exoplayer2.source.ufed9ufeabu62au643_2) this.target;
                    StreamHeaders headers = period.ﺩذحﺽ;
                    SeekTable seekTable = (SeekTable) this.arg;
                    // -9223372036854775807L marks an unknown duration
                    period.صرفج = headers == null ? seekTable
                            : new SeekTable.DurationOnly(-9223372036854775807L);
                    // The duration is read from the incoming seek table even when headers replaced
                    // the stored one.
                    period.ضتﻭذ = seekTable.getDuration();
                    boolean knownFlag = period.ﺫﻍذص;
                    int defaultMode = 1;
                    boolean indefinite;
                    // Unknown duration counts as indefinite only while the period's flag is still
                    // false.
                    if (!knownFlag && seekTable.getDuration() == -9223372036854775807L) {
                        indefinite = true;
                    } else {
                        indefinite = false;
                    }
                    period.وكﺝﺭ = indefinite;
                    // Mode 7 is used for indefinite streams, otherwise 1.
                    period.ـشﺥع = indefinite ? 7 : defaultMode;
                    long duration = period.ضتﻭذ;
                    boolean seekable = seekTable.canSeek();
                    boolean indefiniteNow = period.وكﺝﺭ;
                    period.فﻍﺥﻙ.غطدس(duration, seekable, indefiniteNow);
                    // This second step runs only while the guarded flag is false.
                    if (!period.طكزﺹ) {
                        period.ﻁوﻡض();
                    }
                    return;
                }
        }
    }
}
