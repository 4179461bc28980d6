/*
 * Receives the outcome of a permission request and reacts to it. A denial either opens the
 * permission settings or shows a short toast. A full grant closes the dialog, runs
 * StorageUtils.ensureStorage with the stored callback, stores its result in the shared one-element
 * array and shows one of two toasts. The toast texts come from this class's own decodeXorHex.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class PermissionResultCallback implements OnPermissionCallback {
  public final Activity activity;
  
  /**
   * A one-element array shared by reference with whoever created this object, so the value written
   * to index 0 is visible to that caller.
   */
  public final boolean[] grantResult;
  
  public final AlertDialog dialog;
  
  public final Consumer callback;
  
  public PermissionResultCallback(Activity activity, AlertDialog dialog, Consumer callback, boolean[] grantResult) {
    this.dialog = dialog;
    this.grantResult = grantResult;
    this.activity = activity;
    this.callback = callback;
  }
  
  @Override
  public void onDenied(@NotNull List<String> denied, boolean never) {
    Activity activity = this.activity;
    // When never is true, the app settings screen opens for the denied list instead of a short toast.
    if (never) {
      XXPermissions.startPermissionActivity(activity, denied);
    } else {
      Toast.makeText(activity, decodeXorHex("893f600b33402922473329502c184c000548"), Toast.LENGTH_SHORT).show();
    } 
  }
  
  @Override
  public void onGranted(@NotNull List<String> granted, boolean all) {
    // A partial grant does nothing: the dialog stays open and grantResult keeps its old value.
    if (all) {
      this.dialog.dismiss();
      Activity activity = this.activity;
      boolean ensure = StorageUtils.ensureStorage(activity, this.callback);
      // The result is stored before a toast is chosen from it.
      this.grantResult[0] = ensure;
      if (ensure) {
        Toast.makeText(activity, decodeXorHex("843e7314116c2722473329502e2a7e021e410837412c364c"), Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(activity, decodeXorHex("843e7314116c2722473329502e2a7e021e410b184c000548"), Toast.LENGTH_SHORT).show();
      } 
    } 
  }

  /**
   * Uses the same scheme as MorseCodeMap.decodeXorHex but with 97 for the first byte and 89 for
   * the chain, so a string encoded for one class does not decode in the other; empty or failing
   * input gives "".
   */
  public static String decodeXorHex(String hex) {
    try {
      final byte xorKey = 89;
      int len = hex.length() / 2;
      char[] chars = hex.toCharArray();
      byte[] data = new byte[len];
      
      // 从十六进制转换为字节数组
      for (int i = 0; i < len; i++) {
        int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
        int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
        data[i] = (byte)(high | low);
      }
      
      // XOR解密
      byte prev = (byte)(data[0] ^ 97);
      data[0] = prev;
      for (int i = 1; i < len; i++) {
        byte curr = data[i];
        byte decryptedByte = (byte)(curr ^ prev ^ xorKey);
        data[i] = decryptedByte;
        prev = decryptedByte;
      }
      
      return new String(data, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
