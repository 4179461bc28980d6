/*
 * Routes a view click to one of four handlers chosen by mode, so one listener class can serve
 * several screens. The constructor stores mode, target and payload unchanged. onClick casts target
 * and payload to the types its branch expects, so a caller that pairs them wrongly gets a
 * ClassCastException only when the click happens. Mode 2 launches an intent built from decoded
 * strings, and every other unlisted mode goes to the music bottom sheet handler.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.utils.StringDecoder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import config.AppConstants;


public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2, negative ones included,
     * reaches the default branch.
     */
    public final int mode;
    public final Object target; // 外部实例
    public final Object payload; // 外部数据实例

    public ClickDispatcher(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Delegates to a static helper on the activity, with the MediaPlayer carried as
                // payload and the clicked view passed through.
                MusicKgActivity.onPlayerClick((MusicKgActivity) target, (MediaPlayer) payload, v);
                break;
            case 1:
                ((HomeTwoAdapter) target).searchChip((Chip) payload, v);
                break;
            case 2: {
                Activity activity = (BaseActivity) target;
                // The try covers decoding, parsing and launching, so a failure in any of them ends
                // in the catch, including ActivityNotFoundException when no app handles the
                // intent.
                try {
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
                    // The link is read from AppConfigStore under a constant key and decoded before
                    // Uri.parse, so the stored value must be in encoded form.
                    intent.setData(Uri.parse(StringDecoder.decode(AppConfigStore.getStringValue(AppConstants.ENCODED_LINK))));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 无法打开时关闭对话框
                    ((AlertDialog) payload).dismiss();
                }
                break;
            }
            default:
                MusicActivity.onSheetDialogClick((MusicActivity) target, (BottomSheetDialog) payload, v);
                break;
        }
    }
}
