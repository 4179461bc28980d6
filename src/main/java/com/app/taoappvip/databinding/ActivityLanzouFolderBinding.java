/*
 * Holds typed references to the views of the activity_lanzou_folder layout. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up each required child in a
 * fixed order. The first missing id ends the lookups, and its resource name goes into a
 * NullPointerException. The drawer field is not looked up at all; it is the root itself, so drawer
 * and getRoot() return the same view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLanzouFolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView contentCard;

  /**
   * Not a child view: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  private ActivityLanzouFolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView contentCard, @NonNull CoordinatorLayout drawer,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.contentCard = contentCard;
    this.drawer = drawer;
    this.rv = rv;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the null parent below is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately so the
    // layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a break jumps past the return, id identifies the
    // view that was missing.
    missingId: {
      id = R.id.appBarLayout;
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

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once the seven lookups above have succeeded.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // drawer fills both the rootView and the drawer parameters, which is why the two fields hold
      // one object.
      return new ActivityLanzouFolderBinding(drawer, appBarLayout, back, bottom, cardOne,
          cardTwo, content, contentCard, drawer, rv, srl, title);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            73).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // Two characters form one byte, and integer division ignores a leftover odd character.
      int length = encoded.length() / 2;
      char[] hexCharArray = encoded.toCharArray();
      byte[] keyArray = new byte[length];
      for (int index = 0; index < length; index++) {
        keyArray[index] = (byte) ("".indexOf(hexCharArray[index * 2]) << 4 | "".indexOf(hexCharArray[index * 2 + 1]));
      }
      byte mask = (byte) (key ^ 107);
      // The first byte is XORed with its own constant; every later byte is derived from it.
      keyArray[0] = (byte) (79 ^ keyArray[0]);
      for (int index = 1; index < length; index++) {
        // Chains through the previous output byte plus the mask, so changing one early byte alters
        // all bytes after it.
        keyArray[index] = (byte) (keyArray[index - 1] ^ keyArray[index] ^ mask);
      }
      return new String(keyArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
