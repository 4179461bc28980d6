/*
 * Binds the item_empty layout, whose LinearLayoutCompat root has no child views looked up: both
 * inflate overloads build the view tree and pass its root to bind, which wraps it in a new binding
 * that getRoot returns.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root rather than the parent,
    // while parent still supplies layout params; attaching happens by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 27));
    }

    // A root that is not a LinearLayoutCompat fails here with a ClassCastException.
    return new ItemEmptyBinding((LinearLayoutCompat) rootView);
  }

  // Turns each pair of characters into a byte, then undoes a chained XOR and decodes the bytes as text.
  public static String stringDecrypt(String encrypt, int keyNum) {
    try {
      int length = encrypt.length() / 2;
      char[] chars = encrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int offset = 0; offset < length; offset++) {
        int pos = offset * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[offset] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With keyNum 27 the key is 0x1B ^ 0x14 = 0x0F; input bytes [0x10, 0x20] then become 0x10 ^
      // 0x4e = 0x5e and 0x5e ^ 0x20 ^ 0x0F = 0x71.
      byte key = (byte) (keyNum ^ 0x14);
      byte current = (byte) (bytes[0] ^ 0x4e);
      bytes[0] = current;
      for (int offset = 1; offset < length; offset++) {
        current = (byte) (current ^ bytes[offset] ^ key);
        bytes[offset] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
