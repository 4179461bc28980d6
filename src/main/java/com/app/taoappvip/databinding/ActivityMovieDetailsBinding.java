/*
 * Gives typed, non-null references to the views of the activity_movie_details layout. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on a tree built
 * elsewhere. bind looks up each required id in turn, throws on the first one missing, and only
 * then runs the private constructor, so an instance always has every field set. getRoot returns
 * the CoordinatorLayout at the top of that tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView pubdate;

  @NonNull
  public final AppCompatTextView remarks;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after every argument has passed its null check, so callers cannot
   * build a partial binding.
   */
  private ActivityMovieDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView pubdate,
      @NonNull AppCompatTextView remarks, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.pubdate = pubdate;
    this.remarks = remarks;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the first id not found; if appbar and content
    // resolve but image does not, it is R.id.image.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pubdate;
      AppCompatTextView pubdate = ViewBindings.findChildViewById(rootView, id);
      if (pubdate == null) {
        break missingId;
      }

      id = R.id.remarks;
      AppCompatTextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Four arguments share the type AppCompatTextView, so their order must match the
      // constructor's, and a swap would still compile. The cast fails with ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ActivityMovieDetailsBinding((CoordinatorLayout) rootView, appbar, content, image,
          layout, name, pubdate, remarks, rv, toolbar);
    }
    // The numeric id is turned into its resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
