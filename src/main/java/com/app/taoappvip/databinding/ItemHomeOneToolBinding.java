/*
 * Binds the item_home_one_tool layout, a MaterialCardView root that also serves as the card field.
 * bind looks up card1, cardViewBack, content, icon, musicBack and name in that order, each by its
 * own id. It builds the binding only when all six exist; otherwise it throws a
 * NullPointerException naming the first missing one. The inflate overloads inflate the layout and
 * delegate to bind.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: it is the root view itself, so card and getRoot return the same object.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * A nested card found below the root by R.id.card1.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final ConstraintLayout cardViewBack;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView card1, @NonNull ConstraintLayout cardViewBack,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout musicBack, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.cardViewBack = cardViewBack;
    this.content = content;
    this.icon = icon;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    // Because card comes from the cast root, a root that is not a MaterialCardView throws a
    // ClassCastException before any lookup.
    MaterialCardView card = (MaterialCardView) rootView;

    int id;
    // Six sequential checks share one exit. Each assigns id first, so after a break id names the
    // missing view; if only musicBack is absent, the first four checks pass and id is
    // R.id.musicBack.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      ConstraintLayout cardViewBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.musicBack;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as card.
      return new ItemHomeOneToolBinding((MaterialCardView) rootView, card, card1, cardViewBack,
          content, icon, musicBack, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with keyNum 34, and the resource name is
    // appended with concat.
    throw new NullPointerException(stringDecrypt("", 34).concat(missingId));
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
      // keyNum 34 gives key 0x22 ^ 0x71 = 0x53; the first byte uses only 0x7e.
      byte key = (byte) (keyNum ^ 0x71);
      byte current = (byte) (bytes[0] ^ 0x7e);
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
