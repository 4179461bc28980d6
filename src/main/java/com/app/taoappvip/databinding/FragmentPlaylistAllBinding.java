/*
 * Binds the full-playlist layout: a CoordinatorLayout root with a RecyclerView and a ViewPager2.
 * inflate builds the view tree and passes it to bind. bind resolves flRv and then viewPager by id,
 * and throws a NullPointerException naming the first one not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;

public final class FragmentPlaylistAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView flRv;

  /**
   * bind sets no adapter or orientation on the pager; it is returned exactly as inflated.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlaylistAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView flRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_playlist_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllBinding bind(@NonNull View rootView) {
    int id;
    // If flRv is absent, the block exits before viewPager is looked up, so only the first missing
    // id reaches the message.
    missingId: {
      id = R.id.flRv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast makes a root that is not a CoordinatorLayout fail with ClassCastException rather
      // than the missing-id error.
      return new FragmentPlaylistAllBinding((CoordinatorLayout) rootView, flRv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 94).concat(missingId));
  }

      // Decodes hex pairs, then undoes the chained XOR.
      public static String stringDecrypt(String encryptedValue,int primaryKey) {
          try {
              int len = encryptedValue.length() / 2;
              final char[] encryptedArray = encryptedValue.toCharArray();
              final byte[] decryptedByteArray = new byte[len];
              for (int i = 0; i < len; i++) {
                  decryptedByteArray[i] = (byte) (("".indexOf(encryptedArray[i * 2]) << 4) | "".indexOf(encryptedArray[i * 2 + 1]));
              }
              // With primaryKey 94 the key is 94 ^ 6 = 88.
              byte key = (byte) (primaryKey ^ 6);
              // The first byte uses the constant 124 alone; from the second byte on, both the key
              // and the previous restored byte are applied.
              byte firstByte = (byte) (124 ^ decryptedByteArray[0]);
              decryptedByteArray[0] = firstByte;
              for (int i = 1; i < len; i++) {
                  firstByte = (byte) (key ^ firstByte ^ decryptedByteArray[i]);
                  decryptedByteArray[i] = firstByte;
              }
              return new String(decryptedByteArray, "");
          } catch (Exception e) {
              // The exception is printed and the method falls through to return an empty string,
              // so the caller's message is still built.
              e.printStackTrace();
          }
          return "";
      }
}
