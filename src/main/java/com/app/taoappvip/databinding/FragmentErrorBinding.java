/*
 * Binds the error-screen layout: the root CoordinatorLayout, also exposed as drawer, plus an
 * image, a ConstraintLayout and a TextView found by id. The inflate overloads inflate the layout
 * and hand the result to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first missing id. A static helper builds that message's prefix
 * from an encoded string and an integer key.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView sx;

  private FragmentErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView kong,
      @NonNull ConstraintLayout layout, @NonNull TextView sx) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.kong = kong;
    this.layout = layout;
    this.sx = sx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only provides layout params and the addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return; lookups run
    // kong, layout, sx, so the first missing one is reported.
    missingId: {
      // drawer needs no lookup because it is the root itself, so drawer and getRoot() return the
      // same object; a non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, id);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sx;
      TextView sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      return new FragmentErrorBinding((CoordinatorLayout) rootView, drawer, kong, layout, sx);
    }
    // Converts the missing numeric id into its package:type/entry name to append to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            27).concat(missingId));
  }
  // Decodes an obfuscated string with the given key.
  public static String stringDecrypt(String input, int key) {
    try {
      final String cipherKey = "";
      // key is XORed with a constant to give the value mixed into every byte after the first.
      int i, len = input.length(), key3 = key ^ 0x41;
      byte[] data = new byte[len / 2];
      char[] chars = input.toCharArray();
      // Pairs of characters become one byte: the first character's index in cipherKey forms the
      // high nibble, the second's the low nibble; an odd last character is dropped.
      for (i = 0; i < len/2; i++) {
        data[i] = (byte) ((cipherKey.indexOf(chars[i << 1]) << 4) |
                cipherKey.indexOf(chars[(i << 1) + 1]));
      }
      // Byte 0 seeds ki unchanged, and XOR with 0x0 leaves data[0] as it was.
      byte ki = (byte) data[0];
      data[0] = (byte) (data[0] ^ 0x0);
      // Chained decoding: with data[0]=0x10, data[1]=0x22 and key3=0x01, ki becomes
      // 0x10^0x22^0x01=0x33, which is stored and then feeds the next byte.
      for (i = 1; i< data.length; i++)
      {
        ki = (byte) (ki ^ data[i] ^ key3);
        data[i] = ki;
      }
      return new String(data, "");
    } catch (Exception e) {
      // Any exception is printed and an empty string returned, so the caller's concat still runs.
      e.printStackTrace();
      return "";
    }
  }

}
