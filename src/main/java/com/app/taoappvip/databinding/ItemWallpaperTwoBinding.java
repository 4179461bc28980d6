/*
 * Binds the item_wallpaper_two layout: a MaterialCardView root, exposed again as cardview1, and
 * one required image view. Callers get an instance only through inflate or bind, since the
 * constructor is private.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWallpaperTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallpaperTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallpaper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cardview1 is the root cast, so bind accepts only a MaterialCardView root.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.f60;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallpaperTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    // At this point id holds the image id, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 68).concat(missingId));
  }

  /**
   * Every pair of input characters becomes one byte. Each byte after the first becomes the XOR of
   * that byte, the previous output byte and a value taken from key. Any exception is printed and
   * an empty string is returned.
   */
  public static String stringDecrypt(String s0, int key)
  {
      try {
          int init = 37 ^ key;
          byte[] bytes = new byte[s0.length() / 2];
          char[] s = s0.toCharArray();
          for (int i = 0; i < bytes.length; i++) {
              bytes[i] = (byte) ((("".indexOf(s[i * 2]) << 4) | ("".indexOf(s[i * 2 + 1]))));
          }
          byte decode = (byte) (29 ^ bytes[0]);
          bytes[0] = decode;
          for (int j = 1; j < bytes.length; j++) {
              byte it = bytes[j];
              byte b = (byte) (decode ^ it ^ init);
              bytes[j] = b;
              decode = b;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }

}
