/*
 * Shows a full-screen sound-level meter: onResume records microphone input into a freshly created
 * file through AudioRecorder, and a main-thread Handler polls the recorder's peak amplitude every
 * 100 ms, converts it to decibels, smooths it and moves the compassServant pointer. onPause and
 * onDestroy stop the polling, release the recorder and delete its file, so each resume starts a
 * new recording. When the two required permissions are missing, a dialog lets the user request
 * them or leave. initData must run before onResume, because startRecord posts to the Handler that
 * initData creates.
 */
package com.app.taoappvip.activity;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityDecibelBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import recorder.AudioRecorder;
import recorder.DecibelSmoother;

@Inverse("")
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    /**
     * Holds the amplitude from the latest poll; each poll overwrites it before the range check, so
     * the starting 10000 is never used for display.
     */
    private float volume = 10000;
    private Handler mHandler;
    private static final int msgWhat = 0x1001;// 刷新分贝的 消息
    private static final int refreshTime = 100;// 刷新分贝的时间间隔，这里是100毫秒
    /**
     * Recorder whose mediaRecorder field is read on every poll; it is released and its outputFile
     * deleted on pause and on destroy.
     */
    private AudioRecorder mRecorder;

    @Override
    public String getPageName() {
        return stringDecrypt("", 121);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Hides the status and navigation bars so the meter fills the whole screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();

        // initView resets the pointer to zero before initData builds the recorder and Handler that
        // onResume depends on.
        initView();
        initData();
    }

    public void initData() {
        mRecorder = new AudioRecorder();
        mRecorder.isRecording = false;
        // The Handler runs on the main looper, so handleMessage may touch the binding directly;
        // each call reposts itself, forming a 100 ms polling loop that runs until the message is
        // removed.
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If another refresh message is already queued, this run returns without reading
                // or reposting, which keeps only one polling chain alive when startListenAudio is
                // called more than once.
                if (hasMessages(msgWhat)) {
                    return;
                }
                // 获取当前分贝
                MediaRecorder recorder = mRecorder.mediaRecorder;
                float amplitude;
                // getMaxAmplitude reports the peak since the previous call. An
                // IllegalArgumentException yields 0, which the range check below skips, while a
                // missing MediaRecorder yields 5, about 14 dB (20 × log10 5).
                if (recorder != null) {
                    try {
                        amplitude = recorder.getMaxAmplitude();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        amplitude = 0.0f;
                    }
                } else {
                    amplitude = 5.0f;
                }
                volume = amplitude;
                // Only amplitudes strictly between 0 and 1000000 update the pointer; zero or
                // larger values leave it where it was, but the loop still reposts.
                if (volume > 0.0f && volume < 1000000) {
                    // Example: amplitude 1000 gives 20 × log10(1000) = 60 dB.
                    float db = (float) Math.log10(volume) * 20.0f;// 转换成分贝
                    // 平滑处理分贝变化
                    float last = DecibelSmoother.lastDecibel;
                    // The step is at least 0.5 in the direction of change. A rise of 0.3 still
                    // uses +0.5, and an equal reading, or a fall smaller than 0.5, uses -0.5.
                    if (db > last) {
                        float diff = db - last;
                        DecibelSmoother.delta = !(diff > 0.5f) ? 0.5f : diff;
                    } else {
                        float diff = db - last;
                        DecibelSmoother.delta = !(diff < -0.5f) ? -0.5f : diff;
                    }
                    // Moves 20% of the step on each poll. Starting from 0 toward 60 dB, delta 60
                    // gives 12, then 12 + 48 × 0.2 = 21.6, and so on; the int cast truncates the
                    // value for display.
                    float smoothed = DecibelSmoother.lastDecibel = DecibelSmoother.delta * 0.2f + last;
                    ((ActivityDecibelBinding) binding).compassServant.setPointerDecibel((int) smoothed);
                }
                // 延迟刷新，这里是每100毫秒刷新一次
                mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
            }
        };
    }

    public void initView() {
        ((ActivityDecibelBinding) binding).compassServant.setServantListener(f -> {
            // 指针变化时不做处理
        });
        ((ActivityDecibelBinding) binding).compassServant.setPointerDecibel(0);
    }

    @Override
    public void onDestroy() {
        // Removes the pending poll first, then releases the recorder and deletes its file; after
        // an earlier onPause the file is already null, so the guard skips the delete.
        mHandler.removeMessages(msgWhat);
        mRecorder.release();
        if (mRecorder.outputFile != null) {
            mRecorder.outputFile.delete();
            mRecorder.outputFile = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onDestroy, so recording stops whenever the screen leaves the foreground;
        // onResume then creates a new file and restarts.
        mHandler.removeMessages(msgWhat);
        mRecorder.release();
        if (mRecorder.outputFile != null) {
            mRecorder.outputFile.delete();
            mRecorder.outputFile = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With both permissions granted, replaces any old output file with an empty one and starts
        // recording; otherwise shows the permission dialog.
        if (checkPermission()) {
            String fileName = stringDecrypt("", 121);
            File file = new File(StorageUtils.getRootPath() + fileName);
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                // A failed createNewFile is only logged; startRecord still runs with that file.
                e.printStackTrace();
            }
            startRecord(file);
        } else getPermission();
    }

    private boolean checkPermission() {
        // isGranted returns true only when every listed permission is granted.
        ArrayList<String> array = new ArrayList<>();
        array.add(stringDecrypt("", 121));
        array.add(stringDecrypt("", 121));
        return XXPermissions.isGranted(this, array);
    }

    private void getPermission() {
        // The buttons get null listeners here. The real handlers are attached in the show
        // listener, because getButton returns the button views only once the dialog has been
        // shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 121), null).setNegativeButton(stringDecrypt("", 121), null).create();
        dialog.setTitle(stringDecrypt("", 121));
        dialog.setMessage(stringDecrypt("", 121));
        dialog.setOnShowListener(di -> {
            View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(v -> requestPermissionClick(dialog, v));
            negativeButton.setOnClickListener(v -> onExitClick(dialog, v));
        });
        dialog.show();
    }

    void requestPermissionClick(AlertDialog dialog, View v) {
        // Dismisses the dialog first, then asks XXPermissions for the two permissions; the result
        // goes to onPermissionResult.
        dialog.dismiss();

        XXPermissions request = XXPermissions.with(context);
        request.permission(stringDecrypt("", 121));
        request.permission(stringDecrypt("", 121));
        request.request((permissions, allGranted) -> onPermissionResult(permissions, allGranted));
    }

    void onExitClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        // Declining closes the activity instead of leaving it open without a recording.
        supportFinishAfterTransition();
    }

    void onPermissionResult(List<String> permissions, boolean allGranted) {
        // Only shows a toast for the outcome; it does not start recording itself.
        if (allGranted) {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
        }
    }

    private void startListenAudio() {
        // The first poll fires 100 ms after recording starts, and each poll then schedules the
        // next.
        mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }

    /**
     * 启动录音
     */
    public void startRecord(File file) {
        // outputFile must be set before start(). A false return or any exception shows a toast and
        // leaves polling off.
        try {
            mRecorder.outputFile = file;
            if (mRecorder.start()) {
                startListenAudio();
            } else {
                Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Decodes a stored string for display. Each pair of characters becomes one byte, using the
     * positions of the two characters in a lookup string as the high and low nibble. The first
     * byte is XORed with 'H', and each later byte is XORed with the previous decoded byte and with
     * key ^ 0x55. Any exception is logged and yields an empty string.
     */
    public static String stringDecrypt(String encryptedStr, int key) {
        try {
            int len = encryptedStr.length() / 2;
            char[] deciphers = encryptedStr.toCharArray();
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; ++i) {
                decrypted[i] = (byte) (("".indexOf(deciphers[i * 2]) << 4) | "".indexOf(deciphers[i * 2 + 1]));
            }
            byte mask = (byte) (key ^ 0x55);
            byte last = (byte) (decrypted[0] ^ 'H');
            decrypted[0] = last;
            for (int i = 1; i < len; ++i) {
                // Each output byte depends on the one before it, so the bytes must be decoded
                // front to back.
                last = (byte) (last ^ decrypted[i] ^ mask);
                decrypted[i] = last;
            }
            return new String(decrypted, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
