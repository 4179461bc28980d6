/*
 * A click listener with two roles. Index 0 calls the app manager's static click handler, and any
 * other index toggles playback through the shared media controller holder.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.music.notification.MediaControllerHolder;

public final class PlayToggleClickListener implements View.OnClickListener {
    public final int caseIndex;

    public PlayToggleClickListener(int index) {
        this.caseIndex = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                AppManagerActivity.onManagerClick(v);
                return;
            default:
                // States 0, 2 and 3 are PlaybackState's none, paused and playing. None or paused
                // starts playback, playing pauses, and any other state is ignored. Each check
                // reads getPlaybackState again rather than caching it.
                if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == 0) {
                    MediaControllerHolder.getInstance().controller.getTransportControls().play();
                    return;
                } else if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == 2) {
                    MediaControllerHolder.getInstance().controller.getTransportControls().play();
                    return;
                } else if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == 3) {
                    MediaControllerHolder.getInstance().controller.getTransportControls().pause();
                    return;
                } else {
                    return;
                }
        }
    }
}
