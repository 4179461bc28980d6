package com.app.taoappvip.activity;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

/**
 * The kind is fixed by which constructor is used: 0 for the activity message, 1 for the violation.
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
        switch (kind) {
            case 0:
                AvatarMakeActivity.showMessage((AvatarMakeActivity) payload, text);
                return;
            default:
                FragmentStrictMode.ﻝبـق(text, (Violation) payload);
                return;
        }
    }

    public ViolationRunnable(String str, Violation violation) {
        this.kind = 1;
        this.text = str;
        this.payload = violation;
    }
}
