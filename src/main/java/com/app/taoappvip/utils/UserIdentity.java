/*
 * When run, builds and shows a permission prompt: it inflates the dialog layout and shows it at 80
 * percent of the screen width, with its window animation and decoded texts. The first button
 * closes the dialog. The second button gets a PermissionRequestListener with the same dialog,
 * callback and grantResult. grantResult is kept by reference, so the caller shares any value later
 * stored in it.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogPermissionBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;
import com.app.taoappvip.R;

public final class UserIdentity implements Runnable {
  public final Activity activity;
  
  /**
   * Shared with the caller and passed on unchanged to the listener of the second button.
   */
  public final boolean[] grantResult;
  
  public final Consumer callback;
  
  public UserIdentity(Activity activity, boolean[] grantResult, Consumer callback) {
    this.activity = activity;
    this.grantResult = grantResult;
    this.callback = callback;
  }
  
  @Override
  public void run() {
    Activity activity = this.activity;
    DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity));
    AlertDialog dialog = (new MaterialAlertDialogBuilder(activity)).setView(binding.getRoot()).create();
    // Creating and showing an Android dialog has to happen on the main thread, so run must be
    // called there; the window attributes are changed only after show.
    dialog.show();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // 设置弹窗宽度为屏幕宽度的80%
    params.width = (activity.getResources().getDisplayMetrics()).widthPixels / 10 * 8;
    dialog.getWindow().setAttributes(params);
    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    binding.lottie.setAnimation(DialogHelper.decode("35040e02404f12170a"));
    binding.title.setText(DialogHelper.decode("b66c2146433e757015617b02"));
    binding.subTitle.setText(DialogHelper.decode("bb5e19405406547e1763452c6d782c504c139c09cf640966712d546c2146433eb109cd7015617b027e7e156a583b61640f6e6035534a307240054d560b5752095378374c583b614002497015617b027c783747553f61502973433e757b1a68540659573d637b1a6854065b7e1562522a70412f"));
    binding.button1.setText(DialogHelper.decode("b661127b5b35"));
    binding.button2.setText(DialogHelper.decode("b5630d657015"));
    binding.button1.setOnClickListener(v -> dialog.dismiss()); // ViewClickRouter case 7, which waits for other areas
    View button2 = binding.button2;
    boolean[] grantResult = this.grantResult;
    Consumer callback = this.callback;
    // The dialog is passed along so the listener can act on the same prompt that is shown here.
    button2.setOnClickListener(new PermissionRequestListener(activity, dialog, callback, grantResult));
  }
}
