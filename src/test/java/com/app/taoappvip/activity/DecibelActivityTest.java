/*
 * Runs the sound meter with MediaRecorder replaced by LoudMicrophone, so every amplitude read
 * returns the same non-zero value. First it expects the permission dialog and a dial needle
 * resting at zero. It then grants the permission, pauses and resumes the screen, and advances the
 * main looper two seconds, after which the needle must have moved above zero.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.CompassServantView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.time.Duration;

/**
 * The shadow is registered for the whole class, so every MediaRecorder created in these tests
 * reports this amplitude.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecibelActivityTest.LoudMicrophone.class)
public class DecibelActivityTest {

    /** A microphone hearing about 70 dB (20 * log10(3162)). */
    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 3162;
        }
    }

    @Test
    public void needleRisesWithTheMicrophoneOnceRecordingIsAllowed() {
        ActivityController<DecibelActivity> controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        // Without the (hidden-named) permissions the screen asks for them first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dial is found by id in the activity's view tree, so its angle can be read directly.
        CompassServantView dial = controller.get().findViewById(R.id.compassServant);
        assertTrue(dial.currentAngle == 0);

        shadowOf(controller.get().getApplication()).grantPermissions("");
        // A pause and resume lets the screen see the newly granted permission without recreating
        // the activity.
        controller.pause().resume();
        // idleFor moves the paused looper's clock on two seconds and runs every delayed callback
        // that falls due, including repeated microphone readings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dial.currentAngle > 0);
    }
}
