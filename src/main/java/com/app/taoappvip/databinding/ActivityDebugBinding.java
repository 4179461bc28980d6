/*
 * Holds the views of the activity_debug layout: an app bar, toolbar, extended floating action
 * button, linear container and text view, all under a CoordinatorLayout root. inflate reads the
 * layout and hands the root to bind. bind looks up each child by id and throws with the name of
 * the first one missing. The prefix of that message is produced by stringDecrypt, which reads
 * character pairs as bytes and unwinds an XOR chain over them.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDebugBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView text,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.linear = linear;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  // Decodes a hex string whose bytes are chained together with XOR.
  public static String stringDecrypt(String encryptedString, int key) {
    String cryText = "";
    try {
      // Each byte takes two characters; a string of odd length loses its last character to integer
      // division.
      int realLength = encryptedString.length() / 2;
      char[] chars = encryptedString.toCharArray();
      byte[] bytes = new byte[realLength];
      for (int i = 0; i < realLength; i++) {
        String alphabet = "";
        // The first character of a pair gives the high nibble through its alphabet position and
        // the second gives the low nibble: positions 1 and 15 give 0x1F.
        int value = alphabet.indexOf(chars[i * 2]) << 4 | alphabet.indexOf(chars[i * 2 + 1]);
        bytes[i] = (byte) (value);
      }
      // Only the first byte is decoded against a constant alone; every later byte depends on the
      // byte decoded before it.
      byte current = (byte) (0x47 ^ bytes[0]);
      bytes[0] = current;
      // For the key 90 used by bind, the mask is 0x5a ^ 0x25 = 0x7f.
      byte mask = (byte) (key ^ 0x25);
      for (int i = 1; i < realLength; i++) {
        // Each output byte mixes the previous output, the raw byte and the mask, so bytes cannot
        // be decoded on their own or out of order.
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
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is always done manually
    // below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves it pointing at the first view not
    // found, in the order appbar, fab, linear, text, toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinator is taken by casting the root, with no id lookup, so it can never trigger
      // the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a CoordinatorLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityDebugBinding((CoordinatorLayout) rootView, appbar, coordinator, fab, linear,
          text, toolbar);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 90).concat(missingId));
  }
}
