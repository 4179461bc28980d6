/*
 * Holds typed references to the views of the item_app_recommend layout, whose root is a
 * circular-reveal linear layout containing an app image, a text, an icon card, a button and a
 * slanted label. inflate builds the layout and delegates to bind. bind fetches each child by id
 * and throws a NullPointerException naming the first id it cannot find. Calling bind on a view
 * from another layout fails either there or at the root cast.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.haozhang.lib.SlantedTextView;

public final class ItemAppRecommendBinding implements ViewBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final AppCompatTextView appTextLast;

  @NonNull
  public final CircularRevealLinearLayout circular;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final SlantedTextView st;

  private ItemAppRecommendBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull AppCompatImageView appImage, @NonNull AppCompatTextView appTextLast,
      @NonNull CircularRevealLinearLayout circular, @NonNull MaterialCardView iconCard,
      @NonNull MaterialButton materialbutton1, @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appTextLast = appTextLast;
    this.circular = circular;
    this.iconCard = iconCard;
    this.materialbutton1 = materialbutton1;
    this.st = st;
  }

  @Override
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, while the method still returns the root.
    View root = inflater.inflate(R.layout.item_app_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRecommendBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order app_image, app_text_last, icon_card, materialbutton1, st; the first
    // null exits the block with id naming that view.
    missingId: {
      id = R.id.app_image;
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_text_last;
      AppCompatTextView appTextLast = ViewBindings.findChildViewById(rootView, id);
      if (appTextLast == null) {
        break missingId;
      }

      // Unlike the other entries, this one is not looked up: the root is cast directly, after the
      // first two child checks. A root of the wrong type therefore throws ClassCastException only
      // once those two children exist.
      CircularRevealLinearLayout circular = (CircularRevealLinearLayout) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, giving the same object as
      // circular.
      return new ItemAppRecommendBinding((CircularRevealLinearLayout) rootView, appImage,
          appTextLast, circular, iconCard, materialbutton1, st);
    }
    // The resource name identifies the missing id, so a layout lacking the slanted label yields
    // one ending in id/st.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            61).concat(missingId));
  }

  // Decodes a string stored as character pairs, XOR-chained with the given key.
  public static String stringDecrypt(String str, int key) {
    // The try is needed at least because new String with a charset name declares
    // UnsupportedEncodingException; any exception here is printed, and the empty string is
    // returned.
    try {
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] arr = new byte[len];
      for (int i = 0; i < len; i++) {
        arr[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
      }
      // r is computed once from the key and mixed into every byte after the first, together with
      // that byte's decoded predecessor.
      byte r = (byte) (key ^ 0x14);
      arr[0] ^= 0x79;
      for (int i = 1; i < len; i++) {
        arr[i] ^= r ^ arr[i - 1];
      }
      return new String(arr, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
