/*
 * Wraps one inflated screen layout and exposes its views as typed public fields, so callers avoid
 * repeated lookups. The three-argument inflate inflates the layout, optionally attaches it, and
 * hands the root to bind. bind finds each child by id and passes them all to the private
 * constructor. A lookup that finds nothing stops binding and throws a NullPointerException naming
 * the missing resource, after a prefix produced by stringDecrypt, which turns pairs of characters
 * into bytes and chains them through XOR.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat scroll;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final AppCompatTextView title;

  private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat scroll, @NonNull MaterialCardView switchCard,
      @NonNull ConstraintLayout switchLayout, @NonNull RecyclerView switchRv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.icon = icon;
    this.iconCard = iconCard;
    this.scroll = scroll;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent without attaching means the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String key, int keyChar) {
    try {
        String c = "";
        // Two key characters make one byte, so a key of length 7 yields 3 bytes and its last
        // character is ignored.
        int len = key.length() / 2;
        final char[] arr = key.toCharArray();
        final byte[] res = new byte[len];

        for (int i = 0; i < len; i++) {
            // The high nibble is the index of the even character in c and the low nibble is that
            // of the odd one; characters at positions 3 and 10 give (3 << 4) | 10 = 0x3A.
            res[i] = (byte) (((c.indexOf(arr[i * 2])) << 4) | (c.indexOf(arr[(i * 2) + 1])));
        }

        final byte cc = (byte) (keyChar ^ 0x4d);
        // The first byte is XORed with a fixed constant alone, since it has no predecessor to
        // chain from.
        res[0] = (byte) (res[0] ^ 0x11);

        for (int i = 1; i < res.length; i++) {
          // Runs left to right because each byte is XORed with the previous byte after that one
          // has already been changed, and with cc derived from keyChar; running the loop in
          // another order would change every result after the first.
          res[i] = (byte) ((res[i] ^ res[i-1]) ^ cc);
        }

        // The same string c also serves as the charset name for turning the bytes into text.
        return new String(res, c);
    } catch (Exception e) {
        // Any failure, including an empty key making res[0] out of bounds, is printed, and the
        // method then returns an empty string.
        e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root can be handed to bind whether or not a parent
    // is given; attaching then happens by hand.
    View root = inflater.inflate(2131427386, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_main;
      // findChildViewById searches below rootView. The checks run in this fixed order, so when
      // several views are missing only the first one in the order is reported.
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this step has no missing-view check.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_rv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((CoordinatorLayout) rootView, activityMain, appBarLayout,
          back, bottom, cardTwo, drawer, icon, iconCard, scroll, switchCard, switchLayout, switchRv,
          title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 30) + missingId);
  }
}
