/*
 * Gives typed access to the fragment_sniff_web layout, whose root is a LinearLayoutCompat with no
 * bound children. Both inflate overloads inflate the layout and call bind. bind rejects a null
 * root and otherwise wraps the root cast to LinearLayoutCompat.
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

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters without adding the view twice. The
    // view is added below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message comes from stringDecrypt. There is no child lookup, so null is the only case
      // checked.
      throw new NullPointerException(stringDecrypt("", 1));
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }
  /**
   * @des 解密
   */
  public static String stringDecrypt(String string, int key){
      try {
          int len =string.length()/2;
          char[] strChars = string.toCharArray();
          byte[] bytes = new byte[len];
          for (int i = 0; i < len; i++) {
              int chIndex =i*2;
              int ch0 = ("".indexOf(strChars[chIndex])<<4 );
              int ch1=("".indexOf(strChars[chIndex+1]));
              bytes[i]= (byte) (ch0 | ch1);
          }
          // key 1 gives mask 0x01 ^ 0x4e = 0x4f, which is XORed into every byte after the first
          // together with the running previous output.
          byte mask = (byte) (key ^ 0x4e);
          byte prev = (byte) (bytes[0] ^ 0x73);
          bytes[0] = prev;
          for (int i = 1; i < len; i++) {
              prev=(byte) (prev ^ bytes[i] ^ mask);
              bytes[i] = prev;
          }
          String result = new String(bytes, "");
          return result;
      }catch (Exception e){
          e.printStackTrace();
    return "";
      }
  }
}
