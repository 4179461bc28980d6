/*
 * Binds the views of one screen layout with a CoordinatorLayout root to public fields. inflate
 * produces the root, and bind looks up eight children by id in a fixed order before calling the
 * private constructor. The first child that cannot be found ends binding with a
 * NullPointerException carrying its resource name after a prefix from stringDecrypt. stringDecrypt
 * builds bytes from character pairs and chains each one with the byte before it by XOR, using its
 * own pair of constants.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBuyerWeifareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBuyerWeifareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout linear, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.img = img;
    this.linear = linear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerWeifareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives the root no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String key, int keyChar) {
    try {
        String c = "";
        // Integer division drops a trailing odd character of key.
        int len = key.length() / 2;
        final char[] arr = key.toCharArray();
        final byte[] res = new byte[len];

        for (int i = 0; i < len; i++) {
            // Each byte packs two positions in c as nibbles; positions 1 and 15 give (1 << 4) | 15
            // = 0x1F.
            res[i] = (byte) (((c.indexOf(arr[i * 2])) << 4) | (c.indexOf(arr[(i * 2) + 1])));
        }

        // These constants differ from those in ActivityBrowserBinding, so identical arguments
        // produce different bytes in the two classes.
        final byte cc = (byte) (keyChar ^ 0x14);
        res[0] = (byte) (res[0] ^ 0x6a);

        for (int i = 1; i < res.length; i++) {
          // res[i-1] has already been changed when it is read, so each output byte depends on all
          // bytes before it and the loop must stay in ascending order.
          res[i] = (byte) ((res[i] ^ res[i-1]) ^ cc);
        }

        return new String(res, c);
    } catch (Exception e) {
        // Any exception, such as an empty key indexing res[0], is printed, and the method falls
        // through to an empty result.
        e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ActivityBuyerWeifareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done next, and only on request.
    View root = inflater.inflate(2131427387, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerWeifareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // The lookups run in field order, and the first null decides which id is named in the
      // exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not cast before this point, so a root of another type throws
      // ClassCastException only here, after all lookups have succeeded.
      return new ActivityBuyerWeifareBinding((CoordinatorLayout) rootView, appbar, bottom, button1,
          button2, card, img, linear, toolbar);
    }
    // The numeric id kept in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 60) + missingId);
  }
}
