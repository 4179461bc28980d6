/*
 * Binds the views of the activity_rc4 layout, whose root is a CoordinatorLayout, to typed final
 * fields. inflate creates the view tree from that layout resource and gives its root to bind. bind
 * finds each required child by id in a fixed order. It builds the binding only when all of them
 * are present, and otherwise throws a NullPointerException that names the first id it could not
 * find. stringDecrypt produces the prefix of that message from a hex-encoded argument.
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

public final class ActivityRc4Binding implements ViewBinding {
  /**
   * The root view given to bind, cast to CoordinatorLayout and exposed through getRoot.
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
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only by bind after every lookup has returned a view, so every public field is non-null
   * for the binding's lifetime.
   */
  private ActivityRc4Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull AutoCompleteTextView textview,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRc4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root while attach stays false.
    // Attachment, if requested, is done by addView below so it happens once. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rc4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block to the exception code. id then still holds
    // the id that was being searched for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root happens only after every lookup has passed. A root of another view
      // type surfaces as ClassCastException here, not as the missing-view exception.
      return new ActivityRc4Binding((CoordinatorLayout) rootView, appbar, button1, button2, copy,
          ctl, linear, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2,
          textview, toolbar);
    }
    // Maps the failed id to its resource name, for example the textview entry when the
    // AutoCompleteTextView is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // stringDecrypt, called with seed 91, builds the message prefix.
    throw new NullPointerException(stringDecrypt("", 91).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained by XOR with a mask derived from seed.
  public static String stringDecrypt(String encoded, int seed) {
      // Decoding errors of any kind, including an input too short for a first byte, are printed
      // and yield an empty string instead of an exception.
      try {
          String hexDigits = "";
          String charset = "";
          // Pairs of characters map to bytes, so an odd final character contributes nothing.
          int byteCount = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bs = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              int charIndex = index * 2;
              // The first character of the pair is looked up in hexDigits, and its index becomes
              // the upper four bits of the byte.
              int high = hexDigits.indexOf(chars[charIndex]) << 4;
              int lowIndex = charIndex + 1;
              bs[index] = (byte) (hexDigits.indexOf(chars[lowIndex]) | high);
          }
          // For the seed of 91 used in bind, the mask is 91 ^ 108 = 55.
          int mask = seed ^ 108;
          // The first byte has nothing before it to chain with, so a fixed constant unmasks it on
          // its own.
          bs[0] = (byte) (bs[0] ^ 0x2a);
          for (int index = 1; index < byteCount; index++) {
              // Each step XORs with the byte just decoded, not the raw input byte. The order from
              // index 1 upward is therefore required, and changing either constant changes every
              // later byte.
              bs[index] = (byte) (bs[index] ^ bs[index - 1] ^ mask);
          }
          return new String(bs, charset);
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}
