/*
 * Click handler whose behaviour is picked by actionType. Only type 0 is handled: it starts an
 * activity for the URL read from AppConfigStore under TARGET_URL. Any other type does nothing.
 */
package com.app.taoappvip.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.base.BaseActivity;
import config.AppConstants;

/** * 按 actionType 打开配置的链接 */
public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Both Object fields are cast inside each case, so their real classes must match what the
     * chosen case expects.
     */
    public final Object target;
    public final Object payload;

    public ClickActionListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 expects a BaseActivity target and an AlertDialog payload.
        switch (actionType) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.target;
                try {
                    Intent it = new Intent();
                    // The intent action string is built at run time by DialogHelper.decode.
                    it.setAction(DialogHelper.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
                    it.setData(Uri.parse(AppConfigStore.getStringValue(AppConstants.TARGET_URL)));
                    baseActivity.startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AlertDialog) this.payload).dismiss();
                }
                break;
        }
    }
}
