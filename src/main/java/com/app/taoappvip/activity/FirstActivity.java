/*
 * Launch screen that fetches the remote config while a three-second countdown runs, then leaves
 * for MainActivity. FirstConfigCallback handles the config request and shows either the skip
 * button or the retry text. The countdown finishes however the request ends. The countdown's
 * finish and the skip button both go through callStartMainActivity, which first asks for the saved
 * PIN when one exists. The skip path and onDestroy cancel the shared timer, so MainActivity is not
 * opened twice or after this screen is gone.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityFirstBinding;
import com.app.taoappvip.databinding.DialogUnlockBinding;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.DateFormat;
import java.util.Date;

import config.AppConstants;
import network.ApiRequest;

/**
 * The launcher: loads the remote config while a countdown runs, then opens the main screen, after
 * the lock PIN when one is saved.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    /**
     * Countdown started in initActivity and kept so the skip path and onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        binding.date.setText(DateFormat.getDateInstance().format(new Date()));
        // The skip button stays hidden until FirstConfigCallback shows it after a successful load.
        binding.materialbutton1.setVisibility(View.GONE);
        binding.refshText.setOnClickListener(v -> handleClick(this, v));
        loadConfig();
        // 3000 ms total with 1000 ms ticks. onTick does nothing, so only onFinish matters, three
        // seconds after start.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                callStartMainActivity(FirstActivity.this);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from opening MainActivity after this screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    void loadConfig() {
        // Before every attempt, retries included, the loader is shown and the retry text is
        // hidden.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        binding.refshText.setVisibility(View.GONE);
        ApiRequest request = ApiRequest.withUserAgent(this);
        request.url = stringDecrypt("", 122);
        request.build().enqueue(new FirstConfigCallback(this));
    }

    public static CountDownTimer getTimer(FirstActivity activity) {
        return activity.timer;
    }

    /** Retries the config after a failed load. */
    public static void handleClick(FirstActivity activity, View view) {
        activity.loadConfig();
    }

    public static void onSkipClick(FirstActivity activity, View view) {
        // Cancelled first, so the countdown's onFinish cannot start the flow a second time.
        getTimer(activity).cancel();
        callStartMainActivity(activity);
    }

    /** Opens the main screen, asking first for the lock PIN when one is saved. */
    public static void callStartMainActivity(FirstActivity activity) {
        String password = String.valueOf(SharedPrefsCache.getCachedValue("", AppConstants.PASSWORD.key));
        // An empty saved value means no lock, so the main screen opens directly.
        if (password.isEmpty()) {
            activity.startMainActivity();
        } else {
            activity.showUnlockDialog(password);
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the launcher, so going back from MainActivity does not return here.
        finish();
    }

    private void showUnlockDialog(String password) {
        DialogUnlockBinding unlock = DialogUnlockBinding.inflate(getLayoutInflater());
        // Not cancelable: the only ways out are the right PIN or the tui key, which finishes the
        // activity.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(unlock.getRoot()).setCancelable(false).create();
        Editable input = unlock.textInputEditText2.getText();
        MaterialCardView[] keys = {unlock.zero, unlock.one, unlock.two, unlock.three, unlock.four,
                unlock.five, unlock.six, unlock.seven, unlock.eight, unlock.nine};
        // Index i is the digit, so keys must stay in 0–9 order. digit is a per-iteration copy
        // because the lambda cannot capture i.
        for (int i = 0; i < keys.length; i++) {
            String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> {
                input.append(digit);
                // Checked after every key. A match opens MainActivity at once. If the input
                // reaches the PIN's length without matching, the error shows and the input is
                // cleared. For example, with PIN 1234, typing 1, 2, 3, 5 errors on the fourth key.
                if (input.toString().equals(password)) {
                    dialog.dismiss();
                    startMainActivity();
                } else if (input.length() >= password.length()) {
                    unlock.textInputLayout2.setError(getString(R.string.wrong_pin));
                    input.clear();
                }
            });
        }
        unlock.shan.setOnClickListener(v -> {
            // shan removes the last digit, and does nothing when the input is empty.
            if (input.length() > 0) {
                input.delete(input.length() - 1, input.length());
            }
        });
        unlock.tui.setOnClickListener(v -> finish());
        dialog.show();
    }
}
