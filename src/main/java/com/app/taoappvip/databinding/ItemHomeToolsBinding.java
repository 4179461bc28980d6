/*
 * Binds the item_home_tools card layout: inflate builds it, and bind checks for the
 * description_textview, iconView, layout_view, textView and title_textview children in that order.
 * The root MaterialCardView doubles as the cardview field. A missing child stops binding with a
 * NullPointerException that carries that child's resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root itself, so cardview and getRoot return the same object.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView descriptionTextview;

  /**
   * Typed as the platform ImageView, so any ImageView subclass under R.id.iconView binds.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView titleTextview;

  private ItemHomeToolsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView descriptionTextview, @NonNull ImageView iconView,
      @NonNull LinearLayoutCompat layoutView, @NonNull TextView textView,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descriptionTextview = descriptionTextview;
    this.iconView = iconView;
    this.layoutView = layoutView;
    this.textView = textView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result the card root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // The search order fixes which name the error reports: with both iconView and textView absent,
    // the break happens at R.id.iconView.
    missingId: {
      id = R.id.description_textview;
      AppCompatTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView fills both the root and the
      // cardview slots.
      return new ItemHomeToolsBinding((MaterialCardView) rootView, cardview, descriptionTextview,
          iconView, layoutView, textView, titleTextview);
    }
    // Resource lookup of the failed id yields a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 99).concat(missingId));
  }

  // Turns each pair of characters into a byte, then undoes a chained XOR and decodes the bytes as text.
  public static String stringDecrypt(String encrypt, int keyNum) {
    try {
      // Two input characters make one byte, so 10 characters give 5 bytes and an 11th is ignored.
      int length = encrypt.length() / 2;
      char[] chars = encrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int offset = 0; offset < length; offset++) {
        int pos = offset * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[offset] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // keyNum 99 gives key 0x63 ^ 0x51 = 0x32, and the first byte is XORed with 0x69 alone.
      byte key = (byte) (keyNum ^ 0x51);
      byte current = (byte) (bytes[0] ^ 0x69);
      bytes[0] = current;
      for (int offset = 1; offset < length; offset++) {
        // Byte i depends on decoded byte i-1, so the loop must run left to right.
        current = (byte) (current ^ bytes[offset] ^ key);
        bytes[offset] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
