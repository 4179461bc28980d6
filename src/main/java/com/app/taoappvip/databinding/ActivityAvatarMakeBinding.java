/*
 * Inflates or wraps the avatar-making layout and exposes its app bar, two MaterialButtons, a
 * RelativeLayout container, two image views, a RecyclerView, a toolbar and a KWebView. Callers go
 * through either inflate overload or call bind on an existing view. bind resolves all nine
 * children by id before constructing anything, so a returned binding always has every field set. A
 * missing child ends in a NullPointerException whose text is a stringDecrypt prefix plus the
 * resource name of that id.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.KWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityAvatarMakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final KWebView webview;

  private ActivityAvatarMakeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull RelativeLayout image, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar,
      @NonNull KWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.rv = rv;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. This keeps the
    // root view as the inflate result while parent still shapes its layout params, and it requires
    // a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_avatar_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarMakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Because id is overwritten before each
    // search, it names whichever of appbar, button_1, button_2, image, image1, image2, rv, toolbar
    // or webview is found missing first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The resource ids button_1 and button_2 map to the fields button1 and button2, so renaming
      // either side means updating this lookup.
      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      KWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups pass. The cast requires the inflated root
      // to be a CoordinatorLayout.
      return new ActivityAvatarMakeBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          image, image1, image2, rv, toolbar, webview);
    }
    // The resource name is looked up from the root's Resources, so the message shows the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            64).concat(missingId));
  }

  public static String stringDecrypt(String encrypted, int key0) {
    try {
      // 每两个字符对应一个字节，所以字节长度是密文长度的一半
      final String key = "";
      // 将密文转换为字节数组
      byte[] src = new byte[encrypted.length() / 2];
      char[] chars = encrypted.toCharArray();
      for (int i = 0; i < src.length; i++) {
        // Each byte is rebuilt from two characters: the first one's position in key becomes the
        // upper nibble and the second one's becomes the lower. An odd leftover character is
        // ignored.
        src[i] = (byte) (key.indexOf(chars[2 * i]) << 4 | key.indexOf(chars[2 * i + 1]));
      }
      // 后续字节的异或键值
      byte key1 = (byte) (key0 ^ 0x48);
      // 先解密第一个字节
      byte temp = (byte) (src[0] ^ 102);
      src[0] = temp;
      // 每个字节与上一个字节的明文及键值相异或
      for (int i = 1; i < src.length; i++) {
        // Decoding is sequential since temp carries the previous plaintext byte. For key0 = 64,
        // key1 = 0x40 ^ 0x48 = 0x08, so after plaintext 0x41 a cipher byte 0x10 decodes to 0x41 ^
        // 0x10 ^ 0x08 = 0x59.
        temp = (byte) (temp ^ src[i] ^ key1);
        src[i] = temp;
      }
      return new String(src, "");
    } catch (Exception e) {
      // Exceptions are printed and not rethrown, and the method then returns the empty string.
      e.printStackTrace();
    }
    return "";
  }
}
