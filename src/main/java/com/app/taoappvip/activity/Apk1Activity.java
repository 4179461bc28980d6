package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.Nullable;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {
    private void openFileNew(final Context context, final Uri apkUri) {
        try {
            context.grantUriPermission(context.getPackageName(), apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            final Intent installIntent = new Intent(stringDecrypt("", 51));
            installIntent.addCategory(stringDecrypt("", 51));
            installIntent.addFlags(268435457);
            installIntent.setDataAndType(apkUri, stringDecrypt("", 51));
            context.startActivity(installIntent);
            finishAffinity();
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String stringDecrypt(String text, int salt){
        try {
            int half = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[half];
            for (int a = 0; a < half; a++) {
                int h = "".indexOf(chars[a * 2]) << 4;
                int w = "".indexOf(chars[a * 2 + 1]);
                bytes[a] = (byte) (h | w);
            }
            byte key = (byte) (salt ^ 24);
            bytes[0] = (byte) (bytes[0] ^ 46);
            for (int j = 1; j < half; j++) {
                bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override public String getPageName() { return stringDecrypt("", 51);  }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        if (getIntent().getData() != null) {
            openFileNew(this, getIntent().getData());
        }
    }

}
