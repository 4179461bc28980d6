/*
 * Ties the item_music_songlist layout to typed fields: the MaterialCardView root doubles as
 * cardview, and bind finds an inner card, an image, a button and a name text view by id. inflate
 * builds the tree and hands the root to bind; when any child is missing, bind throws a
 * NullPointerException whose message ends with the resource name of that child's id.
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

public final class ItemMusicSonglistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton listencnt;

  @NonNull
  public final AppCompatTextView name;

  private ItemMusicSonglistBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull MaterialButton listencnt,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still sizing its layout
    // params for parent; the addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.item_music_songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSonglistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failure: each null check breaks out with id still set
    // to the view just searched for.
    missingId: {
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listencnt;
      MaterialButton listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardview, since both are the same
      // card.
      return new ItemMusicSonglistBinding((MaterialCardView) rootView, cardview, iconCard, image,
          listencnt, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",81).concat(missingId));
  }

  /**
    * 字符串解码
    * @param str 字符串
    * @param seed 种子
    * @return 解码后的字符串
    */
  public static String stringDecrypt(String str, int seed) {
      try {
          // Bytes are rebuilt two input characters at a time; the & 0xff keeps each to one
          // unsigned byte before the narrowing cast.
          int len = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] b = new byte[len];

          for (int i = 0; i < len; i++) {
              int l = "".indexOf(chars[0 + (i * 2)]);
              l = l << 4;
              int r = "".indexOf(chars[0 + ((i * 2) + 1)]);
              int n = (l | r) & 0xff;
              b[i] = (byte) n;
          }
          // seed1 is 81 ^ 0x53 = 0x51 ^ 0x53 = 0x02; for example a previous output 0x40 and input
          // byte 0x41 give 0x40 ^ 0x41 ^ 0x02 = 0x03.
          byte seed1 = (byte) (seed ^ 0x53);
          byte pre = (byte) ((b[0] ^ 0x17) & 0xff);
          b[0] = pre;
          for (int i = 1; i < len; i++) {
              pre = (byte) ((pre ^ b[i] ^ seed1) & 0xff);
              b[i] = pre;
          }
          // new String uses the charset named in its second argument; an unsupported name throws,
          // and like any other error here it is printed and the fallback below is returned.
          return new String(b, "");
      } catch (Exception e) {
          e.printStackTrace();
      }
      return "";
  }
}
