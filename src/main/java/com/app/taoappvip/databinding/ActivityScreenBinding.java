/*
 * Wraps the root of the activity_screen layout without exposing any child views, since bind looks
 * up no ids. inflate builds the tree, and bind only null-checks the root and wraps it.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityScreenBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // An explicit check is needed because bind performs no lookups that would otherwise fail on a
    // null root; the exception message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityScreenBinding(rootView);
  }
}
