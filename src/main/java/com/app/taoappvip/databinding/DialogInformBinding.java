/*
 * Binds the dialog_inform layout, rooted at a CoordinatorLayout, to typed fields for a nested
 * coordinator, three buttons, two images, an image card and two text views. inflate always
 * inflates without attaching, optionally adds the root to the parent, and then hands the result to
 * bind. bind looks up nine children by id in declaration order and stops at the first one that is
 * null, so the exception names that view. stringDecrypt supplies the text placed before the
 * resource name in that message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogInformBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView imageTag;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogInformBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard,
      @NonNull AppCompatImageView imageTag, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.image = image;
    this.imageCard = imageCard;
    this.imageTag = imageTag;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a parent
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching stays
    // with the addView call below so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.activity_main;
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageTag;
      AppCompatImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new DialogInformBinding((CoordinatorLayout) rootView, activityMain, button1, button2,
          button3, image, imageCard, imageTag, subTitle, title);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        9).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR keyed by the given value.
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int n = encrypted.length() / 2;
      char[] arr = encrypted.toCharArray();
      byte[] buf = new byte[n];
      for (int i = 0; i < n; i++) {
        // Two characters make one byte: the position of the first in the lookup string is the high
        // nibble and the second's is the low nibble; an odd trailing character is dropped because
        // n rounds down.
        buf[i] = (byte) (("".indexOf(arr[i * 2]) << 4) | ("").indexOf(arr[i * 2 + 1]));
      }
      // With the key 9 passed from bind, k is 0x4d ^ 0x09 = 0x44, while the first byte uses its
      // own constant 0x5f instead.
      byte k = (byte) (0x4d ^ key);
      buf[0] = (byte) (0x5f ^ buf[0]);
      for (int i = 1; i < n; i++)
        buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ k);
      return new String(buf, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
