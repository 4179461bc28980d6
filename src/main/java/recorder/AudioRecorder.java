/*
 * Records microphone audio as AMR narrowband in a 3GP container, written to outputFile. start()
 * builds a fresh MediaRecorder and sets isRecording. release() is the single teardown: it stops
 * the recorder only while isRecording is set, frees it, and clears both fields, so calling it
 * again does nothing harmful.
 */
package recorder;

import android.media.MediaRecorder;

import java.io.File;

/** Records the microphone into outputFile; the decibel meter reads mediaRecorder's amplitude. */
public class AudioRecorder {
    public File outputFile;
    public MediaRecorder mediaRecorder;
    public boolean isRecording;

    /** Starts recording into outputFile; false when there is no file or the recorder fails. */
    public boolean start() {
        if (outputFile == null) {
            return false;
        }
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The setters run in the order MediaRecorder requires (source, then format, then
            // encoder and file) before prepare() and start(). Out of order they throw, and start()
            // returns false.
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup still frees the half-built recorder. isRecording is still false at
            // that point, so stop() is not called.
            release();
            return false;
        }
    }

    public void release() {
        if (mediaRecorder != null) {
            if (isRecording) {
                try {
                    mediaRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        isRecording = false;
    }
}
