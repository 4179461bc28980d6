/*
 * Click listener for dialog buttons that holds an owner, a dialog and a data object, and picks its
 * action by kind. Kind 0 dismisses the dialog, copies one value of the item map to the system
 * clipboard and shows a toast. Kind 1 hands the edit binding and the dialog to
 * LuckyWheelActivity.confirmNames. Other kinds dismiss the dialog and start a storage check that
 * receives a download consumer for the item. The LuckyWheelActivity constructor fixes kind 1,
 * while the other constructor takes kind from its caller.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.StringResponseConverter;

import java.util.HashMap;

public final class DialogClickListener11 implements View.OnClickListener {
  public final int kind;
  public final AlertDialog dialog;
  public final Object data;
  public final Object owner;

  public DialogClickListener11(LuckyWheelActivity activity, DialogEditBinding binding, AlertDialog alertDialog) {
    this.kind = 1;
    this.owner = activity;
    this.data = binding;
    this.dialog = alertDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        AvatarTwoActivityDialogCallback anonymousClass3 = (AvatarTwoActivityDialogCallback) this.owner;
        // getClass() throws NullPointerException on a null owner before the dialog is touched.
        anonymousClass3.getClass();
        // The dialog is dismissed before the clipboard write, so it closes even if the copy then
        // fails.
        this.dialog.dismiss();
        AvatarTwoActivity avatarTwoActivity = anonymousClass3.owner;
        ((ClipboardManager) avatarTwoActivity.context.getSystemService(AvatarTwoActivityDialogCallback.stringDecrypt(""))).setPrimaryClip(ClipData.newPlainText(AvatarTwoActivityDialogCallback.stringDecrypt(""), String.valueOf(((HashMap) this.data).get(AvatarTwoActivityDialogCallback.stringDecrypt("")))));
        Toast.makeText(avatarTwoActivity.context, AvatarTwoActivityDialogCallback.stringDecrypt(""), Toast.LENGTH_SHORT).show();
        return;
      case 1:
        AlertDialog alertDialog = this.dialog;
        ((LuckyWheelActivity) this.owner).confirmNames((DialogEditBinding) this.data, alertDialog, view);
        return;
      default:
        WallpaperTwoVerticalRefreshCallback anonymousClass32 = (WallpaperTwoVerticalRefreshCallback) this.owner;
        anonymousClass32.getClass();
        this.dialog.dismiss();
        WallpaperTwoVerticalDownloadConsumer wallpaperDownloadConsumer2 = new WallpaperTwoVerticalDownloadConsumer(anonymousClass32, (HashMap) this.data);
        // The consumer is handed to the storage helper instead of being run here, so the download
        // starts only when that helper invokes it.
        StorageUtils.ensureStorage(anonymousClass32.activity, wallpaperDownloadConsumer2);
        return;
    }
  }

  /**
   * The argument order differs from the field order: the callback becomes owner and the map
   * becomes data.
   */
  public DialogClickListener11(StringResponseConverter callback, AlertDialog alertDialog, HashMap hashMap, int i) {
    this.kind = i;
    this.owner = callback;
    this.dialog = alertDialog;
    this.data = hashMap;
  }
}
