/*
 * Binds the layout_floatview layout: a LinearLayoutCompat root with one required TextView,
 * conds_text, exposed as condstext.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class LayoutFloatviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView condstext;

  private LayoutFloatviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView condstext) {
    this.rootView = rootView;
    this.condstext = condstext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied after inflation by addView, which needs parent to be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.layout_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so any failure leaves id at R.id.conds_text, and that is the only
    // name the exception can carry.
    missingId: {
      id = R.id.conds_text;
      TextView condstext = ViewBindings.findChildViewById(rootView, id);
      if (condstext == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after the child
      // has been found.
      return new LayoutFloatviewBinding((LinearLayoutCompat) rootView, condstext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result followed by the missing view's resource name.
    throw new NullPointerException(stringDecrypt("", 75).concat(missingId));
  }

  /**
   * Each output byte after the first is the XOR of its input byte, the previous output byte and a
   * value from key. A change early in the input therefore alters every later byte. Failures print
   * a stack trace and give an empty string.
   */
  public static String stringDecrypt(String s0, int key)
  {
      try {
          int init = 122 ^ key;
          byte[] bytes = new byte[s0.length() / 2];
          char[] s = s0.toCharArray();
          for (int i = 0; i < bytes.length; i++) {
              bytes[i] = (byte) ((("".indexOf(s[i * 2]) << 4) | ("".indexOf(s[i * 2 + 1]))));
          }
          byte decode = (byte) (39 ^ bytes[0]);
          bytes[0] = decode;
          for (int j = 1; j < bytes.length; j++) {
              byte it = bytes[j];
              byte b = (byte) (decode ^ it ^ init);
              bytes[j] = b;
              decode = b;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }

}
