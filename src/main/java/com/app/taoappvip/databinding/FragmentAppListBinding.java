/*
 * Binds the fragment_app_list layout, rooted in a LinearLayoutCompat, to nine typed fields. Among
 * them are a MarqueeView, a SmartRefreshLayout and a RecyclerView, alongside image views, buttons,
 * a card and a ConstraintLayout. The inflate overloads build the layout and pass its root to bind.
 * bind resolves each id in alphabetical order and constructs the holder only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatImageView huashuo;

  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButton sx;

  @NonNull
  public final MaterialCardView twoGdgg;

  @NonNull
  public final MaterialButton xl;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private FragmentAppListBinding(@NonNull LinearLayoutCompat rootView, @NonNull MarqueeView gdtz,
      @NonNull AppCompatImageView huashuo, @NonNull AppCompatImageView kong,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialButton sx, @NonNull MaterialCardView twoGdgg, @NonNull MaterialButton xl) {
    this.rootView = rootView;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.kong = kong;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
    this.sx = sx;
    this.twoGdgg = twoGdgg;
    this.xl = xl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is honoured by hand below so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Checked first, so a layout lacking both gdtz and xl reports gdtz.
      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatImageView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, id);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView itself is bound; its adapter and layout manager are left to the
      // caller.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the refresh layout may wrap rv and still be
      // found under its own id.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      id = R.id.twoGdgg;
      MaterialCardView twoGdgg = ViewBindings.findChildViewById(rootView, id);
      if (twoGdgg == null) {
        break missingId;
      }

      id = R.id.xl;
      MaterialButton xl = ViewBindings.findChildViewById(rootView, id);
      if (xl == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; any other root type throws ClassCastException here.
      return new FragmentAppListBinding((LinearLayoutCompat) rootView, gdtz, huashuo, kong, layout,
          rv, srl, sx, twoGdgg, xl);
    }
    // Resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefix from stringDecrypt with key 20, followed by the missing view's name.
    throw new NullPointerException(stringDecrypt("",20).concat(missingId));
  }

  /**
   * Decodes with the shared pair-to-byte and chained XOR scheme, using this class's constants 0x13
   * and 0x65.
   */
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      /* 密文长度 */
      int strLength = encryptedStr.length() / 2;
      char[] strChars = encryptedStr.toCharArray();
      byte[] byteRet = new byte[strLength];
      /* 将十六进制密文转换为byte密文 */
      for(int i=0;i<strLength;i++){
        // Each character's index in the lookup string supplies one 4-bit value; the first of each
        // pair becomes the high bits and the second the low bits.
        byteRet[i] = (byte) (("".indexOf(strChars[2 * i]) << 4) |
                ("".indexOf(strChars[2 * i + 1])));
      }
      byte pre = (byte) (key ^ 0x13);
      byte k = byteRet[0];
      k ^= 0x65;
      byteRet[0] = k;

      for(int i=1;i<strLength;i++){
        k = byteRet[i];
        // Chains on the already decoded previous byte, so output byte i depends on every input
        // byte up to i.
        k ^= byteRet[i - 1] ^ pre;
        byteRet[i] = k;
      }

      return new String(byteRet, "");
    } catch (Exception e) {
      // Any failure is printed and turned into the fallback literal, so the thrown
      // NullPointerException still carries the resource name.
      e.printStackTrace();
      return "";
    }
  }
}
