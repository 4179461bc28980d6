/*
 * Binds the views of the activity_random layout, whose root is a CoordinatorLayout, to typed final
 * fields. inflate creates the view tree from that layout resource and hands its root to bind. bind
 * searches for each required child by id in a fixed order. It returns a binding only when every
 * search succeeds; otherwise it throws a NullPointerException that names the first missing id.
 * stringDecrypt supplies the prefix of that message from a hex-encoded argument.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRandomBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout and returned by getRoot.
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
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once all twelve child lookups are non-null, so each public field is set
   * once and never null.
   */
  private ActivityRandomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull RecyclerView rv, @NonNull Slider seekbar1,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.rv = rv;
    this.seekbar1 = seekbar1;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive layout params for the
    // root without adding it. The explicit addView below then attaches it at most once. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block jumps past the return to the exception code, with id
    // still holding the id whose lookup came back null.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new ActivityRandomBinding((CoordinatorLayout) rootView, appbar, button1, button2, ctl,
          linear, rv, seekbar1, textInputEditText1, textInputEditText2, textInputLayout1,
          textInputLayout2, toolbar);
    }
    // Resolves the failed id to its resource name, for example the rv entry if the RecyclerView
    // was missing, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from stringDecrypt with seed 120.
    throw new NullPointerException(stringDecrypt("", 120).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained by XOR with a mask derived from seed.
  public static String stringDecrypt(String encoded, int seed) {
      // Every failure inside, such as an input too short to fill the first byte or a bad lookup,
      // is logged and returned as an empty string rather than propagated.
      try {
          String hexDigits = "";
          String charset = "";
          // Each byte uses two input characters; for an odd-length input the last character is
          // ignored.
          int byteCount = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bs = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              int charIndex = index * 2;
              // The even-position character gives the high nibble from its index in hexDigits; the
              // next character supplies the low four bits.
              int high = hexDigits.indexOf(chars[charIndex]) << 4;
              int lowIndex = charIndex + 1;
              bs[index] = (byte) (hexDigits.indexOf(chars[lowIndex]) | high);
          }
          // With the seed of 120 used in bind, the mask is 120 ^ 89 = 33.
          int mask = seed ^ 89;
          // The first byte stands alone and is unmasked with a fixed constant, since the chained
          // step below needs a predecessor.
          bs[0] = (byte) (bs[0] ^ 0x6a);
          for (int index = 1; index < byteCount; index++) {
              // The previous byte has already been decoded when this runs, so the chain must be
              // undone front to back; reversing the loop would give different bytes.
              bs[index] = (byte) (bs[index] ^ bs[index - 1] ^ mask);
          }
          return new String(bs, charset);
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}
