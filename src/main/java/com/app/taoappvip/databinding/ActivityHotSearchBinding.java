/*
 * Holds the views of the activity_hot_search layout, whose top view is a CoordinatorLayout
 * containing an app bar with a collapsing toolbar and tabs above a ViewPager2. The inflate
 * overloads create the tree and then call bind, which requires five child ids in a fixed order and
 * keeps the views it finds in final fields. If any one of them is absent, bind throws a
 * NullPointerException whose message joins the stringDecrypt prefix with the resource name of the
 * first id it could not find.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHotSearchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed view to CoordinatorLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every child field is set only through bind, after its lookup has returned a non-null view.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHotSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand rather than by the inflater, so bind always receives the
    // layout root and not the parent. Passing true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A labelled block: every failed lookup breaks out with id still holding the id that failed,
    // and only a full pass reaches the return. The lookup order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new ActivityHotSearchBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = stringDecrypt("",94).concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static String stringDecrypt(String encrypted, int seed) {
    try {
      final String hexUpper = "";
      final int l = encrypted.length() / 2;
      final char[] buffer = encrypted.toCharArray();
      final byte[] bytes = new byte[l];
      // Each pair of characters becomes one byte: the first character's index in hexUpper fills
      // the high four bits and the second fills the low four.
      for (int i = 0, k = 0; i < l; i++, k += 2)
        bytes[i] = (byte) ((hexUpper.indexOf(buffer[k]) << 4) | hexUpper.indexOf(buffer[k + 1]));

      // For seed 94 the mask is 94 XOR 0x54, which is 0x0A.
      byte seedByte = (byte) (seed ^ 0x54);
      bytes[0] = (byte) (bytes[0] ^ 0x44);
      // Byte i is XORed with the already decoded byte i-1 and the mask, so each output depends on
      // every byte before it.
      for (int i = 1, length = bytes.length; i < length; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seedByte);
      }

      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
