/*
 * Binds the fragment_lrc layout: a ConstraintLayout root holding one LrcView, lrcview. inflate
 * inflates the layout, optionally adds it to a parent and hands the root to bind. bind looks up
 * lrcview by id and throws a NullPointerException naming that id if it is absent, using a prefix
 * returned by stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import me.wcy.lrcview.LrcView;

public final class FragmentLrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LrcView lrcview;

  /**
   * Only bind creates this, and only after lrcview was found.
   */
  private FragmentLrcBinding(@NonNull ConstraintLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and addView below does the attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only lookup, so whenever the exit path runs the message names lrcview.
      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentLrcBinding((ConstraintLayout) rootView, lrcview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        39).concat(missingId));
  }

  // Hex-decodes the input, then undoes the chained XOR over its bytes.
  public static String stringDecrypt(String encoded, int seed) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Seed 39 gives key 39 ^ 0x2b = 12.
      byte key = (byte) (seed ^ 0x2b);
      byte last = (byte) (bytes[0] ^ 0x62);
      bytes[0] = last;
      for (int index = 1; index < length; index++) {
        // Each step folds the previous output and the key into the current byte, so the order of
        // bytes matters.
        last = (byte) (last ^ bytes[index] ^ key);
        bytes[index] = last;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Exceptions, including the one an empty input raises at bytes[0], are printed, and an empty
      // string is returned.
      e.printStackTrace();
      return "";
    }
  }
}
