package com.app.taoappvip.activity;

/**
 * A general Runnable; type 0 shows a snackbar on DrawActivity. The other types (ExoPlayer's decoder
 * counters and RTSP sender) are left out (README).
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DrawActivity) this.target).showSnackbarMessage((String) this.extra);
                return;
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }
}
