/*
 * Binds the views of the activity_wallpaper_one layout to typed, non-null fields. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up the app bar, collapsing
 * toolbar layout, list and toolbar by id. If any of them is absent, bind stops at the first one
 * missing and throws. The root itself fills the coordinator field, and bind takes the prefix of
 * its error message from stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityWallpaperOneBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWallpaperOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToParent false, so bind receives the layout's own root
    // and not the parent; parent still supplies layout parameters. The view is added afterwards
    // only when asked, and asking with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in lookup order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so coordinator and rootView are the same object. A
      // root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      return new ActivityWallpaperOneBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, toolbar);
    }
    // The numeric id is turned into its full resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 82).concat(missingId));
  }
  // Decodes the hex input and undoes the chained XOR with the derived key.
  public static String stringDecrypt(String input, int key) {
   try {
     int len = input.length() / 2;
     char[] ch = input.toCharArray();
     byte[] result = new byte[len];
     for (int i = 0; i < len; i++)
       result[i] = (byte) (("".indexOf(ch[2*i]) << 4) |
           "".indexOf(ch[2*i + 1]));
     // With the 82 passed from bind, the derived key is 82 ^ 0x12 = 64; only its low 8 bits affect
     // the bytes.
     key ^= 0x12;
     // The loop starts at index 1 and mixes in the already updated previous byte, so each output
     // byte depends on every byte before it.
     for(int i = 1; i < len; i++)
       result[i] ^= result[i - 1] ^ key;
     return new String(result, "");
   } catch (Exception e) {
    // Any exception is printed and replaced by an empty string, so callers never see it.
    e.printStackTrace();
    return "";
   }
  }
}
