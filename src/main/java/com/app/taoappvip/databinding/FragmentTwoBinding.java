/*
 * Gives typed access to the fragment_two layout: a LinearLayoutCompat root with twelve named
 * descendants, including an app bar, tabs, a ViewPager2, cards, text views and image views. Both
 * inflate overloads pass the inflated root to bind. bind looks up each descendant by id in a fixed
 * order and builds the immutable binding only when all twelve are present. The first missing id
 * stops the lookups and becomes part of a NullPointerException message prefixed by stringDecrypt's
 * result.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView iconDown;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomDown;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView iconCard, @NonNull MaterialCardView iconDown,
      @NonNull AppCompatTextView subtitle, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomDown,
      @NonNull AppCompatImageView towBottomImage, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.iconDown = iconDown;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
    this.towBottomDown = towBottomDown;
    this.towBottomImage = towBottomImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters while attaching waits for the next step, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code. Because id holds
    // the id just searched, the reported name is the first missing view in this order.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup searches the views below the root, not the root itself. The result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.drawer;
      CoordinatorLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_down;
      MaterialCardView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tow_bottom_down;
      AppCompatImageView towBottomDown = ViewBindings.findChildViewById(rootView, id);
      if (towBottomDown == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      // viewpager is the last lookup, so reaching the return means all twelve views exist.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match getRoot's return type.
      return new FragmentTwoBinding((LinearLayoutCompat) rootView, appBarLayout, bottom, cardTwo,
          drawer, iconCard, iconDown, subtitle, tabs, title, towBottomDown, towBottomImage,
          viewpager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 42).concat(missingId));
  }
  /**
   * @des 解密
   */
  public static String stringDecrypt(String string, int key){
      try {
          // Two input characters form each output byte, so len is half the length rounded down and
          // a trailing odd character is ignored.
          int len =string.length()/2;
          char[] strChars = string.toCharArray();
          byte[] bytes = new byte[len];
          for (int i = 0; i < len; i++) {
              int chIndex =i*2;
              // A character's position in the lookup string supplies four bits; a character not
              // found there gives -1, which sets all bits of the byte.
              int ch0 = ("".indexOf(strChars[chIndex])<<4 );
              int ch1=("".indexOf(strChars[chIndex+1]));
              bytes[i]= (byte) (ch0 | ch1);
          }
          // key 42 gives mask 0x2a ^ 0x59 = 0x73. The first byte is XORed with 0x55 alone, and
          // each later byte with the mask and the previous output, chaining them.
          byte mask = (byte) (key ^ 0x59);
          byte prev = (byte) (bytes[0] ^ 0x55);
          bytes[0] = prev;
          for (int i = 1; i < len; i++) {
              prev=(byte) (prev ^ bytes[i] ^ mask);
              bytes[i] = prev;
          }
          String result = new String(bytes, "");
          return result;
      }catch (Exception e){
          // Any exception is printed and replaced by an empty result, so bind's own exception is
          // never replaced by one from here.
          e.printStackTrace();
    return "";
      }
  }
}
