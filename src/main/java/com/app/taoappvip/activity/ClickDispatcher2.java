/*
 * Routes a View click to one of several activity handlers, chosen by a kind code fixed at
 * construction, so one listener class serves many screens. The target must have the type that its
 * kind expects, otherwise onClick throws ClassCastException; every branch forwards the clicked
 * view.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

public final class ClickDispatcher2 implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ClickDispatcher2(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Codes 0 through 8 map to specific handlers; any other value treats target as an AlertDialog
    // and only dismisses it.
    switch (this.kind) {
      case 0:
        // Case 0 carries an ActivityResultLauncher rather than an activity, and a static helper
        // receives it.
        AvatarMakeActivity.launchAvatarPicker((ActivityResultLauncher) this.target, view);
        return;
      case 1:
        ((BeautyVideoActivity) this.target).openUrlDialog(view);
        return;
      case 2:
        ((CameraWallActivity) this.target).permissionClick(view);
        return;
      case 3:
        ((FloatTimeActivity) this.target).onStopServiceClick(view);
        return;
      case 4:
        ((IconSearchActivity) this.target).onBackClicked(view);
        return;
      case 5:
        LengthActivity.onConvertClick((LengthActivity) this.target, view);
        return;
      case 6:
        ((MiniEnglishActivity) this.target).convertToEnglish(view);
        return;
      case 7:
        PictureColorActivity.onColorClick((PictureColorActivity) this.target, view);
        return;
      case 8:
        QqBindActivity.notifyNavigationClick((QqBindActivity) this.target, view);
        return;
      default:
        ((AlertDialog) this.target).dismiss();
        return;
    }
  }
}
