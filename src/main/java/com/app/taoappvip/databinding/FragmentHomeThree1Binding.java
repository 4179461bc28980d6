/*
 * Binds the fragment_home_three1 layout, whose root is a LinearLayoutCompat, to typed fields for a
 * RecyclerView, two text views and two image views. Both inflate overloads funnel into bind, which
 * resolves the five children in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class FragmentHomeThree1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomDown;

  @NonNull
  public final AppCompatImageView towBottomImage;

  private FragmentHomeThree1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomDown,
      @NonNull AppCompatImageView towBottomImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomDown = towBottomDown;
    this.towBottomImage = towBottomImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching is left to the addView
    // call below so that the binding is always built on the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home_three1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThree1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups one exit; for example, if recyclerView is found
    // but subtitle is missing, control leaves with id equal to R.id.subtitle, and title and later
    // views are never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.towBottomDown;
      AppCompatImageView towBottomDown = ViewBindings.findChildViewById(rootView, id);
      if (towBottomDown == null) {
        break missingId;
      }

      id = R.id.towBottomImage;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; the children are passed in
      // the order the constructor declares them.
      return new FragmentHomeThree1Binding((LinearLayoutCompat) rootView, recyclerView, subtitle,
          title, towBottomDown, towBottomImage);
    }
    // The message carries the full resource name rather than the raw integer, which makes the
    // missing view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
