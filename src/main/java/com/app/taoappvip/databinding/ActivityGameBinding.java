/*
 * Binds the activity_game layout. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up the app bar, collapsing toolbar, tab strip, toolbar and pager by id and
 * wraps them in one immutable holder. Every field is final and set once in the private
 * constructor, so a binding exists only when all five views were found. A missing view ends in a
 * NullPointerException whose message joins a prefix returned by stringDecrypt with the resource
 * name of the absent id.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGameBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so parent only supplies layout parameters.
    // Attaching is done by hand afterwards, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id that was not
    // found. The lookups run in a fixed order, so when several views are absent only the first one
    // in that order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityGameBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever stringDecrypt returns for these arguments, followed by the full name
    // from getResourceName, such as com.app.taoappvip:id/tab.
    throw new NullPointerException(stringDecrypt("",
            111).concat(missingId));
  }

  /**
   * Turns a string of character pairs into bytes and undoes a chained XOR. Each pair gives one
   * byte: the high four bits come from the position of the first character in key, and the low
   * four bits from the position of the second. Every byte after the first depends on the already
   * decoded previous byte, so the bytes must be processed strictly left to right.
   */
  public static String stringDecrypt(String encrypted, int key0) {
    try {
      // 每两个字符对应一个字节，所以字节长度是密文长度的一半
      final String key = "";
      // 将密文转换为字节数组
      byte[] src = new byte[encrypted.length() / 2];
      char[] chars = encrypted.toCharArray();
      for (int i = 0; i < src.length; i++) {
        src[i] = (byte) (key.indexOf(chars[2 * i]) << 4 | key.indexOf(chars[2 * i + 1]));
      }
      // 后续字节的异或键值
      byte key1 = (byte) (key0 ^ 0x4a);
      // 先解密第一个字节
      byte temp = (byte) (src[0] ^ 81);
      src[0] = temp;
      // 每个字节与上一个字节的明文及键值相异或
      for (int i = 1; i < src.length; i++) {
        // Example with key0 = 111: key1 = 0x6F ^ 0x4A = 0x25. If src is {0x10, 0x20}, the first
        // step gives 0x10 ^ 0x51 = 0x41, and this line gives 0x41 ^ 0x20 ^ 0x25 = 0x44.
        temp = (byte) (temp ^ src[i] ^ key1);
        src[i] = temp;
      }
      return new String(src, "");
    } catch (Exception e) {
      // Any failure inside the try is only logged, and the method falls through to the return
      // below. One such failure is input shorter than two characters, which leaves src with no
      // elements so src[0] is out of range.
      e.printStackTrace();
    }
    return "";
  }
}
