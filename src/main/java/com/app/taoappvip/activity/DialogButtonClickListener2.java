/*
 * Handles a dialog button click in one of three ways, with kind fixed by whichever constructor was
 * used rather than supplied by the caller. The constructors store different types in owner and
 * data, and onClick casts them back according to kind, so the pairing holds only because
 * construction goes through these constructors. Kind 0 dismisses the dialog and opens
 * BrowserActivity with a map value. Kind 1 delegates to MusicSearchActivity.handleButtonClick.
 * Kind 2 dismisses the dialog, copies text to the clipboard and shows a Toast.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

import java.util.HashMap;

/**
 * DialogButtonClickListener2 — 对话框按钮的统一 View.OnClickListener。
 * kind: 标识调用类型
 *  0: AvatarTwoActivityDialogCallback — 关闭对话框并用 BrowserActivity 打开
 *  1: MusicSearchActivity — 编辑对话框的按钮
 *  其他: 关闭对话框，把文本复制到剪贴板并提示
 */
public final class DialogButtonClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;   // 捕获的对话框实例
    public final Object owner;          // 捕获的外部对象引用
    public final Object data;           // 捕获的数据
    /**
     * Set only by the constructors, to 0, 1 or 2.
     */
    public final int kind;              // 用于区分调用类型

    public DialogButtonClickListener2(AvatarTwoActivityDialogCallback listener, AlertDialog dialog, HashMap item) {
        this.kind = 0;
        this.owner = listener;
        this.dialog = dialog;
        this.data = item;
    }

    public DialogButtonClickListener2(AlertDialog dialog, MusicSearchActivity activity, DialogEditBinding binding) {
        this.kind = 1;
        this.owner = activity;
        this.data = binding;
        this.dialog = dialog;
    }

    public DialogButtonClickListener2(AlertDialog dialog, Context context, String text) {
        this.kind = 2;
        this.dialog = dialog;
        this.owner = context;
        this.data = text;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AvatarTwoActivityDialogCallback self3 = (AvatarTwoActivityDialogCallback) owner;
                // The dialog closes before the browser starts. The extra is the map entry through
                // String.valueOf, so a missing key sends the string "null".
                dialog.dismiss();
                AvatarTwoActivity activity3 = self3.owner;
                // The Intent is built from the activity's context field but started through the
                // activity itself.
                activity3.startActivity(new Intent(activity3.context, BrowserActivity.class)
                        .putExtra(AvatarTwoActivityDialogCallback.stringDecrypt("052f36"),
                                String.valueOf(((HashMap) data).get(AvatarTwoActivityDialogCallback.stringDecrypt("0434353027")))));
                break;
            case 1:
                MusicSearchActivity activity1 = (MusicSearchActivity) owner;
                DialogEditBinding binding1 = (DialogEditBinding) data;
                androidx.appcompat.app.AlertDialog dialog1 = dialog;
                // This branch does not dismiss the dialog on its own; the view, binding and dialog
                // all go to the static handler.
                MusicSearchActivity.handleButtonClick(activity1, binding1, dialog1, view);
                break;
            default:
                // The default branch is reached only by kind 2 from the three constructors; the
                // dialog is dismissed before the clipboard is touched.
                dialog.dismiss();
                // The same decoded string serves both as the system service name and, on the next
                // line, as the clip label.
                ClipboardManager clipboardManager3 = (ClipboardManager) ((Context) owner).getSystemService(com.app.taoappvip.utils.DialogUtils.decodeString("2b151f03081714090c"));
                clipboardManager3.setPrimaryClip(ClipData.newPlainText(com.app.taoappvip.utils.DialogUtils.decodeString("2b151f03081714090c"), (String) data));
                // The Toast uses the owner cast to Context, so owner must still be a live Context
                // when the button is pressed.
                Toast.makeText((Context) owner, com.app.taoappvip.utils.DialogUtils.decodeString("ad5b337277244a74026f750f"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
