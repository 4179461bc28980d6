/*
 * Builds pop-up dialogs from values in AppConfigStore: a share-text notice, an update prompt shown
 * when the installed version name differs from the configured one, and an ad dialog shown when an
 * ad title is set. Both full dialogs inflate DialogInformBinding and paint a gradient background
 * over a transparent window. They fill title, subtitle and three buttons from config and hide
 * buttons that have no configured text. On API 30 and up they size the window to 80% of the screen
 * width. decode turns hex constants into strings used for a config comparison.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.application.Application;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.DialogInformBinding;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import config.AppConstants;

public final class DialogHelper {
    /**
     * Reads hex pairs into bytes, then undoes a chained XOR: the first byte is XORed with 0x42,
     * and each later byte with the previously decoded byte and 0x55. The bytes are read as UTF-8.
     * Digits must be lowercase, an odd trailing character is ignored, and empty input throws
     * inside the try, so the stack trace is printed and an empty string returned.
     */
    public static String decode(String hex) {
        try {
            int len = hex.length()/2;
            char[] chars = hex.toCharArray();
            byte[] result = new byte[len];
            for(int pos=0; pos<len; ++pos) {
                // Example: for "4a", '4' has index 4, shifted to 64, then ORed with index 10 of
                // 'a' gives 74.
                result[pos] = (byte)(("0123456789abcdef".indexOf(chars[2*pos])<<4)|"0123456789abcdef".indexOf(chars[2*pos+1]));
            };
            byte key = 0x55;
            byte prev = (byte)(0x42^result[0]);
            result[0] = prev;
            for(int pos=1; pos<len; ++pos) {
                // Each result depends on the byte before it, so decoding must run left to right
                // and one wrong input byte changes every byte after it.
                prev = (byte)(prev^result[pos]^key);
                result[pos] = prev;
            };
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the configured share text and passes it with the activity to DialogUtils.shareText.
     */
    public static void showNoticeDialog(Activity act) {
        String msg = AppConfigStore.getStringValue(AppConstants.SHARE_TEXT);
        DialogUtils.shareText(act, msg);
    }

    public static void showUpdateDialog(Activity act) {
        // String.valueOf turns a missing config value into the text "null", so the equals call
        // below always has a non-null receiver.
        String version = String.valueOf(AppConfigStore.getByName(AppConstants.VERSION.key));
        // local stays null if the package lookup throws, in which case the versions compare
        // unequal and the dialog is shown.
        String local = null;
        try {
            PackageManager manager = Application.instance.getPackageManager();
            PackageInfo info = manager.getPackageInfo(Application.instance.getPackageName(),0);
            local = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 本地和配置的版本号不相等就弹出提示……
        if (! version.equals(local)) {
            // 是否强制升级？
            boolean forceUpdate = org.apache.commons.lang3.StringUtils.equals(String.valueOf(AppConfigStore.getByName(AppConstants.FORCE_UPDATE.key)), decode("a70c6930206a"));
            DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(act));
            binding.activityMain.setBackground(ThemeDrawables.createGradientBackground(act));
            AlertDialog dialog = new AlertDialog.Builder(act).create();
            dialog.setView(binding.getRoot());
            dialog.setCancelable(! forceUpdate);
            dialog.setOnShowListener(new NoOpShowListener());
            // Animation and window background are applied on the dialog's window after show().
            dialog.show();dialog.getWindow().setWindowAnimations(R.style.dialog_center);
            Drawable d1 = ContextCompat.getDrawable(act, R.drawable.zebra_bg1);
            // Alpha 0 makes the window drawable invisible, so only the layout's gradient
            // background shows.
            d1.setAlpha(0);dialog.getWindow().setBackgroundDrawable(d1);
            binding.imageTag.setImageDrawable(ContextCompat.getDrawable(act,R.drawable.zebra_tag4));
            binding.imageCard.setVisibility(View.GONE);
            binding.title.setText(String.valueOf(AppConfigStore.getByName(AppConstants.UPDATE_TITLE.key)));
            binding.subTitle.setText(String.valueOf(AppConfigStore.getByName(AppConstants.UPDATE_SUBTITLE.key)));
            binding.button1.setText(String.valueOf(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON1.key)));
            binding.button2.setText(String.valueOf(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON2.key)));
            binding.button3.setText(String.valueOf(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON3.key)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics metrics = act.getWindowManager().getCurrentWindowMetrics();
                // Takes 80% of the current window width, e.g. 1080 px gives 864. Below API 30 the
                // dialog keeps its default width.
                int width = metrics.getBounds().width() * 8 / 10;
                dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // Text was already set through String.valueOf, so a missing value shows as "null"
            // unless StringUtils.isNull hides the button here.
            if (StringUtils.isNull(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON1.key))) {
                binding.button1.setVisibility(View.GONE);
            }
            if (StringUtils.isNull(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON2.key))) {
                binding.button2.setVisibility(View.GONE);
            }
            if (StringUtils.isNull(AppConfigStore.getByName(AppConstants.UPDATE_BUTTON3.key))) {
                binding.button3.setVisibility(View.GONE);
            }

            // Each button gets its own listener class, all sharing the activity, the forceUpdate
            // flag and this dialog.
            binding.button1.setOnClickListener(new DialogLinkClickListener(act, forceUpdate, dialog));
            binding.button2.setOnClickListener(new OpenUrlClickListener(act, forceUpdate, dialog));
            binding.button3.setOnClickListener(new SettingsIntentClickListener(act, forceUpdate, dialog));
        }
    }

    public static void showAdDialog(BaseActivity act) {
        // Without a configured ad title nothing is built or shown.
        if (StringUtils.isNotEmpty(AppConfigStore.getStringValue(AppConstants.AD_TITLE))) {
            DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(act));
            AlertDialog dialog = new AlertDialog.Builder(act).create();
            binding.activityMain.setBackground(ThemeDrawables.createGradientBackground(act));
            dialog.setView(binding.getRoot());
            dialog.setOnShowListener(new NoOpShowListener());
            dialog.show();
            Drawable d1 = ContextCompat.getDrawable(act, R.drawable.zebra_bg1);
            d1.setAlpha(0);dialog.getWindow().setBackgroundDrawable(d1);
            binding.imageTag.setImageDrawable(ContextCompat.getDrawable(act,R.drawable.zebra_tag2));
            binding.title.setText(AppConfigStore.getStringValue(AppConstants.AD_TITLE));
            binding.subTitle.setText(AppConfigStore.getStringValue(AppConstants.AD_SUBTITLE));
            binding.button1.setText(AppConfigStore.getStringValue(AppConstants.AD_BUTTON1));
            binding.button1.setOnClickListener(v -> dialog.dismiss());
            binding.button2.setText(AppConfigStore.getStringValue(AppConstants.AD_BUTTON2));
            binding.button2.setOnClickListener(v -> dialog.dismiss());
            binding.button3.setText(AppConfigStore.getStringValue(AppConstants.AD_BUTTON3));
            binding.button3.setOnClickListener(v -> dialog.dismiss());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics metrics = act.getWindowManager().getCurrentWindowMetrics();
                int width = metrics.getBounds().width() * 8 / 10;
                dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // Buttons whose configured text is empty are hidden, whatever listener they carry.
            if (StringUtils.isEmpty(AppConfigStore.getStringValue(AppConstants.AD_BUTTON1))) {
                binding.button1.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(AppConfigStore.getStringValue(AppConstants.AD_BUTTON2))) {
                binding.button2.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(AppConfigStore.getStringValue(AppConstants.AD_BUTTON3))) {
                binding.button3.setVisibility(View.GONE);
            }
            // These are the listeners that stay in effect, because they are the last assigned.
            // ClickDispatcher case 2 (that dispatcher waits for other areas' screens); its missing TextDecoder
            // and root StringDecoder are taken as utils.StringDecoder
            binding.button1.setOnClickListener(v -> {
                // Uses a decoded action and a URI decoded from the configured link. Any exception,
                // including no activity able to handle the intent, prints the trace and dismisses
                // the dialog. On success the dialog stays open.
                try {
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
                    intent.setData(Uri.parse(StringDecoder.decode(AppConfigStore.getStringValue(AppConstants.ENCODED_LINK))));
                    act.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            });
            // Case 0 of ClickActionListener, given the activity and the dialog.
            binding.button2.setOnClickListener(new ClickActionListener(0, act, dialog));
            binding.button3.setOnClickListener(new ActivityLinkClickListener(act, dialog));
            // 获取图片地址……
            String adImageUrl = AppConfigStore.getStringValue(AppConstants.AD_IMAGE_URL);
            // The image view is left untouched when no ad image URL is configured.
            if (StringUtils.isNotEmpty(adImageUrl)) {
                // Glide treats Integer.MIN_VALUE as its original-size marker, so the image is
                // decoded at full size, scaled by fitCenter and loaded at immediate priority.
                com.app.taoappvip.activity.UserIdentity.withDefaultTransform(Glide.with(act).load(adImageUrl)
                        .fitCenter().override(Integer.MIN_VALUE,Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(binding.image);
            }
        }
    }
}
