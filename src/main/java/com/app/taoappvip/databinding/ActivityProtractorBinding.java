/*
 * Binds the activity_protractor layout, whose root is a FrameLayout, to its SurfaceView preview
 * and CycleRulerView ruler. Both are required, and bind throws for the first one it cannot find.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.CycleRulerView;

public final class ActivityProtractorBinding implements ViewBinding {
  /**
   * Unlike the CoordinatorLayout roots of the other bindings, this root is a FrameLayout, and
   * getRoot returns it under that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final CycleRulerView ruler;

  private ActivityProtractorBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView preview,
      @NonNull CycleRulerView ruler) {
    this.rootView = rootView;
    this.preview = preview;
    this.ruler = ruler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. The parent only
    // shapes layout parameters, and a null parent with attachToParent true throws a
    // NullPointerException below.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // preview is searched first, so if both views are absent the message names preview.
      id = R.id.preview;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.ruler;
      CycleRulerView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and it runs only after both
      // children are found.
      return new ActivityProtractorBinding((FrameLayout) rootView, preview, ruler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
