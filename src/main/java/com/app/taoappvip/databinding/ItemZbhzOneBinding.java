/*
 * Binds the item_zbhz_one layout. Its MaterialCardView root holds a card view, an image and two
 * text views named position and text. inflate produces the tree, and bind resolves the four
 * children in a fixed order. It stops at the first one absent and throws with that view's resource
 * name. cardView is looked up as a child rather than taken from the root.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemZbhzOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemZbhzOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards only when asked, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_zbhz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhzOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error. If both position and text are absent, id is left at
    // R.id.position, and only that name is reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.f60;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemZbhzOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 67).concat(missingId));
  }

  /**
   * Each character pair becomes one byte, and an odd last character is dropped. Every later byte
   * is XORed with the previous output byte and a value derived from key, so each result depends on
   * all earlier bytes. Exceptions are printed and give an empty string.
   */
  public static String stringDecrypt(String s0, int key)
  {
      try {
          int init = 109 ^ key;
          byte[] bytes = new byte[s0.length() / 2];
          char[] s = s0.toCharArray();
          for (int i = 0; i < bytes.length; i++) {
              bytes[i] = (byte) ((("".indexOf(s[i * 2]) << 4) | ("".indexOf(s[i * 2 + 1]))));
          }
          byte decode = (byte) (93 ^ bytes[0]);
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
