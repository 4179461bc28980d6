/*
 * Holds typed references to the views of the activity_news layout. inflate builds the tree from
 * that layout resource and passes its root to bind; bind can also be called on an existing tree.
 * bind searches for each child by id in a fixed order, and the first id it cannot find is reported
 * by resource name in a thrown exception. After that, the fields are fixed, and getRoot returns
 * the CoordinatorLayout root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * The root view; coordinator holds the same instance, since bind casts one view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  /**
   * Filled without a lookup: bind stores the root view itself here, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView news;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView weiyu;

  /**
   * Private, so objects are built only by bind after each view has passed its null check.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView news,
      @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView weiyu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.date = date;
    this.image = image;
    this.img = img;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.name = name;
    this.news = news;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.weiyu = weiyu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is done separately
    // below so it cannot happen twice.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being searched for, so a break leaves id pointing at
    // the first absent view; later views are then not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      // The root itself becomes coordinator; if the layout's root is not a CoordinatorLayout this
      // cast throws a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news;
      AppCompatTextView news = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weiyu;
      AppCompatTextView weiyu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found their view, so no argument is null.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, appbar, b1, b2,
          coordinator, ctl, date, image, img, linear, linear1, linear2, name, news, toggle, toolbar,
          weiyu);
    }
    // Reached only via a break; the numeric id is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced by stringDecrypt with slat 80 and joined to the resource name; the
    // unchecked type lets the exception pass through callers that do not catch it.
    throw new NullPointerException(stringDecrypt("",
        80).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained.
  public static String stringDecrypt(String encrypted, int slat) {
    try {
      String key = "";
      // One byte per pair of characters; an odd last character is ignored, so 9 characters yield 4
      // bytes.
      byte[] buf = new byte[encrypted.length() / 2];
      char[] arr = encrypted.toCharArray();
      for (int i = 0; i < buf.length; i++) {
        // The index of each character in key gives one nibble: positions 3 and 10 combine as (3 <<
        // 4) | 10 = 0x3a.
        buf[i] = (byte) ((key.indexOf(arr[i * 2]) << 4) | key.indexOf(arr[i * 2 + 1]));
      }

      // Here the seed starts at 0x0a, and for the call in bind it becomes 0x0a ^ 0x50 = 0x5a.
      byte[] seed = new byte[]{(byte) 0xa};
      for (int i = 0; i < seed.length; i++) {
        seed[i] = (byte) (seed[i] ^ slat);
      }

      // The first byte gets a fixed mask of 0x3a; each later one is chained through the previous
      // output and the seed. Example: raw 0x10 then 0x20 give 0x10 ^ 0x3a = 0x2a, then 0x2a ^ 0x20
      // ^ 0x5a = 0x50.
      byte pre = (byte) (buf[0] ^ 0x3a);
      buf[0] = pre;
      for (int i = 1; i < buf.length; i++) {
        // The seed has one byte, so i % seed.length is 0 at every step and the same byte is mixed
        // into each position.
        pre = (byte) (pre ^ buf[i] ^ seed[i % seed.length]);
        buf[i] = pre;
      }
      return new String(buf, "");
    } catch (Exception e) {
      // Errors are printed rather than thrown and an empty String is returned, so bind's exception
      // still carries the resource name.
      e.printStackTrace();
      return "";
    }
  }
}
