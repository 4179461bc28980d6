/*
 * Holds typed references to the views of a second main layout variant: a root, a nested
 * coordinator, a bottom navigation bar, a container, a card and a pager. The inflate overloads
 * create the tree and pass its root to bind. bind looks up five children by id, throws an
 * exception naming the first one that is missing, and otherwise hands everything to the private
 * constructor.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainUi20Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A separate view found by id beneath the root, not the root itself, so it is a different object
   * from getRoot().
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final BottomNavigationView bubbleTabBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView navigation;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after all five lookups succeeded, so no argument is null.
   */
  private ActivityMainUi20Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull BottomNavigationView bubbleTabBar,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView navigation,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bubbleTabBar = bubbleTabBar;
    this.container = container;
    this.navigation = navigation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  // Decodes pairs of characters into bytes and undoes the chained XOR.
  public static String stringDecrypt(String encoded, final int key) {
    // Any exception while decoding is printed and replaced by an empty string, so the caller never
    // sees it.
    try {
      char chars[] = encoded.toCharArray();
      // Each byte takes two characters, so an odd final character is dropped; for example, 5
      // characters give 2 bytes.
      final int length = encoded.length() / 2;
      final byte bytes[] = new byte[length];
      for (int index = 0; index < length; index++) {
        bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      final byte keyByte = (byte)(key ^ 80);
      bytes[0] = (byte) (bytes[0] ^ 71);
      for (int index = 1; index < length; index++)
      {bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ keyByte); }
      return new String(bytes, "");}
    catch (Exception e)
    {e.printStackTrace();return "";}
  }

  @NonNull
  public static ActivityMainUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.taoappvip.R.layout.activity_main_ui_2_0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUi20Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the first id that was not found
    // among the root's descendants.
    missingId: {
      id = com.app.taoappvip.R.id.activity_main;
      // The search skips the root itself, so this id has to belong to a nested view for binding to
      // succeed.
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.bubbleTabBar;
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.navigation;
      MaterialCardView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a layout with another root type throws
      // ClassCastException.
      return new ActivityMainUi20Binding((CoordinatorLayout) rootView, activityMain, bubbleTabBar,
          container, navigation, viewpager);
    }
    // Reached only after a break; the message is a decoded prefix with the full resource name of
    // the missing id appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 88).concat(missingId));
  }
}
