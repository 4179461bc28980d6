/*
 * Collects the eight named views of the activity_text_replace layout into final fields. These are
 * a collapsing toolbar, an extended action button, a linear container, three separate text inputs,
 * an auto-complete text view and a toolbar. Both inflate overloads end in bind, which can also be
 * called directly on an existing tree. bind checks each view in turn and throws with the resource
 * name of the first one it cannot find. So an instance exists only when all eight are present
 * under the root. The constructor is private and merely stores what bind found.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTextReplaceBinding implements ViewBinding {
  /**
   * The layout's top view. It is typed as CoordinatorLayout because bind casts the supplied root
   * to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  /**
   * The three edit texts have distinct ids and are each checked separately, so a layout that
   * renames one of them fails at that particular lookup.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputEditText textInputEditText3;

  /**
   * A plain platform AutoCompleteTextView rather than a Material text field, found by the id
   * textview.
   */
  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTextReplaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3,
      @NonNull AutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the resulting root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Providing parent while passing false lets the inflater produce suitable layout params
    // without adding root. Adding is handled separately so it never happens twice.
    View root = inflater.inflate(R.layout.activity_text_replace, parent, false);
    // A caller passing true must also pass a parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextReplaceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup and is only consulted after a break.
    int id;
    // The order is ctl, fab, linear, textInputEditText1, textInputEditText2, textInputEditText3,
    // textview, toolbar. For example, with textInputEditText2 absent, four lookups succeed and the
    // fifth breaks out while id equals R.id.textInputEditText2. The remaining three are never
    // searched.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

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

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText3;
      TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText3 == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires a CoordinatorLayout root.
      return new ActivityTextReplaceBinding((CoordinatorLayout) rootView, ctl, fab, linear,
          textInputEditText1, textInputEditText2, textInputEditText3, textview, toolbar);
    }
    // Maps the failing id to its resource name, so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
