/*
 * A horizontal bar along the bottom edge. It asks the controller for progress updates once
 * playback is playing, then shows each duration and position it is given.
 */
package videocomponent;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import xyz.doikki.videoplayer.player.VideoView;

/** A thin bar along the bottom edge showing how far playback has got. */
public class ProgressView extends ControlComponent {
    private final ProgressBar bar;

    public ProgressView(Context context) {
        super(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            // Entering the playing state asks the wrapper to start progress updates, which then
            // arrive through setProgress().
            wrapper.startProgress();
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // The max is reset on every update, so a duration that changes mid-stream still scales the
        // bar. Position and duration must be in the same unit.
        bar.setMax(duration);
        bar.setProgress(position);
    }
}
