/*
 * Binds installed-app entries to rows that show the name, icon and version name, plus the size of
 * the package file at appInfo.sourceDir. The size is read from the file each time a row binds, and
 * one of two formats is chosen by its byte count. The format string and the suffixes come from the
 * class's string decoder.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

import model.AppManagerItem;

public class AppManagerAdapter extends BaseAdapter<AppManagerItem> {
  public AppManagerAdapter(ArrayList<AppManagerItem> arrayList) {
    super(arrayList);
  }

  /**
   * Uses the same nibble-pair decoding and chained XOR as the other adapters, here with constants
   * 23 and 37. On any exception it prints the stack trace and returns an empty string.
   */
  public static String stringDecrypt(String str, int i) {
    try {
      int i2 = 1;
      int length = str.length() / 2;
      char[] charArray = str.toCharArray();
      byte[] bArr = new byte[length];
      for (int i3 = 0; i3 < length; i3++) {
        int i4 = i3 * 2;
        bArr[i3] = (byte) (("".indexOf(charArray[i4]) << 4) | "".indexOf(charArray[i4 + 1]));
      }
      byte b = (byte) (((byte) 23) ^ ((byte) i));
      byte b2 = (byte) (((byte) 37) ^ bArr[0]);
      bArr[0] = b2;
      while (i2 < length) {
        b2 = (byte) ((b2 ^ bArr[i2]) ^ b);
        bArr[i2] = b2;
        i2++;
      }
      return new String(bArr, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemAppManagerBinding.class;
  }

  @Override // com.app.taoappvip.base.BaseAdapter
  public int getItemViewType(int i, AppManagerItem appManagerItem) {
    return 0;
  }

  /**
   * DefaultLocale is suppressed because String.format below runs without an explicit Locale, so
   * its number formatting follows the device default.
   */
  @Override // com.app.taoappvip.base.BaseAdapter
  @SuppressLint({"DefaultLocale"})
  public void onBindView(ViewBinding viewBinding, AppManagerItem appManagerItem, int i, int i2, ArrayList<AppManagerItem> arrayList) {
    ItemAppManagerBinding itemAppManagerBinding = (ItemAppManagerBinding) viewBinding;
    itemAppManagerBinding.name.setText(appManagerItem.name);
    itemAppManagerBinding.imgIcon.setImageDrawable(appManagerItem.icon);
    // File.length() returns 0 for a missing or unreadable file, so such rows take the small-size
    // branch and show 0.
    File file = new File(appManagerItem.appInfo.sourceDir);
    // For 2,000,000 bytes, 2,000,000/1000 = 2000 exceeds 1024, so the double 2,000,000/1048576 ≈
    // 1.91 is formatted. For 500,000 bytes, 500 does not exceed 1024, so the integer division
    // 500,000/1024 = 488 is shown.
    itemAppManagerBinding.size.setText(file.length() / 1000 > 1024 ? String.format(stringDecrypt("", 53), Double.valueOf(file.length() / 1048576.0d)) + stringDecrypt("", 53) : (file.length() / 1024) + stringDecrypt("", 53));
    itemAppManagerBinding.versionName.setText(appManagerItem.versionName);
  }
}
