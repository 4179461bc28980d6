/*
 * Holds typed references to the views of the item_app_manager layout: a root card containing a
 * second card, an icon image, three linear layouts and texts for name, size and version name. The
 * inflate overloads create the layout and pass its root to bind. bind checks for each child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. The fields are
 * assigned once in the private constructor and are only read afterwards.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAppManagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  @NonNull
  public final LinearLayoutCompat linear3;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView versionName;

  private ItemAppManagerBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview2, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2,
      @NonNull LinearLayoutCompat linear3, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.imgIcon = imgIcon;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.name = name;
    this.size = size;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, so bind
    // always receives the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    // addView places the root last among the parent's children; a true flag with a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path, with
    // id still holding the value that failed.
    missingId: {
      // The root needs no lookup; this cast fails with ClassCastException if the layout's top
      // element is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.cardview2;
      // The found view is cast through the generic return type, so a child with the right id but a
      // different class fails with ClassCastException at this assignment.
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayoutCompat linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null as annotated.
      return new ItemAppManagerBinding((MaterialCardView) rootView, cardview, cardview2, imgIcon,
          linear1, linear2, linear3, name, size, versionName);
    }
    // Resolves the last id tried, so failing at version_name yields a name ending in
    // id/version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            65).concat(missingId));
  }

  // Decodes a string stored as character pairs, XOR-chained with the given key.
  public static String stringDecrypt(String str, int key) {
    // The byte count is half the string length. The first byte gets its own fixed XOR, while each
    // later byte depends on r and on the previous decoded byte, so a change in one early byte
    // alters every byte after it.
    try {
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] arr = new byte[len];
      for (int i = 0; i < len; i++) {
        arr[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
      }
      // r combines the caller's key with a fixed mask. Only the low eight bits of key survive the
      // byte cast, so keys that differ by a multiple of 256 decode alike.
      byte r = (byte) (key ^ 0x59);
      arr[0] ^= 0x59;
      for (int i = 1; i < len; i++) {
        arr[i] ^= r ^ arr[i - 1];
      }
      return new String(arr, "");
    } catch (Exception e) {
      // Errors are only printed; callers get the empty string and cannot tell a failure from empty
      // input.
      e.printStackTrace();
    }
    return "";
  }
}
