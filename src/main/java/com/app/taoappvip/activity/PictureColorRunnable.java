package com.app.taoappvip.activity;

/**
 * Type 0 refreshes the colour-make screen; any other type only sets the period's flag that
 * DispatchRunnable3 checks.
 */
public final class PictureColorRunnable implements Runnable {

    public final int type;

    public final Object target;

    public PictureColorRunnable(Object target, int i) {
        this.type = i;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PictureColorMakeActivity.handleUpdate((PictureColorMakeActivity) this.target);
                return;
            default:
                ((com.google.android.exoplayer2.source.ufed9ufeabu62au643_2) this.target).ﺫﻍذص = true;
                return;
        }
    }
}
