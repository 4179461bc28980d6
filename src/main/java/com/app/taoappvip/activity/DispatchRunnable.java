package com.app.taoappvip.activity;

public final class DispatchRunnable
        implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        // Kind 0 formats JSON on the activity; the other kind was ExoPlayer's DRM event dispatch and
        // is left out (README).
        switch (this.kind) {
            case 0: {
                ((JsonFormatActivity) this.first).displayText((String[]) this.second);
                return;
            }
        }
    }
}
