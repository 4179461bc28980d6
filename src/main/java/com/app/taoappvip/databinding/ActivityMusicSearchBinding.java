/*
 * Binds the activity_music_search layout under a CoordinatorLayout root. inflate creates the tree
 * and hands it to bind, which resolves six ids in a fixed order, from bottom to rv, and throws a
 * NullPointerException naming the first one it cannot find. Once all are found they are stored in
 * final fields, and getRoot returns the root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMusicSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind, which has checked each view for null, is the only way to construct an
   * instance.
   */
  private ActivityMusicSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView downCard,
      @NonNull AppCompatImageView play, @NonNull MaterialCardView playCard,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downCard = downCard;
    this.play = play;
    this.playCard = playCard;
    this.progressBar = progressBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the failed id, for example
    // R.id.playCard when bottom, downCard and play resolve but playCard does not.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.downCard;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // downCard and playCard are both MaterialCardView, so their order must match the
      // constructor's, or they would be swapped without a compile error; the cast throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityMusicSearchBinding((CoordinatorLayout) rootView, bottom, downCard, play,
          playCard, progressBar, rv);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
