/*
 * Holds the five views of the activity_day_read layout along with its CoordinatorLayout root, so
 * callers reach each view without looking it up by id. The inflate methods read the layout and
 * pass the root to bind. bind finds each child by id and builds the binding, or fails with the
 * resource name of the first view it cannot find. The message for that failure comes from
 * stringDecrypt, which turns pairs of characters into bytes and then undoes an XOR chain over
 * them.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityDayReadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatTextView linear;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDayReadBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatTextView linear,
      @NonNull NestedScrollView nsv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.linear = linear;
    this.nsv = nsv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  // Decodes a hex string whose bytes are chained together with XOR.
  public static String stringDecrypt(String encryptedString, int key) {
    String cryText = "";
    try {
      // Two characters make one byte, and integer division drops a trailing odd character: five
      // characters give two bytes.
      int realLength = encryptedString.length() / 2;
      char[] chars = encryptedString.toCharArray();
      byte[] bytes = new byte[realLength];
      for (int i = 0; i < realLength; i++) {
        String alphabet = "";
        // A character's position in the alphabet is a 4-bit value, and the first character of a
        // pair is the high nibble: positions 3 and 10 give 0x3A.
        int value = alphabet.indexOf(chars[i * 2]) << 4 | alphabet.indexOf(chars[i * 2 + 1]);
        bytes[i] = (byte) (value);
      }
      // The first byte is undone with a fixed constant alone, while each later byte also needs the
      // byte decoded just before it.
      byte current = (byte) (0x4e ^ bytes[0]);
      bytes[0] = current;
      // With the key 78 that bind passes, the mask is 0x4e ^ 0x70 = 0x3e.
      byte mask = (byte) (key ^ 0x70);
      for (int i = 1; i < realLength; i++) {
        // Because of the chain, one bad byte corrupts every byte after it. For example, a decoded
        // 0x5e, then raw 0x20 with mask 0x3e, gives 0x5e ^ 0x20 ^ 0x3e = 0x40.
        current = (byte) (current ^ bytes[i] ^ mask);
        bytes[i] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cryText;
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout params, but attaching is always
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_day_read, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first view not
    // found. Lookups run in field order, so if both ctl and nsv are missing, ctl's name is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      AppCompatTextView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityDayReadBinding((CoordinatorLayout) rootView, appbar, ctl, linear, nsv,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 78).concat(missingId));
  }
}
