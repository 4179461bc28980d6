/*
 * Connects the activity_picture_nine layout to typed references for seventeen required views: the
 * toolbars, a linear container, two buttons, two more linear layouts named layoutResult and
 * layoutProgress, and ten image views, img and img1 to img9. inflate creates the tree and calls
 * bind. bind looks up every id below the root in a fixed order and builds the binding only when
 * all are present. Otherwise it throws naming the first missing id. Callers show getRoot() and
 * read or update the images through the final fields.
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

public final class ActivityPictureNineBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind has already cast it to CoordinatorLayout.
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

  @NonNull
  public final MaterialButton button2;

  /**
   * layoutResult and layoutProgress share the type of linear but have their own ids. All three
   * must exist, and all three are held at the same time.
   */
  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final LinearLayoutCompat layoutProgress;

  /**
   * img is separate from the nine numbered images. Together they make ten AppCompatImageView
   * fields, each found by its own id.
   */
  @NonNull
  public final AppCompatImageView img;

  /**
   * img1 to img9 are independent fields, not an array, so code that loops over them has to list
   * each field by name.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  @NonNull
  public final AppCompatImageView img7;

  @NonNull
  public final AppCompatImageView img8;

  @NonNull
  public final AppCompatImageView img9;

  /**
   * Private, with seventeen view arguments in the same order as the lookups in bind. bind calls it
   * only after every lookup succeeds, so no field is null.
   */
  private ActivityPictureNineBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull LinearLayoutCompat layoutResult, @NonNull LinearLayoutCompat layoutProgress, @NonNull AppCompatImageView img, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5, @NonNull AppCompatImageView img6, @NonNull AppCompatImageView img7, @NonNull AppCompatImageView img8, @NonNull AppCompatImageView img9) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.button2 = button2;
    this.layoutResult = layoutResult;
    this.layoutProgress = layoutProgress;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. The addView
    // just below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs seventeen lookups and leaves at the first null. Because id is
    // overwritten before each search, it then names the view that was missing, and views after it
    // are not searched.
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

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The two layouts are checked before any image, so a missing layoutProgress is reported even
      // if images are missing too.
      id = R.id.layoutResult;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // The unnumbered img is checked before img1 to img9. For example, if img and img5 are both
      // missing, only img is named.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      AppCompatImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      // Last lookup: reaching the next line means all seventeen views were found.
      id = R.id.img9;
      AppCompatImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      // The cast requires the top element of activity_picture_nine to be a CoordinatorLayout;
      // otherwise it throws a ClassCastException.
      return new ActivityPictureNineBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, button1, button2, layoutResult, layoutProgress, img, img1, img2, img3, img4, img5, img6, img7, img8, img9);
    }
    // Converts the stored id into its full resource name. For example, a missing img7 produces
    // "Missing required view with ID: com.app.taoappvip:id/img7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
