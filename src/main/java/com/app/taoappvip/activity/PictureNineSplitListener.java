/*
 * Links the split job to the nine-grid activity; handleNineResult sets a new one on the shared
 * BitmapTarget before each split starts.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.BitmapTarget;

/** The nine-grid screen as the listener of its split job. */
public final class PictureNineSplitListener implements BitmapTarget.Listener {
    public final PictureNineActivity outer;

    public PictureNineSplitListener(PictureNineActivity outer) {
        this.outer = outer;
    }
}
