/*
 * Holds the views of the main2 layout, a CoordinatorLayout screen with an app bar, a ViewPager2, a
 * bottom navigation view, cards and text fields, but without the scroll container and navigation
 * card that main1 has. inflate builds the tree from R.layout.main2 and passes its root to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * missing one; otherwise it returns a binding with every field filled. The root is stored both as
 * rootView and as drawer. stringDecrypt produces the message prefix through a chained XOR with its
 * own constants.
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

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * A Main2Binding is only built by bind after every required child has been found, and its final
 * fields keep pointing at that one tree.
 */
public final class Main2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final BottomNavigationView bubbleTabBar;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Filled with the root CoordinatorLayout itself rather than a child found by id.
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
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final ViewPager2 viewpager;

  private Main2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bottom, @NonNull BottomNavigationView bubbleTabBar,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView content, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView imgCard, @NonNull MaterialCardView infoCard,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.bubbleTabBar = bubbleTabBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.infoCard = infoCard;
    this.name = name;
    this.size = size;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, the same object held in drawer.
    return rootView;
  }

  @NonNull
  public static Main2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, then attaches by hand when asked; attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labeled block report exactly which
      // view was missing. The order here decides which one is named when several are absent.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bubbleTabBar;
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root doubles as the drawer, so there is no lookup and id keeps the content id. A root
      // that is not a CoordinatorLayout fails here with a ClassCastException, before the later
      // children are checked.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The second cast of the root for rootView cannot fail, since the same cast already
      // succeeded for drawer.
      return new Main2Binding((CoordinatorLayout) rootView, appBarLayout, bottom, bubbleTabBar,
          cardOne, cardTwo, content, drawer, iconCard, img, imgCard, infoCard, name, size, subtitle,
          title, towBottomImage, viewpager);
    }
    // Reached only through a break; the message is the decoded prefix followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
    		14).concat(missingId));
  }

/**
 * Each two input characters give one byte: the first character's index in a lookup string supplies
 * the high four bits and the second's the low four, so indexes 1 and 15 give 0x1F. The bytes are
 * then unchained with XOR and decoded. Any exception is printed and an empty string is returned.
 */
public static String stringDecrypt(String value,int ran) {
		try
		{
			int len = value.length() / 2;
			char[] chars = value.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; i++) {
				int index = i * 2;
				int ret = "".indexOf(chars[index]);
				ret <<= 4;
				ret |= "".indexOf(chars[index+1]);
				bytes[i] = (byte) ret;
			}
			// With ran 14 (0x0E), the key is 0x0E ^ 0x17 = 0x19.
			byte key = (byte) (ran ^ 0x17);
			// The first byte is XORed with a fixed constant, since there is no earlier output to
			// chain from.
			byte prev = (byte) (bytes[0] ^ 0x23);
			bytes[0] = prev;
			for (int i = 1; i < len; i++) {
				// Every byte folds in the previous output and the key, so order matters; prev
				// 0x20, input 0x58 and key 0x19 give 0x20 ^ 0x58 ^ 0x19 = 0x61.
				prev = (byte) (prev ^ bytes[i] ^ key);
				bytes[i] = prev;
			}
			return new String(bytes,"");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
