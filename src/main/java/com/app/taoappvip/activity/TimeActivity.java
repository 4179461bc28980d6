/*
 * Shows a full-screen clock in a ticker view that rolls its digits. A Timer runs a ClockTickTask
 * every second from creation until onDestroy cancels it. Tapping the screen shows or hides a
 * control panel, two buttons grow or shrink the digits by 10 per tap, and a color button animates
 * the background and text between two theme colors. The boolean field records which palette comes
 * next and flips on each toggle, so its starting value, set from uiMode, must match the icon shown
 * at start.
 */
package com.app.taoappvip.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityTimeBinding;
import com.google.android.material.color.MaterialColors;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

@Inverse("")
public class TimeActivity extends BaseActivity<ActivityTimeBinding> {

    /**
     * Scheduled once in initActivity and cancelled in onDestroy; a cancelled Timer cannot schedule
     * again.
     */
    private final Timer timer = new Timer();

    /**
     * True when the next color tap should take the first branch of onColorToggle; each branch
     * flips it at the end.
     */
    private boolean is;

    @Override
    public String getPageName() {
        return stringDecrypt("", 83);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        // Hides both system bars and lays out full screen so the clock fills the display.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();

        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Limits the ticker's character list to the ten digits.
        binding.tickerView.setCharacterLists("0123456789");
        TimerTask timertask = new ClockTickTask(this);
        // Runs the task immediately and then every 1000 ms on the timer's own background thread.
        // Fixed-rate scheduling catches up after delays instead of drifting.
        timer.scheduleAtFixedRate(timertask, 0, 1000);
        binding.getRoot().setOnClickListener(v -> onLayoutToggle(v));
        binding.add.setOnClickListener(v -> onTextSizeIncrease(v));
        binding.minus.setOnClickListener(v -> onTextSizeDecrease(v));
        // Any uiMode other than 33 starts with the first icon and is = true, so the first tap
        // takes the first branch; 33 starts the other way round.
        if (getResources().getConfiguration().uiMode != 33) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165581));
            is = true;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165582));
            is = false;
        }
        binding.color.setOnClickListener(v -> onColorToggle(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks; without it, the timer thread would keep running the task
        // after the activity is gone.
        timer.cancel();
    }

    void onLayoutToggle(final View v) {
        // Animates the panel's visibility change and any layout shifts it causes.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        if (binding.layout.getVisibility() == View.GONE) {
            binding.layout.setVisibility(View.VISIBLE);
        } else {
            binding.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds 10 to the current size on each tap, so 120 becomes 130; the decrease handler subtracts
     * the same step.
     */
    private void onTextSizeIncrease(final View v) {
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() + 10f);
    }

    private void onTextSizeDecrease(final View v) {
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() - 10f);
    }

    /**
     * Swaps the icon, then starts three 800 ms color animations together. The root moves from the
     * background color to the other theme color, while the ticker and the text view move the
     * opposite way, so the text keeps contrasting with the background. Each MaterialColors lookup
     * falls back to its given default when the attribute is not set.
     */
    public void onColorToggle(final View v) {
        if (is) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165582));
            ObjectAnimator rootAnim = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 83),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872),
                    MaterialColors.getColor(context, 2130903349, 2131035436));
            rootAnim.setDuration(800);
            // ArgbEvaluator blends each color channel separately; plain integer interpolation of
            // packed colors would pass through unrelated hues.
            rootAnim.setEvaluator(new ArgbEvaluator());
            rootAnim.setRepeatMode(ObjectAnimator.RESTART);
            rootAnim.start();
            ObjectAnimator clockAnim = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 83),
                    MaterialColors.getColor(context, 2130903349, 2131035436),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
            clockAnim.setDuration(800);
            clockAnim.setEvaluator(new ArgbEvaluator());
            clockAnim.setRepeatMode(ObjectAnimator.RESTART);
            clockAnim.start();
            ObjectAnimator textAnim = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 83),
                    MaterialColors.getColor(context, 2130903349, 2131035436),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
            textAnim.setDuration(800);
            textAnim.setEvaluator(new ArgbEvaluator());
            textAnim.setRepeatMode(ObjectAnimator.RESTART);
            textAnim.start();
            is = false;
        } else {
            // Mirror of the branch above: every start and end color is swapped, which returns to
            // the first palette.
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165581));
            ObjectAnimator rootAnim = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 83),
                    MaterialColors.getColor(context, 2130903349, 2131035436),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872));
            rootAnim.setDuration(800);
            rootAnim.setEvaluator(new ArgbEvaluator());
            rootAnim.setRepeatMode(ObjectAnimator.RESTART);
            rootAnim.start();
            ObjectAnimator clockAnim = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 83),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872),
                    MaterialColors.getColor(context, 2130903349, 2131035436));
            clockAnim.setDuration(800);
            clockAnim.setEvaluator(new ArgbEvaluator());
            clockAnim.setRepeatMode(ObjectAnimator.RESTART);
            clockAnim.start();
            ObjectAnimator textAnim = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 83),
                    MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872),
                    MaterialColors.getColor(context, 2130903349, 2131035436));
            textAnim.setDuration(800);
            textAnim.setEvaluator(new ArgbEvaluator());
            textAnim.setRepeatMode(ObjectAnimator.RESTART);
            textAnim.start();
            is = true;
        }
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String encrypted, int key) {
        // Any exception is printed, and the method then returns an empty string.
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                // Each pair of characters gives one byte, with the first character as the high
                // nibble; len is halved, so an odd final character is ignored.
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 83, k = 0x53 ^ 0x35 = 0x66. These constants differ from those in
            // TextReplaceActivity's copy, so the two methods decode differently.
            byte k = (byte) (key ^ 0x35);
            bytes[0] ^= 9;
            for (int i = 1; i < len; ++i) {
                // Chained forward as well: raw bytes 0x10 and 0x20 become 0x10 ^ 9 = 0x19, then
                // 0x20 ^ 0x19 ^ 0x66 = 0x5F.
                bytes[i] ^= bytes[i - 1] ^ k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
