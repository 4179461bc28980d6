/*
 * Holds typed references to the item_image layout, whose MaterialCardView root is also exposed as
 * cardview1 next to the image view. inflate builds the layout and passes the root to bind. With
 * only one id to find, bind checks it directly, with no labeled block, and throws
 * NullPointerException naming the id if it is missing.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root; bind fills it from the cast root view, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image) {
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
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; attaching is done below
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Set once below and used both for the lookup and for the error message.
    int id;
    // The cast throws ClassCastException before any lookup if the root is not a MaterialCardView.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    id = R.id.image;
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup the failure is thrown here directly, rather than breaking out of a
    // labeled block.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("", 76).concat(missingId));
    }

    // The root is passed twice, as rootView and as cardview1.
    return new ItemImageBinding((MaterialCardView) rootView, cardview1, image);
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
      // With key 76, as passed above, keyByte is 76 ^ 17 = 93.
      byte keyByte = (byte) (key ^ 17);
      bytes[0] = (byte) (bytes[0] ^ 11);
      int next = 1;
      while (next < length) {
        // Uses the previous byte after its own decoding, so each result depends on everything
        // before it.
        bytes[next] = (byte) (keyByte ^ bytes[next] ^ bytes[next - 1]);
        next++;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are printed and turned into the fallback return value.
      e.printStackTrace();
      return "";
    }
  }
}
