/*
 * Holds typed references to the views of the lucky wheel activity layout so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id and stops at the first one that is absent, throwing an exception
 * with that id's resource name. If every lookup succeeds, bind passes all the views to the private
 * constructor. The references are final and set once, so each binding describes exactly one
 * inflated tree.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.widget.LuckPanLayout;
import com.app.taoappvip.widget.RotatePan;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final AppCompatImageView go;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LuckPanLayout luckPanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityLuckyWheelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ExtendedFloatingActionButton fab, @NonNull AppCompatImageView go,
      @NonNull ConstraintLayout linear, @NonNull LuckPanLayout luckPanLayout,
      @NonNull RotatePan rotatePan, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.go = go;
    this.linear = linear;
    this.luckPanLayout = luckPanLayout;
    this.rotatePan = rotatePan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  // Decodes pairs of characters into bytes and undoes the chained XOR.
  public static String stringDecrypt(String encoded, final int key) {
    // Any exception thrown while decoding is printed, and an empty string is returned instead of
    // the exception reaching the caller.
    try {
      char chars[] = encoded.toCharArray();
      // Each output byte uses two input characters, so an odd trailing character is ignored; for
      // example, a 7-character input gives 3 bytes.
      final int length = encoded.length() / 2;
      final byte bytes[] = new byte[length];
      for (int index = 0; index < length; index++) {
        // Each character's position in the lookup string supplies four bits, and the first
        // character of the pair becomes the high half.
        bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      final byte keyByte = (byte)(key ^ 108);
      bytes[0] = (byte) (bytes[0] ^ 90);
      // Each byte is XORed with the previous byte after that byte has already been decoded, and
      // with the key byte, so the loop must run from left to right.
      for (int index = 1; index < length; index++)
      {bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ keyByte); }
      return new String(bytes, "");}
    catch (Exception e)
    {e.printStackTrace();return "";}
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take the parent's layout parameters;
    // attaching is then done separately below.
    View root = inflater.inflate(com.app.taoappvip.R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the id
    // of the first view that was not found; lookups run in field order.
    missingId: {
      id = com.app.taoappvip.R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = com.app.taoappvip.R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.go;
      AppCompatImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.luck_pan_layout;
      LuckPanLayout luckPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckPanLayout == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.rotate_pan;
      RotatePan rotatePan = ViewBindings.findChildViewById(rootView, id);
      if (rotatePan == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLuckyWheelBinding((CoordinatorLayout) rootView, appbar, coordinator, fab,
          go, linear, luckPanLayout, rotatePan, toolbar);
    }
    // Reached only after a lookup breaks out; the message is a decoded prefix followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 31).concat(missingId));
  }
}
