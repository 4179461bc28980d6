/*
 * Holds typed references to the two text views, hot and text, of the item_hot_search layout, whose
 * root is a MaterialCardView. inflate builds the layout and passes the root to bind. bind finds
 * hot and then text by id, and either returns the binding or throws NullPointerException naming
 * the first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemHotSearchBinding implements ViewBinding {
  /**
   * Not found by id: bind takes it from the view passed in, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final AppCompatTextView text;

  private ItemHotSearchBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView hot,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.hot = hot;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still applies layout params from
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after a break knows which id failed.
    int id;
    missingId: {
      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is some other view type.
      return new ItemHotSearchBinding((MaterialCardView) rootView, hot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id's resource name is appended to the stringDecrypt result to form the message.
    throw new NullPointerException(stringDecrypt("", 32).concat(missingId));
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
      // With key 32, as passed above, keyByte is 32 ^ 97 = 65.
      byte keyByte = (byte) (key ^ 97);
      bytes[0] = (byte) (bytes[0] ^ 'h');
      int next = 1;
      while (next < length) {
        // Each step uses the previous byte after it was already decoded, so the bytes must be
        // processed in order.
        bytes[next] = (byte) (keyByte ^ bytes[next] ^ bytes[next - 1]);
        next++;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed and swallowed, so callers get the fallback string and never an
      // exception.
      e.printStackTrace();
      return "";
    }
  }
}
