/*
 * Binds the dialog_seekbar layout, whose only looked-up child is a Material Slider held in seekbar
 * under a LinearLayoutCompat root. inflate builds the views and bind checks that the slider exists
 * before constructing the binding, otherwise throwing NullPointerException with its resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.slider.Slider;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Slider seekbar;

  private DialogSeekbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull Slider seekbar) {
    this.rootView = rootView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    // true with a null parent fails at addView, so callers must pass a parent when asking to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup the block breaks only when the slider is absent, so on failure id is
   * always R.id.seekbar.
   */
  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayoutCompat; another type raises
      // ClassCastException.
      return new DialogSeekbarBinding((LinearLayoutCompat) rootView, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 66).concat(missingId));
  }
/**
 * Decodes with the same hex-pair and chained XOR steps as the other bindings here, using this
 * class's own constants.
 */
public static String stringDecrypt(String encryptedString, int key) {
        try {
            int len = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] decryptedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decryptedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4)
                        | "".indexOf(chars[i * 2 + 1]));
            }
            // For the call in bind, key 66 (0x42) gives 0x42 ^ 0x6d = 0x2F.
            byte xorKey = (byte) (key ^ 0x6d);
            byte prevByte = (byte) (decryptedBytes[0] ^ 0x62);
            decryptedBytes[0] = prevByte;
            for (int i = 1; i < decryptedBytes.length; i++) {
                decryptedBytes[i] = (byte) (prevByte ^ decryptedBytes[i] ^ xorKey);
                prevByte = decryptedBytes[i];
            }
            return new String(decryptedBytes, "");
        } catch (Exception e) {
            // Any decoding exception is printed and swallowed, so bind still throws its
            // NullPointerException.
            e.printStackTrace();
            return "";
        }
    }

}
