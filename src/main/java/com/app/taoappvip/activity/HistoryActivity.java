/*
 * Shows a history-today page. It sets up an edge-to-edge toolbar with a date subtitle, requests
 * the day's entries on start, and lets the floating button pick another date and request again.
 * Results go to HistoryTodayCallback or HistoryDateCallback, which are given the activity and can
 * reach listmap and map through the static accessors. All display strings and request URLs come
 * from stringDecrypt calls. No request is made while DialogUtils.isVpnActive() returns true.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityHistoryBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import network.ApiRequest;

/**
 * 历史上的今天
 */
@Inverse("\u5386\u53f2\u4e0a\u7684\u4eca\u5929")
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    /**
     * Not final, so setMap can swap in a new map, while listmap can only be changed in place.
     */
    private HashMap<String,Object> map = new HashMap<>();
    private final ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    /**
     * Each pair of characters becomes one byte from their positions in a lookup string, the first
     * as the high nibble. The first byte is XORed with 52, and each later byte becomes the XOR of
     * the previous output, the stored byte and the key i^126, so i selects the key. An odd-length
     * input drops its last character because of s.length()/2. Any exception prints its trace and
     * returns an empty string.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            byte[] bytes = new byte[s.length() / 2];
            char[] chars = s.toCharArray();
            for (int j = 0; j < bytes.length; j++) {
                bytes[j] = (byte) ("".indexOf(chars[j * 2]) << 4 | "".indexOf(chars[j * 2 + 1]));
            }
            byte b = (byte) (i ^ 126);
            int length = (bytes[0] ^ 52) & 255;
            bytes[0] = (byte) length;
            for (int i2 = 1; i2 < bytes.length; i2++) {
                length = (length ^ bytes[i2] ^ b) & 255;
                bytes[i2] = (byte) length;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Accessors used by the request callbacks
    public static ArrayList getListmap(HistoryActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(HistoryActivity activity) {
        return activity.map;
    }

    public static void setMap(HistoryActivity activity, HashMap map) {
        activity.map = map;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 22);
    }

    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and dark navigation icons are used whenever the configuration's
        // uiMode is anything other than 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 22));
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 22)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        DialogUtils.applyInsetPadding(binding.rv,10);
        ViewUtils.doOnApplyWindowInsets(binding.fab,this::handleInsets);

        // Caches up to 999 off-screen item views, so rows scrolled back into view are rarely
        // rebound.
        binding.rv.setItemViewCacheSize(999);
        // With a VPN active, no progress dialog is shown and no request is sent, so the list stays
        // unfilled.
        if (!DialogUtils.isVpnActive()) {
            DialogUtils.showProgressDialog(context);
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.url = stringDecrypt("", 22);
            apiRequest.build().enqueue(new HistoryTodayCallback(this));
        }
        binding.fab.setOnClickListener(this::onDateClick);
    }


    void onBackClicked(View v) {
        onBackPressed();
    }
    /**
     * Opens a date picker preselected to today in UTC milliseconds; confirming passes the chosen
     * value to onDateSelected.
     */
    private void onDateClick(View v) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(stringDecrypt("", 22))
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build();
        picker.show(getSupportFragmentManager(), stringDecrypt("", 22));
        picker.addOnPositiveButtonClickListener(this::onDateSelected);
    }

    @SuppressLint("RestrictedApi")
    private void onDateSelected(Long selection) {
        // The subtitle is updated before the VPN check, so it changes even when no request
        // follows.
        binding.ctl.setSubtitle(DateFormat.format(stringDecrypt("", 22), selection));
        if (!DialogUtils.isVpnActive()) {
            ApiRequest apiRequest = ApiRequest.withUserAgent(context);
            // The URL is a fixed prefix, the selected date formatted by a pattern, then a fixed
            // suffix. Unlike initActivity, no progress dialog is shown and the request comes from
            // withUserAgent.
            apiRequest.url = stringDecrypt("", 22) + DateFormat.format(stringDecrypt("", 22), selection) + stringDecrypt("", 22);
            apiRequest.build().enqueue(new HistoryDateCallback(this));
        }
    }

    /**
     * Keeps the button 20dp from every edge and adds the bottom system window inset to the bottom
     * margin, so it stays above the navigation bar. Insets are returned unchanged so they keep
     * reaching other views.
     */
    WindowInsetsCompat handleInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams marginParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        marginParams.setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20) + insets.getSystemWindowInsetBottom()
        );
        return insets;
    }
}
