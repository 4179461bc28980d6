/*
 * Binds the item_home2 layout: a LinearLayoutCompat root containing a ChipGroup and a
 * MaterialCardView. inflate builds the tree and passes the root to bind. bind looks up group and
 * then groupCard, and stops at the first absent one with a NullPointerException naming it.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.group under the root; the constructor runs only after both lookups succeed,
   * so the binding is never built without it.
   */
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  private ItemHome2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard) {
    this.rootView = rootView;
    this.group = group;
    this.groupCard = groupCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; a manual addView follows only
    // on request.
    View root = inflater.inflate(R.layout.item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group is searched first, so if both views are missing the error names R.id.group.
      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      return new ItemHome2Binding((LinearLayoutCompat) rootView, group, groupCard);
    }
    // getResourceName maps the id saved before the failed lookup to its full name, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 75).concat(missingId));
  }

  // Turns each pair of characters into a byte, then undoes a chained XOR and decodes the bytes as text.
  public static String stringDecrypt(String encrypt, int keyNum) {
    try {
      // The integer division drops an odd trailing character, so 7 characters give 3 bytes.
      int length = encrypt.length() / 2;
      char[] chars = encrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int offset = 0; offset < length; offset++) {
        int pos = offset * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[offset] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With keyNum 75 the key is 0x4B ^ 0x15 = 0x5E, and the first byte is XORed with the fixed
      // 0x15.
      byte key = (byte) (keyNum ^ 0x15);
      byte current = (byte) (bytes[0] ^ 0x15);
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
