/*
 * Binds the fragment_movie layout, whose root is a SmartRefreshLayout holding a RecyclerView rv.
 * inflate inflates it, optionally adds it to a parent and calls bind. bind looks up rv by id and,
 * if found, builds the binding with the root serving as both rootView and srl. If rv is absent,
 * bind throws a NullPointerException naming it after a prefix returned by stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * rootView and srl are the same object here, so getRoot and srl return the same view.
   */
  private FragmentMovieBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so bind receives it and not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // rv is the only view looked up, so the exit path always reports R.id.rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root cast, not a lookup. A root of another type fails with ClassCastException
      // rather than the missing-id error.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMovieBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        49).concat(missingId));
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
      // Seed 49 gives key 49 ^ 0x67 = 86.
      byte key = (byte) (seed ^ 0x67);
      byte last = (byte) (bytes[0] ^ 0x3b);
      bytes[0] = last;
      for (int index = 1; index < length; index++) {
        // Output byte i is the previous output XOR input byte i XOR the key, so each result
        // depends on all earlier ones.
        last = (byte) (last ^ bytes[index] ^ key);
        bytes[index] = last;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure is printed and an empty string is returned, so the exception in bind is still
      // thrown.
      e.printStackTrace();
      return "";
    }
  }
}
