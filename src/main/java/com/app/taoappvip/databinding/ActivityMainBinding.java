/*
 * Holds typed references to the main activity layout's nineteen views, including the root, so
 * callers can reach them without repeated id lookups. The two inflate overloads create the tree
 * and hand its root to bind. bind finds each child by id in a fixed order and gives up at the
 * first one it cannot find, throwing an exception that names that id. When every child is found,
 * all the references go to the private constructor, whose final fields tie this binding to that
 * one tree. getRoot returns the same root object as the drawer field.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind sets it from the view it was given,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field type only matters once bind runs: the lookup returns whatever view carries this id,
   * so a layout with a different view type here fails with ClassCastException inside bind.
   */
  @NonNull
  public final BottomNavigationView bubbleTabBar;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Refers to the root object itself rather than a child, so drawer == getRoot() for every binding
   * built by bind.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView navigation;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after all eighteen child lookups succeeded, so every argument is
   * non-null; the parameter order must match the call at the end of bind.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bubbleTabBar, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView imgCard, @NonNull MaterialCardView infoCard,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView navigation,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomImage,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bubbleTabBar = bubbleTabBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.container = container;
    this.content = content;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.infoCard = infoCard;
    this.name = name;
    this.navigation = navigation;
    this.size = size;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  // Decodes pairs of characters into bytes and undoes the chained XOR.
  public static String stringDecrypt(String encoded, final int key) {
    // Any exception during decoding is printed and turned into an empty return value, so callers
    // always get a string and never an exception.
    try {
      char chars[] = encoded.toCharArray();
      // Two input characters make one byte, so integer division drops an odd last character; for
      // example, 9 characters produce 4 bytes.
      final int length = encoded.length() / 2;
      final byte bytes[] = new byte[length];
      for (int index = 0; index < length; index++) {
        // The index of each character in the lookup string gives one 4-bit half, and the first
        // character of the pair is shifted into the high half.
        bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
      }
      // The key is folded with a per-class constant into one byte, which is then applied to every
      // byte after the first.
      final byte keyByte = (byte)(key ^ 40);
      bytes[0] = (byte) (bytes[0] ^ 109);
      for (int index = 1; index < length; index++)
      {bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ keyByte); }
      return new String(bytes, "");}
    catch (Exception e)
    {e.printStackTrace();return "";}
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment is left to the explicit addView
    // below so that it happens exactly when requested.
    View root = inflater.inflate(com.app.taoappvip.R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Before each lookup, id takes the id being searched for, so a break leaves id naming the
    // first view that was not found; views are checked in field order.
    missingId: {
      id = com.app.taoappvip.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each lookup searches the descendants of rootView, not rootView itself, so the root cannot
      // satisfy any of these ids.
      id = com.app.taoappvip.R.id.bubbleTabBar;
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this fails with ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // The resource name uses an underscore here, unlike the field name, so a rename in the
      // layout must update this id reference.
      id = com.app.taoappvip.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.imgCard;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.navigation;
      MaterialCardView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.towBottomImage;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = com.app.taoappvip.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; the root is cast again for the
      // rootView field.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout, bubbleTabBar,
          cardOne, cardTwo, container, content, drawer, iconCard, img, imgCard, infoCard, name,
          navigation, size, subtitle, title, towBottomImage, viewpager);
    }
    // Runs only after a break; the full resource name of the missing id is appended to a decoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 111).concat(missingId));
  }
}
