/*
 * Compound player bar built in code from a button, a slider that takes the leftover width and a
 * time label, all hidden at first. Callers drive it from outside: they set the slider's range from
 * the track length and the icon from the play state, and they use play and progressBar directly.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** Play/pause button, position slider and total time of one playing track, hidden until shown. */
public class AudioPlayerView extends LinearLayoutCompat {
    public final MaterialButton play;
    public final Slider progressBar;
    private final AppCompatTextView duration;

    public AudioPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        play = new MaterialButton(context);
        progressBar = new Slider(context);
        duration = new AppCompatTextView(context);
        addView(play);
        // A width of 0 with weight 1 lets the slider fill whatever space the button and label
        // leave.
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(duration);
        // Starts with the pause icon while everything is still hidden.
        setProgress(true);
        setControlVisibility(GONE);
    }

    public void setControlVisibility(int visibility) {
        // Applies to every child, so the bar hides or shows as one.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /** @param duration length in milliseconds, the slider's end */
    public void setDuration(int duration) {
        progressBar.setValueTo(duration);
    }

    public void setDurationString(String text) {
        duration.setText(text);
    }

    /** Shows the pause icon while playing, the play icon otherwise. */
    public void setProgress(boolean playing) {
        // Sets only the icon; the slider's position is not touched.
        play.setIconResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
