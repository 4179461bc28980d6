package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Context;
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
import com.hjq.permissions.u62bu64au63au647_2;
import com.hjq.permissions.ufec1u648ufee1u636_2;

import java.util.ArrayList;

@Inverse("")
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 1);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 1));
        binding.ctl.setSubtitle(stringDecrypt("", 1));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        if (com.hjq.permissions.ufeb5u643u640ufec5_2.ﻝبـق(this, stringDecrypt("", 1))) {
            binding.qxCard.setVisibility(View.GONE);
        }
        binding.qx.setOnClickListener(v -> onPermissionClick(v));
        binding.button1.setOnClickListener(v -> onStartServiceClick(v));
        binding.button2.setOnClickListener(v -> onStopServiceClick(v));
    }

    private void onPermissionClick(View view) {
        com.hjq.permissions.ufeb5u643u640ufec5_2 request = new com.hjq.permissions.ufeb5u643u640ufec5_2(this);

        request.ﺯﺵتﻝ(stringDecrypt("", 1));
        request.بﺙذن(new u62bu64au63au647_2() {
            @Override
            public void بﺙذن(@NonNull ArrayList permissions, boolean allGranted) {
                if (allGranted) {
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void ثيغه(@NonNull ArrayList permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    Context context = FloatTimeActivity.this.context;
                    Activity activity = com.hjq.permissions.ufeafu638ufe95u62d_2.ﻭﻍﺫﻉ(context);
                    if (activity != null) {
                        com.hjq.permissions.ufeb5u643u640ufec5_2.ﺵﺱﻭع(activity, permissions);
                        return;
                    }

                    Intent intent = com.hjq.permissions.u641u645u636ufe9d_2.ﺯﺵتﻝ(context, permissions);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    ufec1u648ufee1u636_2.ﺵﺱﻭع(new ufec1u648ufee1u636_2.u628ufe99u630u646_2(context), intent);
                }
            }
        });
    }

    private void onStartServiceClick(View view) {
        // 启动悬浮窗服务
        if (com.hjq.permissions.ufeb5u643u640ufec5_2.ﻝبـق(this, stringDecrypt("", 1))) {
            Intent intent = new Intent(this, FloatingTimeService.class);
            startService(intent);
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        }
    }

    private void onStopServiceClick(View view) {
        // 停止悬浮窗服务
        if (com.hjq.permissions.ufeb5u643u640ufec5_2.ﻝبـق(this, stringDecrypt("", 1))) {
            Intent intent = new Intent();
            intent.setClass(this, FloatingTimeService.class);
            stopService(intent);
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View view) {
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
            byte mask = (byte) (key ^ 0x1a);
            byte current = (byte) (bytes[0] ^ 0x46);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
