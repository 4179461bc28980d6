/*
 * Binds the item_history card layout: inflate builds the tree, and bind checks that image, layout,
 * name and time all exist before building the binding. If one is absent, bind fails with a
 * NullPointerException that names the first missing id. The root card is exposed both by getRoot
 * and as cardview1.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than through an id lookup.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the card itself; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The root itself is cardview1, so a root of any other type fails this cast with a
    // ClassCastException before any child lookup.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one not found;
    // lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemHistoryBinding((MaterialCardView) rootView, cardview1, image, layout, name,
          time);
    }
    // Reached only after a break; the numeric id is turned into its full resource name for the
    // message, so a missing time view reports the name of R.id.time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 116).concat(missingId));
  }

  // Turns each pair of characters into a byte, then undoes a chained XOR and decodes the bytes as text.
  public static String stringDecrypt(String encrypt, int keyNum) {
    try {
      int length = encrypt.length() / 2;
      char[] chars = encrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int offset = 0; offset < length; offset++) {
        int pos = offset * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[offset] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Each byte after the first is XORed with the previous decoded byte and this key, so one
      // wrong input byte changes every later output byte.
      byte key = (byte) (keyNum ^ 0xb);
      byte current = (byte) (bytes[0] ^ 0xd);
      bytes[0] = current;
      for (int offset = 1; offset < length; offset++) {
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
