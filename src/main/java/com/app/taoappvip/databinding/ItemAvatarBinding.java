/*
 * Holds typed references to the views of the item_avatar layout: a LinearLayout root with a card,
 * an image and three text views. inflate creates the layout and passes its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first missing one. Unlike
 * the card-rooted bindings, only the private root field points at the root view, and the root is
 * cast to LinearLayout only after all five children are found.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  private ItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachment is done separately below, so bind
    // receives the root.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run in the order cardview1, image, txt1, txt2, txt3, so for a layout missing both
    // txt2 and txt3 only txt2 is reported.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a wrong root type with every child
      // present gives ClassCastException, not the NullPointerException below.
      return new ItemAvatarBinding((LinearLayout) rootView, cardview1, image, txt1, txt2, txt3);
    }
    // Converts the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            28).concat(missingId));
  }

  // Decodes a string stored as character pairs, XOR-chained with the given key.
  public static String stringDecrypt(String str, int key) {
    // Each output byte takes two input characters as its high and low four bits, and each later
    // byte is XOR-chained to its decoded predecessor, so the loop order cannot be changed.
    try {
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] arr = new byte[len];
      for (int i = 0; i < len; i++) {
        arr[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
      }
      byte r = (byte) (key ^ 0x6c);
      arr[0] ^= 0x72;
      for (int i = 1; i < len; i++) {
        arr[i] ^= r ^ arr[i - 1];
      }
      return new String(arr, "");
    } catch (Exception e) {
      // Failures are printed and end in the empty string returned below.
      e.printStackTrace();
    }
    return "";
  }
}
