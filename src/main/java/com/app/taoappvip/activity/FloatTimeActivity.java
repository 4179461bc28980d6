/*
 * Starts and stops a floating time service that depends on one runtime permission, checked through
 * XXPermissions. At setup the permission card is hidden if the permission is already granted. The
 * permission button asks for it, then hides the card with an animation when it is granted, or
 * opens the permission settings screen when the user has chosen not to be asked again. The start
 * and stop buttons check the permission again on every click, and either control
 * FloatingTimeService or show a toast instead.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityFloatTimeBinding;
import com.app.taoappvip.service.FloatingTimeService;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

@Inverse("")
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 1);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // 33 is UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES; any other uiMode value gives dark
        // status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 1));
        binding.ctl.setSubtitle(stringDecrypt("", 1));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        // The grant is only checked here at setup; after that, only a successful request from the
        // permission button hides the card.
        if (XXPermissions.isGranted(this, stringDecrypt("", 1))) {
            binding.qxCard.setVisibility(View.GONE);
        }
        binding.qx.setOnClickListener(v -> onPermissionClick(v));
        binding.button1.setOnClickListener(v -> onStartServiceClick(v));
        binding.button2.setOnClickListener(v -> onStopServiceClick(v));
    }

    void onPermissionClick(View view) {
        XXPermissions request = XXPermissions.with(this);

        // This string must match the one tested in the start and stop handlers, or a granted
        // request would still leave those buttons refusing.
        request.permission(stringDecrypt("", 1));
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // The transition has to begin before the visibility change so that the layout
                    // shift animates instead of jumping.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // A denial that can still be asked again does nothing, so the card stays and the
                // user can tap it again.
                if (doNotAskAgain) {
                    // The activity's own context opens the settings page for the permissions that
                    // were denied.
                    XXPermissions.startPermissionActivity(FloatTimeActivity.this.context, permissions);
                }
            }
        });
    }

    void onStartServiceClick(View view) {
        // 启动悬浮窗服务
        if (XXPermissions.isGranted(this, stringDecrypt("", 1))) {
            // The explicit intent names the service class, so no intent resolution is involved.
            Intent intent = new Intent(this, FloatingTimeService.class);
            startService(intent);
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        }
    }

    void onStopServiceClick(View view) {
        // 停止悬浮窗服务
        if (XXPermissions.isGranted(this, stringDecrypt("", 1))) {
            // stopService with the same component stops the running instance; if none is running
            // the call returns false and the toast is still shown.
            Intent intent = new Intent();
            intent.setClass(this, FloatingTimeService.class);
            stopService(intent);
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes an encoded string constant: character pairs form bytes, which are then unchained with XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 1 the mask is 0x01 ^ 0x1A = 0x1B.
            byte mask = (byte) (key ^ 0x1a);
            // Only the first byte is XORed with a fixed constant; every later byte also depends on
            // the byte before it.
            byte current = (byte) (bytes[0] ^ 0x46);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            // The charset is given by name, so an unknown name raises an exception that is caught
            // below.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
