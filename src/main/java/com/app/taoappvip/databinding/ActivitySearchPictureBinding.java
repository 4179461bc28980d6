/*
 * Binds the activity_search_picture layout to three required views: an extended floating action
 * button, a linear container and a toolbar. inflate builds the tree and passes its root to bind.
 * bind resolves fab, linear and toolbar in that order and throws naming the first id missing.
 * Otherwise it returns a binding whose final fields never change.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Built only through bind, so every field refers to a view that existed under the root at bind
 * time.
 */
public final class ActivitySearchPictureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchPictureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.linear = linear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout's root, so
    // attaching is done separately to keep bind working on the right tree.
    View root = inflater.inflate(R.layout.activity_search_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it set to the view that could not be
    // found.
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivitySearchPictureBinding((CoordinatorLayout) rootView, fab, linear, toolbar);
    }
    // The numeric id is turned into its resource name, for example package:id/linear, so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
