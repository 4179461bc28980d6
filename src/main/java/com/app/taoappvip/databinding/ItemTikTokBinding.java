/*
 * Turns the item_tik_tok layout into a holder for a frame layout root and the TikTokView inside
 * it. inflate builds the tree and passes its root to bind; bind resolves the single child by id
 * and either returns a holder or throws a NullPointerException naming the missing id. The root is
 * exposed twice, as the private root and as the public container field.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // container is the root itself, cast, so container and getRoot() return the same FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tiktokView;
      // findChildViewById returns null when no child has this id; if a child does have the id but
      // is not a TikTokView, the assignment throws ClassCastException instead.
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended after the decoded prefix, so the message ends with the id that
    // was not found.
    throw new NullPointerException(stringDecrypt("",
            115).concat(missingId));
  }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from seed.
    public static String stringDecrypt(String encoded,int seed) {
    try{
      // With seed 115 the mask is 0x73 ^ 0x50 = 0x23, and the first byte is XORed with the fixed
      // value 7.
      int len=encoded.length()/2;char[]chars=encoded.toCharArray();byte[]bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)("".indexOf(chars[2*i])<<4|"".indexOf(chars[2*i+1]));}byte mask=(byte)(seed^0x50);bytes[0]=(byte)(bytes[0]^7);for(int i=1;i<len;i++){bytes[i]=(byte)(bytes[i]^bytes[i-1]^mask);}return new String(bytes, "");
    }catch (Exception ex){
      ex.printStackTrace();return "";
    }
  }
}
