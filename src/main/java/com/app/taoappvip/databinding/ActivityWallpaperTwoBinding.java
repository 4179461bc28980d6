/*
 * Binds the views of the activity_wallpaper_two layout to typed, non-null fields. inflate creates
 * the tree, and bind then finds, by id, the app bar, four buttons, two button toggle groups, the
 * collapsing toolbar layout, the list, the refresh layout and the toolbar. Lookup order matters
 * only for error reporting: the first absent view stops binding and is named in the thrown
 * exception. The root doubles as the coordinator field. stringDecrypt supplies that exception's
 * message prefix by reversing a hex and chained-XOR encoding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWallpaperTwoBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton b4;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButtonToggleGroup toggle2;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWallpaperTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull MaterialButton b3,
      @NonNull MaterialButton b4, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialButtonToggleGroup toggle2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
    this.toggle2 = toggle2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always gets the layout root. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_wallpaper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and breaks on a null result. The value left in id after the block
    // is therefore the first missing view among the eleven searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The four buttons are checked immediately after the app bar, so a layout missing both a
      // button and the list reports the button.
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      MaterialButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      // coordinator is the root cast in place, not a searched child, so it is identical to
      // rootView. A root of another type fails with ClassCastException before any further lookup.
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

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // toggle and toggle2 are separate lookups, so each must exist under its own id for binding
      // to succeed.
      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle2;
      MaterialButtonToggleGroup toggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after every lookup returned a view, so all thirteen constructor
      // arguments are non-null.
      return new ActivityWallpaperTwoBinding((CoordinatorLayout) rootView, appbar, b1, b2,
          b3, b4, coordinator, ctl, rv, srl, toggle, toggle2, toolbar);
    }
    // The failed id is converted to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 69).concat(missingId));
  }
  // Decodes the hex input and undoes the chained XOR with the derived key.
  public static String stringDecrypt(String input, int key) {
   try {
     // Integer division drops an odd final character, and each pair of characters yields one byte,
     // high nibble first.
     int len = input.length() / 2;
     char[] ch = input.toCharArray();
     byte[] result = new byte[len];
     for (int i = 0; i < len; i++)
       result[i] = (byte) (("".indexOf(ch[2*i]) << 4) |
           "".indexOf(ch[2*i + 1]));
     // For the 69 passed from bind, the derived key is 69 ^ 0x73 = 54.
     key ^= 0x73;
     // The first byte is masked separately, since the chained loop never touches index 0.
     result[0] ^= 0xe;
     // Each byte is XORed with the previous byte after that byte's own update, so errors early in
     // the input carry through the rest.
     for(int i = 1; i < len; i++)
       result[i] ^= result[i - 1] ^ key;
     return new String(result, "");
   } catch (Exception e) {
    // The exception is printed and an empty string is returned, so callers never see the failure.
    e.printStackTrace();
    return "";
   }
  }
}
