/*
 * Holds typed references to the views of the item_home_two layout, whose root is a
 * MaterialCardView. Callers either use an inflate overload, which builds the layout and hands the
 * new root to bind, or call bind on a root that is already inflated. bind looks up each child by
 * id in a fixed order and builds the instance only if every lookup succeeds. The first missing id
 * ends the search and is reported in a NullPointerException carrying that id's resource name. The
 * fields are final, so one instance stays tied to one inflated view tree.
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
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBinding implements ViewBinding {
  /**
   * The inflated root; cardview1 holds this same object, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found below the root by R.id.cardview, so it is a different view from the root and from
   * cardview1.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final MaterialCardView go1;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and only after every lookup returned non-null; the arguments are stored
   * as given.
   */
  private ItemHomeTwoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go,
      @NonNull MaterialCardView go1, @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView image,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.go = go;
    this.go1 = go1;
    this.group = group;
    this.groupCard = groupCard;
    this.icon = icon;
    this.image = image;
    this.img = img;
    this.subTitle = subTitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater take layout params from parent
    // without adding the view; attaching is then done by hand so both paths end in bind. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // view with this id was found there.
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root itself serves as cardview1, so no lookup is made; the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      // Lookups run in this order, so when several ids are missing only the first one reached is
      // reported.
      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.go1;
      MaterialCardView go1 = ViewBindings.findChildViewById(rootView, id);
      if (go1 == null) {
        break missingId;
      }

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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root is passed twice, as rootView and
      // as cardview1.
      return new ItemHomeTwoBinding((MaterialCardView) rootView, cardview, cardview1, go, go1,
          group, groupCard, icon, image, img, subTitle, text, title);
    }
    // getResourceName turns the failing id into its full resource name, and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result joined with that resource name.
    throw new NullPointerException(stringDecrypt("", 74).concat(missingId));
  }

  // Decodes the hex text and undoes its chained XOR with the given key.
  public static String stringDecrypt(String str, int key) {
    try {
      // Each output byte takes two input characters, so a trailing odd character is ignored.
      int length = str.length() / 2;
      char[] charArray = str.toCharArray();
      byte[] bytes = new byte[length];
      int pos = 0;
      while (pos < length) {
        int charPos = pos * 2;
        // The first character of the pair gives the high four bits through its position in the
        // lookup string, and the second gives the low four bits.
        int high = "".indexOf(charArray[charPos]) << 4;
        bytes[pos] = (byte) (high | "".indexOf(charArray[charPos + 1]));
        pos++;
      }
      // The key is folded with a constant; with key 74, as passed above, keyByte is 74 ^ 93 = 23.
      byte keyByte = (byte) (key ^ 93);
      // The first byte is unmasked with its own constant and does not use the key.
      bytes[0] = (byte) (bytes[0] ^ '`');
      int next = 1;
      while (next < length) {
        // bytes[next - 1] was already rewritten by the previous step, so each byte depends on the
        // decoded byte before it and the loop must run front to back; with keyByte 23 (0x17),
        // stored byte 0x10 and previous decoded byte 0x41, the result is 0x17 ^ 0x10 ^ 0x41 =
        // 0x46.
        bytes[next] = (byte) (keyByte ^ bytes[next] ^ bytes[next - 1]);
        next++;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure, such as an index out of range or an unknown charset name, is printed and
      // replaced by the fallback value instead of reaching the caller.
      e.printStackTrace();
      return "";
    }
  }
}
