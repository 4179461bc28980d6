/*
 * Connects the activity_picture_compress layout to typed references for nine required views: the
 * toolbars, a linear container, two buttons with a slider between them in lookup order, a text
 * view, a card and an image. inflate creates the tree and calls bind. bind resolves each id below
 * the root and builds the binding only when all are present. Otherwise it throws with the first
 * missing id's resource name. Callers use the final fields and place getRoot() on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoappvip.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPictureCompressBinding implements ViewBinding {
  /**
   * The view given to bind, kept after the cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton button1;

  /**
   * A Material Slider found by the id slider. Like every field here, it is set once and never null
   * after bind returns.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialTextView textview;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Private, so instances exist only through bind, after every one of the nine lookups has
   * returned a view.
   */
  private ActivityPictureCompressBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialButton button1, @NonNull Slider slider, @NonNull MaterialButton button2, @NonNull MaterialTextView textview, @NonNull MaterialCardView card, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.slider = slider;
    this.button2 = button2;
    this.textview = textview;
    this.card = card;
    this.img = img;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached. Suited to an activity that passes getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation, and the parent serves only to build layout
    // params. Attaching is done with addView just below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCompressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null. The order is ctl, toolbar, linear, button1,
    // slider, button2, textview, card, img, and the first missing view ends the search.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // If both the slider and button2 are missing, only slider is reported, because its check
      // comes first.
      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textview;
      MaterialTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The cast throws if the top element of
      // activity_picture_compress is not a CoordinatorLayout.
      return new ActivityPictureCompressBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, button1, slider, button2, textview, card, img);
    }
    // The id left from the failed step becomes a readable name. For example, a missing slider
    // gives "Missing required view with ID: com.app.taoappvip:id/slider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
