/*
 * Process-wide holder of one overlay view inflated from LayoutFloatviewBinding. The view is added
 * to and removed from the WindowManager on demand and gets its text through updateTime.
 * getInstance creates it lazily from the application context; removeView detaches it and drops the
 * singleton, so the next getInstance inflates a fresh view.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.app.taoappvip.databinding.LayoutFloatviewBinding;

/** The floating clock's overlay window: one line of text over other apps. */
public final class FloatingWindowHelper {
    private static FloatingWindowHelper instance;

    private final WindowManager windowManager;
    private final LayoutFloatviewBinding binding;
    private boolean added;

    private FloatingWindowHelper(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = LayoutFloatviewBinding.inflate(LayoutInflater.from(context));
    }

    public static synchronized FloatingWindowHelper getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the static field from holding an Activity.
            instance = new FloatingWindowHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void addView() {
        // Repeated calls add nothing, since a view may be added to the WindowManager only once.
        if (added) {
            return;
        }
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(binding.getRoot(), params);
        added = true;
    }

    /** Takes the window away; the next getInstance starts afresh. */
    public void removeView() {
        if (added) {
            windowManager.removeView(binding.getRoot());
            added = false;
        }
        // Uses the same lock as getInstance to guard the field.
        synchronized (FloatingWindowHelper.class) {
            instance = null;
        }
    }

    public void updateTime(String time) {
        // Works whether or not the view is added; as a view call, it belongs on the main thread.
        binding.condstext.setText(time);
    }
}
