/*
 * Binds the dialog_permission layout, with two buttons, a Lottie animation view, a subtitle and a
 * title inside a LinearLayoutCompat root. inflate builds the views from the layout and passes them
 * to bind, which finds every child by id in turn and then constructs the binding. Callers use the
 * public fields and getRoot. The first missing child stops bind with a NullPointerException that
 * ends in its resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayoutCompat, so a different root type fails
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent gives only layout params. The explicit
    // addView then attaches it, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each failure breaks out with id still holding the missing
    // view's id.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayoutCompat) rootView, button1, button2, lottie,
          subTitle, title);
    }
    // The resource name of that id forms the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",20).concat(missingId));
  }
  /**
   * Every two input characters yield one byte: the first character's position in a lookup string
   * fills the high four bits and the second's the low four. A running XOR then unchains the bytes.
   * Any exception, such as indexing outBins[0] on an input under two characters, is printed and a
   * constant is returned.
   */
  public static String stringDecrypt(String inputString, int seed) {
    try {
        int binLen = inputString.length() / 2;
        char[] inputBins = inputString.toCharArray();
        byte[] outBins = new byte[binLen];
        for (int i = 0; i < binLen; ++i) {
            int pos = 2 * i;
            int value = ("".indexOf(inputBins[pos + 1]) | ("".indexOf(inputBins[pos]) << 4));
            outBins[i] = (byte) value;
        }
        // Seed 20 gives key 20 ^ 0x71 = 0x65. The first byte is XORed with 4, and every later byte
        // becomes stored ^ previous output ^ 0x65.
        byte key = (byte) (seed ^ 0x71);
        byte prev = (byte) ((outBins[0]) ^ 4);
        outBins[0] = prev;
        for (int i = 1; i < binLen; ++i) {
            prev = (byte) (outBins[i] ^ prev ^ key);
            outBins[i] = prev;
        }
        return new String(outBins, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}


}
