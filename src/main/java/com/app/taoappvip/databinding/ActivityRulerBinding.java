/*
 * Binds the activity_ruler layout to its two required children, a RulerView and a Material Slider.
 * inflate builds the tree and passes its root to bind. bind checks rulerView and then seekbar, and
 * throws naming the first id it cannot find.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.RulerView;
import com.google.android.material.slider.Slider;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RulerView rulerView;

  /**
   * Typed as a Material Slider, so callers use its float value API rather than an int-progress
   * SeekBar API.
   */
  @NonNull
  public final Slider seekbar;

  private ActivityRulerBinding(@NonNull CoordinatorLayout rootView, @NonNull RulerView rulerView,
      @NonNull Slider seekbar) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root; with attachToRoot true
    // the inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still set to the lookup that failed, which the code after the block
    // turns into a readable name.
    missingId: {
      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException after
      // both lookups have passed.
      return new ActivityRulerBinding((CoordinatorLayout) rootView, rulerView, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
