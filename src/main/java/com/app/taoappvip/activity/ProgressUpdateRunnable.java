/*
 * Runnable that shows a stored fraction as a percentage on a progress bar, which it finds by id in
 * the owner's outer view.
 */
package com.app.taoappvip.activity;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressUpdateRunnable implements Runnable {
    public final PictureHideReporter owner;
    public final float progress;

    public ProgressUpdateRunnable(PictureHideReporter owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    /**
     * A fraction of 0.5 becomes 50, and the int cast truncates, so 0.999 gives 99.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ((ContentLoadingProgressBar) this.owner.this$0.findViewById(2131231408)).setProgress((int) (this.progress * 100.0F));
    }
}
