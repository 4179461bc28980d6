package com.app.taoappvip.activity;

/**
 * One Runnable class for two jobs; type chooses the job and owner must match the type's expected
 * class.
 */
public final class ActivityRunnable implements Runnable {
    public final int type;
    public final Object owner;

    public ActivityRunnable(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AppManagerActivity.loadAppList((AppManagerActivity) this.owner);
                return;
            case 1:
                PictureGreyActivity.applyGreyFilter((PictureGreyActivity) this.owner);
                return;
        }
    }
}
