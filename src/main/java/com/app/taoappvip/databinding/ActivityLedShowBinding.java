/*
 * Binds the activity_led_show layout, whose only required child is a MarqueeView, to a typed
 * field. The inflate overloads inflate and pass the root to bind, which looks up that single id
 * and throws a NullPointerException naming it if absent.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.MarqueeView;

public final class ActivityLedShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MarqueeView mv;

  private ActivityLedShowBinding(@NonNull CoordinatorLayout rootView, @NonNull MarqueeView mv) {
    this.rootView = rootView;
    this.mv = mv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_led_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored first so the throw below can name this id if the search fails.
      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException.
      return new ActivityLedShowBinding((CoordinatorLayout) rootView, mv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            40).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // One byte per pair of characters; an odd trailing character is ignored.
      int length = encoded.length() / 2;
      char[] hexCharArray = encoded.toCharArray();
      byte[] keyArray = new byte[length];
      for (int index = 0; index < length; index++) {
        keyArray[index] = (byte) ("".indexOf(hexCharArray[index * 2]) << 4 | "".indexOf(hexCharArray[index * 2 + 1]));
      }
      byte mask = (byte) (key ^ 101);
      keyArray[0] = (byte) (115 ^ keyArray[0]);
      for (int index = 1; index < length; index++) {
        // Chained XOR: each byte mixes in the previous transformed byte and the mask, so it must
        // run upward.
        keyArray[index] = (byte) (keyArray[index - 1] ^ keyArray[index] ^ mask);
      }
      return new String(keyArray, "");
    } catch (Exception e) {
      // Failures are printed and an empty string returned instead of being thrown.
      e.printStackTrace();
      return "";
    }
  }
}
