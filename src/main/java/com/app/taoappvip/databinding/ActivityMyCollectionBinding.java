/*
 * Holds typed references to the views of the activity_my_collection layout. The inflate overloads
 * build the view tree from that layout resource and pass its root to bind, or callers can call
 * bind directly on a tree they already have. bind finds each child by id in a fixed order and
 * stops at the first one that is absent, throwing an exception that carries that id's resource
 * name. When every lookup succeeds, each field is set once in the constructor and never
 * reassigned, and getRoot hands back the CoordinatorLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Always the same object as drawer, because bind casts the one root view for both; this is what
   * getRoot returns.
   */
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
  public final LinearLayoutCompat bottom2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView refer to
   * one instance.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityMyCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
      @NonNull LinearLayoutCompat bottom2, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView cardTwo,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView searchCard,
      @NonNull AppCompatImageView searchHot, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView searchText, @NonNull AppCompatTextView title,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.bottom2 = bottom2;
    this.button1 = button1;
    this.button2 = button2;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // left to the step below so it happens at most once, by the caller's choice.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so after a break out of this labeled
    // block id names exactly the view that was not found; checks run in field order and the first
    // miss ends the search.
    missingId: {
      id = R.id.activity_main;
      CoordinatorLayout activityMain = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom2;
      LinearLayoutCompat bottom2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // The root serves as drawer without a lookup; this cast throws a ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.search_card;
      MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_hot;
      AppCompatImageView searchHot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups above returned a view, so every constructor
      // argument is non-null.
      return new ActivityMyCollectionBinding((CoordinatorLayout) rootView, activityMain,
          appBarLayout, back, bottom, bottom2, button1, button2, cardTwo, drawer, searchCard,
          searchHot, searchIcon, searchText, title, viewpager);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its full
    // package:type/entry name, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with slat 2; the unchecked exception type means
    // callers are not made to catch it.
    throw new NullPointerException(stringDecrypt("",
        2).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained.
  public static String stringDecrypt(String encrypted, int slat) {
    try {
      String key = "";
      // Two input characters make one byte, so a trailing odd character is dropped: a length of 7
      // gives a 3-byte buffer.
      byte[] buf = new byte[encrypted.length() / 2];
      char[] arr = encrypted.toCharArray();
      for (int i = 0; i < buf.length; i++) {
        // A character's position in key is its nibble value, so a high character at position 3 and
        // a low one at position 10 give (3 << 4) | 10 = 0x3a.
        buf[i] = (byte) ((key.indexOf(arr[i * 2]) << 4) | key.indexOf(arr[i * 2 + 1]));
      }

      // The single seed byte is mixed with slat; for the call in bind, 0x0a ^ 2 = 0x08.
      byte[] seed = new byte[]{(byte) 0xa};
      for (int i = 0; i < seed.length; i++) {
        seed[i] = (byte) (seed[i] ^ slat);
      }

      // Only the first byte is masked with 0x62 alone; each later byte is XORed with the previous
      // output and the seed, so every output byte depends on all the bytes before it. Example: raw
      // bytes 0x10 then 0x20 give 0x10 ^ 0x62 = 0x72, then 0x72 ^ 0x20 ^ 0x08 = 0x5a.
      byte pre = (byte) (buf[0] ^ 0x62);
      buf[0] = pre;
      for (int i = 1; i < buf.length; i++) {
        // With a one-byte seed, i % seed.length is always 0, so the same seed byte is used at
        // every position.
        pre = (byte) (pre ^ buf[i] ^ seed[i % seed.length]);
        buf[i] = pre;
      }
      return new String(buf, "");
    } catch (Exception e) {
      // Any failure while converting or building the String is printed and becomes an empty result
      // instead of propagating, so bind still throws, with only the resource name as its message.
      e.printStackTrace();
      return "";
    }
  }
}
