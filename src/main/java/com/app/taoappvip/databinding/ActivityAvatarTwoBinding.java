/*
 * Inflates or wraps a CoordinatorLayout-rooted avatar screen with an app bar, a collapsing
 * toolbar, a RecyclerView inside a SmartRefreshLayout, and a toolbar. Each of these is held in a
 * final field alongside a coordinator field that is the root itself. The inflate overloads hand
 * the new view to bind, which verifies every child by id before constructing the binding. If a
 * child is absent, it throws a NullPointerException built from a stringDecrypt prefix and the
 * absent id's resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAvatarTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAvatarTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params without
    // attaching it. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarTwoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set ahead of each lookup, a break leaves it at the first absent child among
    // appbar, ctl, rv, srl and toolbar, in that order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // coordinator is the root cast rather than a looked-up child, so it is the same instance
      // returned by getRoot(). A non-CoordinatorLayout root fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is looked up independently of rv. Both must exist somewhere under the root for bind to
      // succeed.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAvatarTwoBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, srl, toolbar);
    }
    // The full package:type/entry name of the missing id is what gets appended to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            40).concat(missingId));
  }

  public static String stringDecrypt(String encrypted, int key0) {
    try {
      // 每两个字符对应一个字节，所以字节长度是密文长度的一半
      final String key = "";
      // 将密文转换为字节数组
      byte[] src = new byte[encrypted.length() / 2];
      char[] chars = encrypted.toCharArray();
      for (int i = 0; i < src.length; i++) {
        // Every two characters become one byte: the first character's index in key fills the upper
        // four bits and the second's fills the lower four. A trailing unpaired character is
        // dropped.
        src[i] = (byte) (key.indexOf(chars[2 * i]) << 4 | key.indexOf(chars[2 * i + 1]));
      }
      // 后续字节的异或键值
      byte key1 = (byte) (key0 ^ 0x77);
      // 先解密第一个字节
      byte temp = (byte) (src[0] ^ 28);
      src[0] = temp;
      // 每个字节与上一个字节的明文及键值相异或
      for (int i = 1; i < src.length; i++) {
        // Bytes must be processed in order because temp is the prior plaintext. For key0 = 40,
        // key1 = 0x28 ^ 0x77 = 0x5F, so plaintext 0x41 followed by cipher 0x10 gives 0x41 ^ 0x10 ^
        // 0x5F = 0x0E.
        temp = (byte) (temp ^ src[i] ^ key1);
        src[i] = temp;
      }
      return new String(src, "");
    } catch (Exception e) {
      // Exceptions end up here, are printed, and lead to the empty-string return below.
      e.printStackTrace();
    }
    return "";
  }
}
