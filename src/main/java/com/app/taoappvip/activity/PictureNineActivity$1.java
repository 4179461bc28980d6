package com.app.taoappvip.activity;

import com.app.taoappvip.utils.BitmapTarget;

/** The nine-grid screen as the listener of its split job. */
public final class PictureNineActivity$1 implements BitmapTarget.Listener {
    public final PictureNineActivity outer;

    public PictureNineActivity$1(PictureNineActivity outer) {
        this.outer = outer;
    }
}
