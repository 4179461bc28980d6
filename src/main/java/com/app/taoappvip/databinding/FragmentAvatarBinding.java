/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes its RecyclerView and
 * SmartRefreshLayout children as public fields. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only when all are found; otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first missing id. A static helper builds the message
 * prefix from a character string and an integer key.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent here only supplies layout params; the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Any break skips the return and falls through to the throw; rv is checked before srl, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            97).concat(missingId));
  }
  // Decodes an obfuscated string with the given key.
  public static String stringDecrypt(String input, int key) {
    try {
      final String cipherKey = "";
      int i, len = input.length(), key3 = key ^ 0x77;
      byte[] data = new byte[len / 2];
      char[] chars = input.toCharArray();
      // Each output byte comes from two input characters, the first's position in cipherKey giving
      // the high four bits and the second's the low four, so len/2 bytes result and an odd
      // trailing character is ignored.
      for (i = 0; i < len/2; i++) {
        data[i] = (byte) ((cipherKey.indexOf(chars[i << 1]) << 4) |
                cipherKey.indexOf(chars[(i << 1) + 1]));
      }
      // Byte 0 is unmasked with a constant and that same value seeds the running value ki.
      byte ki = (byte) (data[0] ^ 0x30);
      data[0] = (byte) (data[0] ^ 0x30);
      // Each later byte becomes the previous decoded byte XOR its raw byte XOR key3, so one wrong
      // raw byte changes every byte after it.
      for (i = 1; i< data.length; i++)
      {
        ki = (byte) (ki ^ data[i] ^ key3);
        data[i] = ki;
      }
      return new String(data, "");
    } catch (Exception e) {
      // Any exception is printed and swallowed, and an empty string is returned instead of
      // propagating.
      e.printStackTrace();
      return "";
    }
  }

}
