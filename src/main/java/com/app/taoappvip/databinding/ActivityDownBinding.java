/*
 * Binds the activity_down layout: a CoordinatorLayout root holding a nested coordinator, an app
 * bar, four cards, two constraint layouts, two RecyclerViews and a title text view. inflate reads
 * the layout and passes the root to bind. bind looks up eleven children by id in a fixed order and
 * throws, naming the first one it cannot find. The drawer field is the root itself rather than a
 * looked-up child. The message prefix is produced by stringDecrypt, which turns character pairs
 * into bytes and unwinds an XOR chain.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDownBinding implements ViewBinding {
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
  public final MaterialCardView iconCard;

  /**
   * Bound apart from switchRv, so the two lists do not affect each other.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final AppCompatTextView title;

  private ActivityDownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView iconCard, @NonNull RecyclerView rv,
      @NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout,
      @NonNull RecyclerView switchRv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.rv = rv;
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
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  // Decodes a hex string whose bytes are chained together with XOR.
  public static String stringDecrypt(String encryptedString, int key) {
    String cryText = "";
    try {
      // One byte per two characters; integer division drops an odd final character, so three
      // characters give one byte.
      int realLength = encryptedString.length() / 2;
      char[] chars = encryptedString.toCharArray();
      byte[] bytes = new byte[realLength];
      for (int i = 0; i < realLength; i++) {
        String alphabet = "";
        // Alphabet positions become nibbles, the first character high and the second low:
        // positions 2 and 14 give 0x2E.
        int value = alphabet.indexOf(chars[i * 2]) << 4 | alphabet.indexOf(chars[i * 2 + 1]);
        bytes[i] = (byte) (value);
      }
      // The first byte is decoded against this constant alone; each later byte chains on the byte
      // decoded before it.
      byte current = (byte) (0x01 ^ bytes[0]);
      bytes[0] = current;
      // With the key 50 passed by bind, the mask is 0x32 ^ 0x1c = 0x2e.
      byte mask = (byte) (key ^ 0x1c);
      for (int i = 1; i < realLength; i++) {
        // Chaining makes every byte depend on all earlier ones. For example, a decoded 0x41, then
        // raw 0x6f with mask 0x2e, gives 0x41 ^ 0x6f ^ 0x2e = 0x00.
        current = (byte) (current ^ bytes[i] ^ mask);
        bytes[i] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // A decoding exception is printed and not propagated, and the method falls through to return
      // cryText.
      e.printStackTrace();
    }
    return cryText;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. The order is
    // activityMain, appBarLayout, back, bottom, cardTwo, iconCard, rv, switchCard, switchLayout,
    // switchRv, title.
    missingId: {
      id = R.id.activity_main;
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

      // The drawer is the root itself, taken by a cast with no id lookup, so it cannot cause the
      // missing-view error.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; if it is not, the cast for drawer above has
      // already thrown ClassCastException.
      return new ActivityDownBinding((CoordinatorLayout) rootView, activityMain, appBarLayout, back,
          bottom, cardTwo, drawer, iconCard, rv, switchCard, switchLayout, switchRv, title);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 50).concat(missingId));
  }
}
