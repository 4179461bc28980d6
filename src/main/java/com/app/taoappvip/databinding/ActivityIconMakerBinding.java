/*
 * Binds the activity_icon_maker layout: a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar, a name text field, a colour card with a toggle group and two buttons, an SVG image view
 * and three linear containers. Callers either inflate the layout through the two inflate overloads
 * or hand an existing root to bind, which looks up thirteen children by id in a fixed order and
 * stores them in final fields. A failed lookup stops the search and throws a NullPointerException
 * whose message ends with the missing id's resource name, after a prefix produced by
 * stringDecrypt.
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
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityIconMakerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is not looked up by id; bind casts the root
   * view it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Each public field below is final and non-null once the constructor runs, because bind
   * constructs the object only after every lookup has returned a view.
   */
  @NonNull
  public final MaterialCardView chooseColor;

  /**
   * Kept as its own field alongside colorOff and colorOn, since bind looks up the group and each
   * button separately by id.
   */
  @NonNull
  public final MaterialButtonToggleGroup colorGroup;

  @NonNull
  public final MaterialButton colorOff;

  @NonNull
  public final MaterialButton colorOn;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat imageColor;

  /**
   * Typed as SVGImageView, so the view found under the img id must be that class or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SVGImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  /**
   * The editable field and its TextInputLayout wrapper come from separate ids, so both must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat web;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView chooseColor,
      @NonNull MaterialButtonToggleGroup colorGroup, @NonNull MaterialButton colorOff,
      @NonNull MaterialButton colorOn, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat imageColor, @NonNull SVGImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout nameLayout, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chooseColor = chooseColor;
    this.colorGroup = colorGroup;
    this.colorOff = colorOff;
    this.colorOn = colorOn;
    this.ctl = ctl;
    this.imageColor = imageColor;
    this.img = img;
    this.linear = linear;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added afterwards, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Every lookup writes its id before searching, so when a break leaves the block, id names the
    // child that was missing. Reordering the lookups changes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.choose_color;
      MaterialCardView chooseColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (chooseColor == null) {
        break missingId;
      }

      id = R.id.color_group;
      MaterialButtonToggleGroup colorGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.color_off;
      MaterialButton colorOff = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (colorOff == null) {
        break missingId;
      }

      id = R.id.color_on;
      MaterialButton colorOn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (colorOn == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image_color;
      LinearLayoutCompat imageColor = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.img;
      // Both the null check and the cast depend on the layout; a view with this id but a different
      // class passes the null check and then fails at the cast.
      SVGImageView img = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayoutCompat web = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // would be.
      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, appbar, chooseColor,
          colorGroup, colorOff, colorOn, ctl, imageColor, img, linear, nameEdit, nameLayout, toolbar,
          web);
    }
    // The message joins the resource name to the stringDecrypt prefix; if that method fails it
    // returns an empty string, so the message is then just the resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = stringDecrypt("",124).concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static String stringDecrypt(String encrypted, int seed) {
    try {
      // Used as a digit table: indexOf gives each character's position, which becomes four bits of
      // a byte.
      final String hexUpper = "";
      final int l = encrypted.length() / 2;
      final char[] buffer = encrypted.toCharArray();
      final byte[] bytes = new byte[l];
      // Character k gives the high four bits and character k+1 the low four bits of byte i, so
      // input is read two characters at a time.
      for (int i = 0, k = 0; i < l; i++, k += 2)
        bytes[i] = (byte) ((hexUpper.indexOf(buffer[k]) << 4) | hexUpper.indexOf(buffer[k + 1]));

      // The seed becomes a single mask byte, for example 124 XOR 0x12 gives 0x6E.
      byte seedByte = (byte) (seed ^ 0x12);
      // The first byte has no predecessor, so it is XORed only with a fixed constant and not with
      // the seed mask.
      bytes[0] = (byte) (bytes[0] ^ 0x12);
      for (int i = 1, length = bytes.length; i < length; i++) {
        // Each byte is XORed with the already decoded previous byte and the mask, so the output
        // must be produced in order from index 1 upward.
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seedByte);
      }

      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed and swallowed, so callers always get a string back, possibly empty, and
      // never an exception.
      e.printStackTrace();
    }
    return "";
  }
}
