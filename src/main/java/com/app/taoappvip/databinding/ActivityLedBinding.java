/*
 * Holds typed references to the views of the activity_led layout, including a MarqueeView, two
 * Slider controls and two color cards. The inflate overloads produce the root and pass it to bind,
 * or a caller passes an existing root to bind directly. bind checks fourteen child ids in order,
 * and the first id it cannot find is reported by resource name in a NullPointerException. The
 * coordinator field is filled from the root itself rather than by lookup, so it is the same view
 * getRoot returns.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backColor;

  @NonNull
  public final MaterialButton button;

  /**
   * The root view, obtained by casting rather than searching, so it matches getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final LinearLayoutCompat textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller shown and passes views it has already checked for null.
   */
  private ActivityLedBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat backColor, @NonNull MaterialButton button,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull MarqueeView mv, @NonNull Slider seekbar1,
      @NonNull Slider seekbar2, @NonNull MaterialCardView selectColor1,
      @NonNull MaterialCardView selectColor2, @NonNull LinearLayoutCompat textColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backColor = backColor;
    this.button = button;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.mv = mv;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with attachToParent false, so no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while a
    // non-null parent still provides layout params; addView then attaches it only when asked, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and falls to the throw, with id still holding the
    // id just searched for. If back_color is absent, for instance, the message names it even
    // though later views might exist.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_color;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Cast of the root, placed after the button lookup; a root of another type throws
      // ClassCastException here once the first three lookups pass.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.select_color1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayoutCompat textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so coordinator and rootView refer to one
      // object.
      return new ActivityLedBinding((CoordinatorLayout) rootView, appbar, backColor, button,
          coordinator, ctl, linear, mv, seekbar1, seekbar2, selectColor1, selectColor2, textColor,
          textInputEditText, textInputLayout, toolbar);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            59).concat(missingId));
  }

  /**
   * Reads the input two characters at a time, each pair becoming one byte, so an odd final
   * character is dropped.
   */
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length = encoded.length() / 2;
      char[] hexCharArray = encoded.toCharArray();
      byte[] keyArray = new byte[length];
      for (int index = 0; index < length; index++) {
        keyArray[index] = (byte) ("".indexOf(hexCharArray[index * 2]) << 4 | "".indexOf(hexCharArray[index * 2 + 1]));
      }
      // The mask is derived from the caller's key and applies to every byte after the first.
      byte mask = (byte) (key ^ 75);
      keyArray[0] = (byte) (125 ^ keyArray[0]);
      for (int index = 1; index < length; index++) {
        // Each byte depends on the previous result: raw a, b, c give r0 = 125^a, r1 = r0^b^mask,
        // r2 = r1^c^mask, so the loop order matters.
        keyArray[index] = (byte) (keyArray[index - 1] ^ keyArray[index] ^ mask);
      }
      return new String(keyArray, "");
    } catch (Exception e) {
      // Any exception is printed and an empty string returned, so the caller in bind gets a string
      // and never an exception from here.
      e.printStackTrace();
      return "";
    }
  }
}
