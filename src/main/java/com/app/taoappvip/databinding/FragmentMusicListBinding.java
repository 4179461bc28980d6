/*
 * Inflates the music-list layout and keeps typed references to its CoordinatorLayout root, its
 * RecyclerView and its SmartRefreshLayout. Both inflate overloads end in bind. bind looks up each
 * child by id and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException ending with the first missing view's resource name, and stringDecrypt
 * supplies the start of that message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the view is added by hand below, so bind
    // always receives the same root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with id still naming the view that
    // was not found. rv is checked before srl, so when both are absent rv is reported.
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

      return new FragmentMusicListBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 99).concat(missingId));
  }

      // Decodes hex pairs, then undoes the chained XOR.
      public static String stringDecrypt(String encryptedValue,int primaryKey) {
          try {
              int len = encryptedValue.length() / 2;
              final char[] encryptedArray = encryptedValue.toCharArray();
              final byte[] decryptedByteArray = new byte[len];
              // Each output byte is built from two input characters: the first gives the high four
              // bits and the second the low four.
              for (int i = 0; i < len; i++) {
                  decryptedByteArray[i] = (byte) (("".indexOf(encryptedArray[i * 2]) << 4) | "".indexOf(encryptedArray[i * 2 + 1]));
              }
              byte key = (byte) (primaryKey ^ 70);
              byte firstByte = (byte) (14 ^ decryptedByteArray[0]);
              decryptedByteArray[0] = firstByte;
              for (int i = 1; i < len; i++) {
                  // Each byte is XORed with the key and with the byte restored just before it, so
                  // the loop must run left to right and each result feeds the next step.
                  firstByte = (byte) (key ^ firstByte ^ decryptedByteArray[i]);
                  decryptedByteArray[i] = firstByte;
              }
              return new String(decryptedByteArray, "");
          } catch (Exception e) {
              e.printStackTrace();
          }
          return "";
      }
}
