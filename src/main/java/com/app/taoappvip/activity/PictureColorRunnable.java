/*
 * Casts the stored target to PictureColorMakeActivity and calls its static handleUpdate when run
 * with type 0.
 */
package com.app.taoappvip.activity;

/**
 * Type 0 refreshes the colour-make screen.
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
        // Any other type matches no case, and run returns without doing anything.
        switch (this.type) {
            case 0:
                PictureColorMakeActivity.handleUpdate((PictureColorMakeActivity) this.target);
                return;
        }
    }
}
