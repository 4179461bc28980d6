package com.app.taoappvip.activity;

/**
 * Shows the avatar maker's message on the UI thread; the violation kind was a fragment
 * strict-mode lambda and is dropped.
 */
public final class ViolationRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final String text;

    public ViolationRunnable(AvatarMakeActivity avatarMakeActivity, String str) {
        this.kind = 0;
        this.payload = avatarMakeActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AvatarMakeActivity.showMessage((AvatarMakeActivity) payload, text);
    }
}
