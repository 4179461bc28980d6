/*
 * A click sends skip-to-previous through the MediaController held by MediaControllerHolder's
 * singleton, to its media session.
 */
package player;

import android.view.View;

import com.app.taoappvip.music.notification.MediaControllerHolder;

/** The music screen's previous button. */
public final class PrevClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MediaControllerHolder.getInstance().controller.getTransportControls().skipToPrevious();
    }
}
