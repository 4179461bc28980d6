/*
 * Holds typed references to the item_image_sniff layout: a MaterialCardView root, also exposed as
 * cardview, plus an icon card, an image and three text views for content, name and size. inflate
 * builds the layout and passes the root to bind. bind casts the root and then looks up the five
 * children in a fixed order. The first missing id stops the search and is reported through a
 * NullPointerException carrying its resource name.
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

public final class ItemImageSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root; bind takes it from the cast root view rather than looking it up
   * by id.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  private ItemImageSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is attached by hand below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSniffBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value names the failed lookup after a break.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a MaterialCardView, before any
      // lookup runs.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // The order content, iconCard, image, name, size decides which id is reported when several
      // are missing.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      // The last lookup; when it succeeds every child is non-null and the constructor can run.
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root object fills both rootView and cardview.
      return new ItemImageSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name, size);
    }
    // getResourceName gives the full name of the failing id and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by that resource name.
    throw new NullPointerException(stringDecrypt("", 108).concat(missingId));
  }

  // Decodes the hex text and undoes its chained XOR with the given key.
  public static String stringDecrypt(String str, int key) {
    try {
      int length = str.length() / 2;
      char[] charArray = str.toCharArray();
      byte[] bytes = new byte[length];
      int pos = 0;
      while (pos < length) {
        int charPos = pos * 2;
        int high = "".indexOf(charArray[charPos]) << 4;
        bytes[pos] = (byte) (high | "".indexOf(charArray[charPos + 1]));
        pos++;
      }
      // With key 108, as passed above, keyByte is 108 ^ 89 = 53.
      byte keyByte = (byte) (key ^ 89);
      bytes[0] = (byte) (bytes[0] ^ '4');
      int next = 1;
      while (next < length) {
        // bytes[next - 1] already holds its decoded value, so each byte is unmasked against the
        // one just produced.
        bytes[next] = (byte) (keyByte ^ bytes[next] ^ bytes[next - 1]);
        next++;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are printed and replaced by the fallback string, so no exception leaves this
      // method.
      e.printStackTrace();
      return "";
    }
  }
}
