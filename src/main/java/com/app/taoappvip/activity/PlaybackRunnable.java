package com.app.taoappvip.activity;

/**
 * Runs the sketch save (type 0); the other type was ExoPlayer's analytics release step and is left
 * out (README).
 */
public final class PlaybackRunnable implements Runnable {
    public final int type;
    public final Object owner;

    public PlaybackRunnable(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((PictureSketchActivity) this.owner).saveSketchImage();
                return;
        }
    }
}
