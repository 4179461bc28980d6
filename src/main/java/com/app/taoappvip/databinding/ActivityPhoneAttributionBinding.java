/*
 * Holds typed references to the views of the activity_phone_attribution layout. inflate builds the
 * view tree from that layout resource and hands its root to bind, which callers may also use
 * directly. bind checks each child id in a fixed order and throws on the first one that is
 * missing, naming that id's resource in the message. Once built, the fields never change, and
 * getRoot returns the root CoordinatorLayout.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPhoneAttributionBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CoordinatorLayout; no other field shares it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so construction goes through bind, which passes only views already found to be
   * non-null.
   */
  private ActivityPhoneAttributionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView copy,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation; the false flag defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_phone_attribution, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAttributionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a view is absent and the block is left, id still
    // holds that view's id; searching stops at the first miss.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the root cast throws a ClassCastException when
      // the layout root is not a CoordinatorLayout.
      return new ActivityPhoneAttributionBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, copy, ctl, linear, textInputEditText, textInputLayout, textview, toolbar);
    }
    // Only after a break: the failing id becomes its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // stringDecrypt is called with slat 7 to produce the prefix; the exception is unchecked.
    throw new NullPointerException(stringDecrypt("",
        7).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained.
  public static String stringDecrypt(String encrypted, int slat) {
    try {
      String key = "";
      // Characters are read in pairs, so an odd final character is not used: 5 characters give 2
      // bytes.
      byte[] buf = new byte[encrypted.length() / 2];
      char[] arr = encrypted.toCharArray();
      for (int i = 0; i < buf.length; i++) {
        // Positions in key give nibble values, so positions 3 and 10 produce (3 << 4) | 10 = 0x3a.
        buf[i] = (byte) ((key.indexOf(arr[i * 2]) << 4) | key.indexOf(arr[i * 2 + 1]));
      }

      // The seed starts at 0x4c here; with slat 7 from bind it becomes 0x4c ^ 7 = 0x4b.
      byte[] seed = new byte[]{(byte) 0x4c};
      for (int i = 0; i < seed.length; i++) {
        seed[i] = (byte) (seed[i] ^ slat);
      }

      // The first byte is masked with 0x53; later bytes chain through the prior output and the
      // seed. Example: raw 0x10 then 0x20 give 0x10 ^ 0x53 = 0x43, then 0x43 ^ 0x20 ^ 0x4b = 0x28.
      byte pre = (byte) (buf[0] ^ 0x53);
      buf[0] = pre;
      for (int i = 1; i < buf.length; i++) {
        pre = (byte) (pre ^ buf[i] ^ seed[i % seed.length]);
        buf[i] = pre;
      }
      return new String(buf, "");
    } catch (Exception e) {
      // Failures are printed and give an empty String, so bind's message then contains only the
      // resource name.
      e.printStackTrace();
      return "";
    }
  }
}
