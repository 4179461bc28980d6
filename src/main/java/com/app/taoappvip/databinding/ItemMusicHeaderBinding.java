/*
 * Ties the item_music_header layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds the card, the RecyclerView and the inner ConstraintLayout by id.
 * Fields are set once in the constructor. A missing child makes bind throw with that id's resource
 * name, prefixed by text from stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemMusicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found, in field order.
    missingId: {
      id = R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead.
      return new ItemMusicHeaderBinding((ConstraintLayout) rootView, newGo, rv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",8).concat(missingId));
  }

  /**
    * 字符串解码
    * @param str 字符串
    * @param seed 种子
    * @return 解码后的字符串
    */
  public static String stringDecrypt(String str, int seed) {
      try {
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
          // Every output byte after the first is the previous output XOR the current byte XOR
          // seed1; here seed1 is 8 ^ 0x03 = 0x0B, so pre 0x10 and byte 0x25 give 0x10 ^ 0x25 ^
          // 0x0B = 0x3E.
          byte seed1 = (byte) (seed ^ 0x03);
          byte pre = (byte) ((b[0] ^ 0x2c) & 0xff);
          b[0] = pre;
          for (int i = 1; i < len; i++) {
              pre = (byte) ((pre ^ b[i] ^ seed1) & 0xff);
              b[i] = pre;
          }
          return new String(b, "");
      } catch (Exception e) {
          e.printStackTrace();
      }
      return "";
  }
}
