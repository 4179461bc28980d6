/*
 * Holds typed references to the item_icon layout: a MaterialCardView root with an SVG image view
 * and a title text view. inflate builds the layout and passes the root to bind. bind looks up img
 * and then title by id, and throws NullPointerException naming the first id that is missing.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Uses SVGImageView from the AndroidSVG library, so the layout must declare that type under
   * R.id.img.
   */
  @NonNull
  public final SVGImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemIconBinding(@NonNull MaterialCardView rootView, @NonNull SVGImageView img,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root is attached by hand below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after a break can name it.
    int id;
    missingId: {
      id = R.id.img;
      // The lookup returns whatever type the result is assigned to, so a view of another type
      // under this id fails here with ClassCastException rather than returning null.
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must itself be a MaterialCardView for
      // this cast.
      return new ItemIconBinding((MaterialCardView) rootView, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by the failing id's full resource name.
    throw new NullPointerException(stringDecrypt("", 40).concat(missingId));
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
      // With key 40, as passed above, keyByte is 40 ^ 90 = 114.
      byte keyByte = (byte) (key ^ 90);
      bytes[0] = (byte) (bytes[0] ^ '8');
      int next = 1;
      while (next < length) {
        // Chained: the already decoded byte before each position is mixed in, so the loop cannot
        // be reordered.
        bytes[next] = (byte) (keyByte ^ bytes[next] ^ bytes[next - 1]);
        next++;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception is printed and the fallback string is returned instead.
      e.printStackTrace();
      return "";
    }
  }
}
