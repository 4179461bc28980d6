/*
 * Slider changes come both from drags and from code; only changes made by the user set the seeking
 * flag on the owner's activity, and this listener never clears that flag.
 */
package player;

import androidx.annotation.NonNull;

import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicControllerCallback;
import com.google.android.material.slider.Slider;

/** Marks a drag of the music seek bar as the user's, so letting go seeks there. */
public final class SeekChangeListener implements Slider.OnChangeListener {
    public final MusicControllerCallback owner;

    public SeekChangeListener(MusicControllerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            MusicActivity.setUserSeeking(owner.activity, true);
        }
    }
}
