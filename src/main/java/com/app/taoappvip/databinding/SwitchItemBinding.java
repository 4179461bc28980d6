/*
 * Binds a layout whose root view is itself a MaterialSwitch, so there are no children to look up
 * and getRoot and color return the same object. inflate creates the view and passes it to bind,
 * which checks for null and casts. stringDecrypt builds the exception message for a null root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;
  
  @NonNull
  public final MaterialSwitch color;
  
  private SwitchItemBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch color) {
    this.rootView = rootView;
    this.color = color;
  }
  
  @NonNull
  public MaterialSwitch getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the switch itself; attaching happens
    // afterwards, and needs a non-null parent.
    View root = inflater.inflate(2131427704, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation does not itself stop a null argument.
    if (rootView == null) {
      String str = stringDecrypt("", 0);
      throw new NullPointerException(str);
    } 
    // Unchecked cast; a root of any other type throws ClassCastException.
    MaterialSwitch color = (MaterialSwitch)rootView;
    // The switch is passed twice, as root and as the color field.
    return new SwitchItemBinding(color, color);
  }
  
  // Decodes a hex-pair encoded string through a chained xor with a seed-derived key.
  public static String stringDecrypt(String str, int seed) {
    try {
      int len = str.length()/2;
      char[] arr = str.toCharArray();
      byte[] result = new byte[len];
      for (int i = 0; i < len; i++) {
        int index = i * 2;
        int first = "".indexOf(arr[index]);
        first <<= 4;
        int second = "".indexOf(arr[index + 1]);
        result[i] = (byte) (first | second);
      }
      // With the seed 0 passed by bind, the key is just 61.
      byte key = (byte) (seed ^ 61);
      byte last = (byte) (result[0] ^ 21);
      result[0] = last;
      for (int i = 1; i < len; i++) {
        // Each byte is xored with the previous decoded byte and the key, chaining the whole
        // output.
        last = (byte) (result[i] ^ last ^ key);
        result[i] = last;
      }
      return new String(result, "");
    } catch (Exception e) {
      // Any exception is printed and replaced by an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
