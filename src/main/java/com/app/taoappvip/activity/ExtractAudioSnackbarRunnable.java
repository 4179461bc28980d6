/*
 * Runnable that, in case 0, shows the argument string in a snackbar on an ExtractAudioActivity.
 */
package com.app.taoappvip.activity;

/**
 * Runnable whose target and argument types are fixed by caseIndex; the other case was ExoPlayer's
 * DRM event dispatch and is left out (README).
 */
public final class ExtractAudioSnackbarRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public ExtractAudioSnackbarRunnable(int index, Object target, Object argument2) {
        this.caseIndex = index;
        this.target = target;
        this.argument = argument2;
    }

    @Override
    public final void run() {
        // Any other caseIndex does nothing. In case 0, target must be an ExtractAudioActivity and
        // argument a String, else the casts throw.
        switch (this.caseIndex) {
            case 0:
                ((ExtractAudioActivity) this.target).showSnackbar((String) this.argument);
                return;
        }
    }
}
