/*
 * Wraps the views of the activity_home_two layout. Both inflate overloads build the view tree from
 * that layout and pass its root to bind, which looks up the required children and returns an
 * object that keeps them in final fields. A layout missing any required id fails in bind with a
 * NullPointerException whose message is a prefix from stringDecrypt followed by that id's resource
 * name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;

public final class ActivityHomeTwoBinding implements ViewBinding {
  /**
   * Holds the same object as drawer, because bind casts the root view into both; getRoot hands it
   * back.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeTwoBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull DrawerLayout drawer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.drawer = drawer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view,
    // so root is always the layout's own top view when it reaches bind. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_main;
      CoordinatorLayout activityMain = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a looked-up child, so this cast throws
      // ClassCastException if the layout's top view is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeTwoBinding((DrawerLayout) rootView, activityMain, drawer, viewPager);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = stringDecrypt("",62).concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static String stringDecrypt(String encrypted, int seed) {
    try {
      final String hexUpper = "";
      final int l = encrypted.length() / 2;
      final char[] buffer = encrypted.toCharArray();
      // Every two input characters give one byte; with an odd length the last character is ignored
      // because l rounds down.
      final byte[] bytes = new byte[l];
      for (int i = 0, k = 0; i < l; i++, k += 2)
        bytes[i] = (byte) ((hexUpper.indexOf(buffer[k]) << 4) | hexUpper.indexOf(buffer[k + 1]));

      // The seed is folded into one mask byte, for example 62 XOR 0x61 gives 0x5F.
      byte seedByte = (byte) (seed ^ 0x61);
      bytes[0] = (byte) (bytes[0] ^ 0x2d);
      for (int i = 1, length = bytes.length; i < length; i++) {
        // The XOR is chained: each byte is combined with the already decoded byte before it, so
        // decoding must run strictly from left to right.
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seedByte);
      }

      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
