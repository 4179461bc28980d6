/*
 * Runs when a dialog is shown and hands control to the page chosen by kind, passing along the
 * captured dialog, an extra value and the DialogInterface. Only kind 1 does its work inline: it
 * wires the dialog's three buttons to separate click listeners that share the same listener,
 * dialog and map. The dialog is stored as AppCompatDialog and cast per branch to AlertDialog or
 * BottomSheetDialog, so the constructor arguments must match the kind.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoappvip.databinding.DialogEditMusicBinding;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * 统一的 DialogInterface.OnShowListener，按 kind 把 onShow 转交给对应的页面。
 *  0: MusicSearchActivity（编辑音乐对话框）
 *  1: PictureBingListCallback（给对话框的三个按钮设置点击监听）
 *  2: SearchPictureActivity
 *  其他: SniffAudioFragment（底部弹窗）
 */
public final class DialogShowListener8 implements DialogInterface.OnShowListener {
    public final Object owner;   // 捕获的外部对象（Activity / Fragment / 匿名内部类）
    public final AppCompatDialog dialog;  // 捕获的对话框（AlertDialog 或 BottomSheetDialog）
    public final Object extra;  // 额外数据（Binding 对象 / Map / 字符串）
    public final int kind;   // 标识调用类型

    public DialogShowListener8(Object owner, AppCompatDialog dialog, Object extra, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface di) {
        switch (kind) {
            case 0:
                MusicSearchActivity.handleDialogShow((MusicSearchActivity) owner, (AlertDialog) dialog, (DialogEditMusicBinding) extra, di);
                break;
            case 1: {
                PictureBingListCallback listener = (PictureBingListCallback) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // Buttons are fetched in onShow because AlertDialog.getButton returns null until
                // the dialog has been shown. The dialog must also have been built with all three
                // buttons, or setOnClickListener below is called on null.
                View positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                HashMap map = (HashMap) extra;
                // Setting a listener directly on the button view replaces the default handler, so
                // these clicks no longer dismiss the dialog automatically; each listener is given
                // the dialog instead.
                positive.setOnClickListener(new PictureBingClickListener(listener, alertDialog, map, 0));
                negative.setOnClickListener(new PictureBingDownloadClickListener(listener, alertDialog, map));
                // The neutral button uses a MultiActionClickListener created with kind 1.
                neutral.setOnClickListener(new MultiActionClickListener(listener, alertDialog, map, 1));
                break;
            }
            case 2:
                ((SearchPictureActivity) owner).setupFirstDialogButtons((AlertDialog) dialog, (String) extra, di);
                break;
            default:
                ((SniffAudioFragment) owner).onDialogShow((BottomSheetDialog) dialog, (DialogMusicPlayBinding) extra, di);
                break;
        }
    }
}
