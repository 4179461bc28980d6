// Stand-in for PianoView (com.github.ParadiseHell:PianoView), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.chengtao.pianoview.view;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chengtao.pianoview.entity.PianoKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Key sounds without sample files: each key's tone is synthesised (a decaying sine with two
 * overtones) and played through a static {@link AudioTrack}; at most {@code maxStreams} play at once.
 */
final class KeySounds {
    private static final String TAG = "PianoView";
    private static final int SAMPLE_RATE = 22050;
    private static final float DURATION_S = 1.2f;

    private final short[][] samples = new short[89][];
    private final List<AudioTrack> playing = new ArrayList<>(); // main thread only
    private final Handler main = new Handler(Looper.getMainLooper());
    private int maxStreams = 10;

    void setMaxStreams(int maxStreams) {
        this.maxStreams = Math.max(1, maxStreams);
    }

    /** The PCM of a key, synthesised on first use. */
    synchronized short[] get(PianoKey key) {
        short[] pcm = samples[key.getKeyNumber()];
        if (pcm == null) {
            pcm = synthesise(key.getFrequency());
            samples[key.getKeyNumber()] = pcm;
        }
        return pcm;
    }

    private static short[] synthesise(double freq) {
        int n = (int) (SAMPLE_RATE * DURATION_S);
        short[] pcm = new short[n];
        double nyquist = SAMPLE_RATE / 2.0;
        double a2 = 2 * freq < nyquist ? 0.4 : 0;
        double a3 = 3 * freq < nyquist ? 0.15 : 0;
        double norm = 1 + a2 + a3;
        double decay = 2.0 + freq / 500.0; // high notes die away faster
        for (int i = 0; i < n; i++) {
            double t = (double) i / SAMPLE_RATE;
            double w = 2 * Math.PI * freq * t;
            double env = Math.min(1.0, t / 0.005) * Math.exp(-decay * t);
            double v = (Math.sin(w) + a2 * Math.sin(2 * w) + a3 * Math.sin(3 * w)) / norm;
            pcm[i] = (short) (v * env * 0.8 * Short.MAX_VALUE);
        }
        return pcm;
    }

    /** Plays a key; call on the main thread. */
    void play(PianoKey key) {
        short[] pcm = get(key);
        final AudioTrack track;
        try {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setBufferSizeInBytes(pcm.length * 2)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build();
            track.write(pcm, 0, pcm.length);
            track.play();
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot play key " + key.getKeyNumber(), e);
            return;
        }
        playing.add(track);
        while (playing.size() > maxStreams) {
            stop(playing.remove(0));
        }
        main.postDelayed(() -> {
            if (playing.remove(track)) {
                stop(track);
            }
        }, (long) (DURATION_S * 1000) + 100);
    }

    private static void stop(AudioTrack track) {
        try {
            track.stop();
        } catch (IllegalStateException ignored) {
            // never started or already stopped
        }
        track.release();
    }

    /** Stops every sound and drops the synthesised tones; call on the main thread. */
    void release() {
        for (AudioTrack track : playing) {
            stop(track);
        }
        playing.clear();
        synchronized (this) {
            java.util.Arrays.fill(samples, null);
        }
    }
}
