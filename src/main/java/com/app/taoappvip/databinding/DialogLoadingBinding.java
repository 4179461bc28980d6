/*
 * Wraps the dialog_loading layout, a LinearLayout whose children the binding does not hold, so it
 * exposes only the root. inflate either keeps the view detached or adds it to the parent, then
 * calls bind, which only checks for null and casts.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A null root throws here with a message from stringDecrypt instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",
              17));
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new DialogLoadingBinding((LinearLayout) rootView);
  }

  // Decodes a hex string and undoes a chained XOR keyed by the given value.
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int n = encrypted.length() / 2;
      char[] arr = encrypted.toCharArray();
      byte[] buf = new byte[n];
      for (int i = 0; i < n; i++) {
        buf[i] = (byte) (("").indexOf(arr[i * 2]) << 4 | ("").indexOf(arr[i * 2 + 1]));
      }
      // For the key 17 passed from bind, k is 0x62 ^ 0x11 = 0x73.
      byte k = (byte) (0x62 ^ key);
      buf[0] = (byte) (0x35 ^ buf[0]);
      for (int i = 1; i < n; i++)
        buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ k);
      return new String(buf, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
