/*
 * Binds the activity_music_net_ease layout, rooted at a LinearLayoutCompat. inflate creates the
 * views and passes the root to bind, which locates six ids, from toolbar through play, in a fixed
 * order and throws on the first missing one. The private constructor runs only after all six are
 * found, so every public field is non-null, and getRoot returns the root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMusicNetEaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButton search;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Only bind calls this, after every view has been found; it performs no checks of its own.
   */
  private ActivityMusicNetEaseBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButton search, @NonNull RecyclerView rv, @NonNull MaterialCardView playCard, @NonNull AppCompatImageView play) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textInputEditText = textInputEditText;
    this.search = search;
    this.rv = rv;
    this.playCard = playCard;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicNetEaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicNetEaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent is used only to generate its
    // layout params.
    View root = inflater.inflate(R.layout.activity_music_net_ease, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicNetEaseBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break it names the view not found; if only
    // play is missing, it ends as R.id.play.
    int id;
    // Any failed lookup breaks out of this labeled block; the return inside it runs only when all
    // six succeed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.search;
      MaterialButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the layout root has another
      // type.
      return new ActivityMusicNetEaseBinding((LinearLayoutCompat) rootView, toolbar, textInputEditText, search, rv, playCard, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
