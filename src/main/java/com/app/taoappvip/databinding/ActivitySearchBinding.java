/*
 * Gives typed access to the nine required views of the activity_search layout. These are an app
 * bar, a search edit field and label, a switch button, card, layout and list, tabs, and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind resolves every id in a
 * fixed order and stops at the first one not found, throwing with its resource name. Otherwise it
 * returns an immutable binding rooted at a CoordinatorLayout.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only after bind has found all nine views, so no field of a returned binding is
 * null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as AppCompatEditText rather than a Material text field, so no TextInputLayout wrapper is
   * bound for it.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ConstraintLayout switchLayout;

  /**
   * A RecyclerView whose adapter and layout manager are not set here; the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final TabLayout tabs;

  /**
   * A ViewPager2 that gets no adapter here, so pairing it with tabs is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText searchEdit,
      @NonNull TextView searchText, @NonNull MaterialButton switchButton,
      @NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout,
      @NonNull RecyclerView switchRv, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.switchButton = switchButton;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent still
    // shapes the root's layout params, and the view is added below only on request.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so whichever lookup breaks out leaves id naming
    // exactly the view that is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Only the first missing view is reported; for example, if both searchEdit and tabs are
      // absent, the error names searchEdit because it is checked earlier.
      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchCard;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchRv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the arguments follow the constructor's
      // parameter order, and the root must be a CoordinatorLayout for the cast.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout, searchEdit,
          searchText, switchButton, switchCard, switchLayout, switchRv, tabs, viewpager);
    }
    // getResourceName maps the numeric id back to its full name, so the exception text identifies
    // the absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
