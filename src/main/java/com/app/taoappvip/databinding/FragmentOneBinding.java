/*
 * Binds the main fragment layout: a LinearLayoutCompat root holding an app bar, a banner pager, a
 * MarqueeView, three RecyclerViews, three cards, seven text views and one image view. Both inflate
 * overloads end in bind. bind resolves these seventeen children by id in a fixed order and
 * constructs the binding only when all are present. On the first absent child it throws a
 * NullPointerException carrying that child's resource name. stringDecrypt, called here on that
 * error path, rebuilds a string from hex pairs with a chained XOR.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentOneBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayoutCompat, so the view passed in must be the layout's
   * top element.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bind only looks up the banner; any adapter or lifecycle setup is left to the code holding the
   * binding.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView lastCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView shortCard;

  @NonNull
  public final AppCompatTextView shortTextLast;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textLast;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final AppCompatTextView tvTabCount;

  @NonNull
  public final RecyclerView viewPagerList;

  @NonNull
  public final RecyclerView viewShortPagerList;

  /**
   * Instances come only from bind, which reaches this constructor only after every lookup returned
   * a view, so no field is ever null.
   */
  private FragmentOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull MarqueeView gdtz, @NonNull AppCompatTextView huashuo,
      @NonNull MaterialCardView iconCard, @NonNull MaterialCardView lastCard,
      @NonNull RecyclerView rv, @NonNull MaterialCardView shortCard,
      @NonNull AppCompatTextView shortTextLast, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView textLast,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomImage,
      @NonNull AppCompatTextView tvTabCount, @NonNull RecyclerView viewPagerList,
      @NonNull RecyclerView viewShortPagerList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.iconCard = iconCard;
    this.lastCard = lastCard;
    this.rv = rv;
    this.shortCard = shortCard;
    this.shortTextLast = shortTextLast;
    this.subtitle = subtitle;
    this.text = text;
    this.textLast = textLast;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.tvTabCount = tvTabCount;
    this.viewPagerList = viewPagerList;
    this.viewShortPagerList = viewShortPagerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards means a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id out of the block.
    // Lookups follow the field order from app_bar_layout to viewShortPagerList, which decides
    // which view is named when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      // The search covers the views below rootView. The result is cast to the variable's type, so
      // a view of another class under this id fails with ClassCastException instead of the
      // missing-id error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.last_card;
      MaterialCardView lastCard = ViewBindings.findChildViewById(rootView, id);
      if (lastCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.short_card;
      MaterialCardView shortCard = ViewBindings.findChildViewById(rootView, id);
      if (shortCard == null) {
        break missingId;
      }

      id = R.id.short_text_last;
      AppCompatTextView shortTextLast = ViewBindings.findChildViewById(rootView, id);
      if (shortTextLast == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_last;
      AppCompatTextView textLast = ViewBindings.findChildViewById(rootView, id);
      if (textLast == null) {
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

      id = R.id.tv_tab_count;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      RecyclerView viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      id = R.id.viewShortPagerList;
      RecyclerView viewShortPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewShortPagerList == null) {
        break missingId;
      }

      // Three RecyclerViews, three cards and seven text views share types, so a reordered argument
      // list would still compile but bind the wrong views; it must follow the constructor's
      // parameter order.
      return new FragmentOneBinding((LinearLayoutCompat) rootView, appBarLayout, banner, gdtz,
          huashuo, iconCard, lastCard, rv, shortCard, shortTextLast, subtitle, text, textLast,
          title, towBottomImage, tvTabCount, viewPagerList, viewShortPagerList);
    }
    // This line is reached only by a break, so id here is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 115).concat(missingId));
  }

      // Decodes hex pairs, then undoes the chained XOR.
      public static String stringDecrypt(String encryptedValue,int primaryKey) {
          try {
              // len counts whole hex pairs, so a trailing odd character is dropped.
              int len = encryptedValue.length() / 2;
              final char[] encryptedArray = encryptedValue.toCharArray();
              final byte[] decryptedByteArray = new byte[len];
              for (int i = 0; i < len; i++) {
                  decryptedByteArray[i] = (byte) (("".indexOf(encryptedArray[i * 2]) << 4) | "".indexOf(encryptedArray[i * 2 + 1]));
              }
              // With primaryKey 115 the key is 115 ^ 88 = 43. The first byte instead uses the
              // separate constant 1.
              byte key = (byte) (primaryKey ^ 88);
              byte firstByte = (byte) (1 ^ decryptedByteArray[0]);
              decryptedByteArray[0] = firstByte;
              for (int i = 1; i < len; i++) {
                  // Every later byte mixes in the byte restored just before it, so the bytes must
                  // be restored in index order.
                  firstByte = (byte) (key ^ firstByte ^ decryptedByteArray[i]);
                  decryptedByteArray[i] = firstByte;
              }
              return new String(decryptedByteArray, "");
          } catch (Exception e) {
              // Failures are printed and swallowed; the method then returns an empty string rather
              // than passing the exception on.
              e.printStackTrace();
          }
          return "";
      }
}
