/*
 * Binds the fragment_home_two layout to typed fields: its root CoordinatorLayout, also exposed as
 * drawer, plus ten children found by id, among them an app bar, cards, image views, two text views
 * and a RecyclerView. inflate inflates without attaching, optionally adds the root to the parent,
 * and hands the root to bind. bind checks the children in a fixed order and stops at the first
 * absent one. It then throws a NullPointerException that ends with that child's resource name,
 * after a prefix returned by stringDecrypt. All fields are final and set once, so a binding exists
 * only when every view was found.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView down;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCardC;

  @NonNull
  public final MaterialCardView iconCardV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  /**
   * Reached only from bind once all ten lookups have returned views, which is why every parameter
   * can be marked non-null.
   */
  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull AppCompatImageView down,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView iconCardC,
      @NonNull MaterialCardView iconCardV, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.down = down;
    this.drawer = drawer;
    this.iconCardC = iconCardC;
    this.iconCardV = iconCardV;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomImage = towBottomImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value passed to bind is always the layout root.
    // addView below performs the attachment when it is requested.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order. When several children are missing, only the first is reported:
      // if appBarLayout and title are both absent, the message names appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.down;
      AppCompatImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // drawer is just the root cast to CoordinatorLayout, so it needs no null check and cannot
      // trigger the missing-id exit.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.iconCardC;
      MaterialCardView iconCardC = ViewBindings.findChildViewById(rootView, id);
      if (iconCardC == null) {
        break missingId;
      }

      id = R.id.iconCardV;
      MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
      if (iconCardV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.towBottomImage;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. The same object therefore backs
      // both getRoot and drawer.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          down, drawer, iconCardC, iconCardV, rv, subtitle, title, towBottomImage);
    }
    // id still holds the last id assigned before the break, which is the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        14).concat(missingId));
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
      // Seed 14 gives key 14 ^ 0x61 = 0x6F, which is applied to every byte from the second onward.
      byte key = (byte) (seed ^ 0x61);
      // The first byte is recovered with a fixed constant instead of the key, and it seeds the
      // chain for the rest.
      byte last = (byte) (bytes[0] ^ 0x2d);
      bytes[0] = last;
      for (int index = 1; index < length; index++) {
        // Because last carries forward, a wrong input byte corrupts every output byte after it.
        last = (byte) (last ^ bytes[index] ^ key);
        bytes[index] = last;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are printed and produce an empty string, so the exception message still gets
      // built and thrown.
      e.printStackTrace();
      return "";
    }
  }
}
