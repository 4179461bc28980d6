/*
 * Binds the activity_idiom layout, the largest holder here. Fourteen child views are found by id
 * and stored in final fields: two linear containers, a text field with its layout, an extended
 * floating action button, seven text views, and the collapsing toolbar and toolbar. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id,
 * so a partial binding is never created.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityIdiomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters of the same type, such as layout and linear or textview1 to textview7, are matched
   * only by position. The call in bind must pass them in this exact order, because a swapped pair
   * would still compile.
   */
  private ActivityIdiomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LinearLayoutCompat layout, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textview1, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView textview7, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.fab = fab;
    this.layout = layout;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only informs layout parameters, and the root is
    // added afterwards if requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before searching, so a break leaves id pointing at the view
    // that failed. With fourteen checks in fixed order, a layout lacking both textview3 and
    // textview6 reports textview3.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // layout and linear are distinct ids of the same type, so each one gets its own lookup and
      // null check.
      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The seven text views are checked in numeric order. Each must be a TextView or a subclass,
      // or the typed assignment throws ClassCastException.
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the root must be a CoordinatorLayout or the
      // cast throws.
      return new ActivityIdiomBinding((CoordinatorLayout) rootView, ctl, fab, layout, linear,
          textInputEditText, textInputLayout, textview1, textview2, textview3, textview4, textview5,
          textview6, textview7, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example
    // com.app.taoappvip:id/textview3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
