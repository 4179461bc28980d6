/*
 * A centred, indeterminate spinner whose visibility follows the play state and nothing else.
 */
package videocomponent;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import xyz.doikki.videoplayer.player.VideoView;

/** A spinner shown while the stream prepares or buffers. */
public class LoadingView extends ControlComponent {
    public LoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden from construction until the first play-state callback. After that it shows only
        // in the preparing and buffering states.
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
    }
}
