/*
 * Turns the item_wall_one layout into a holder for a card root and one image view. inflate builds
 * the tree and passes its root to bind; bind resolves the image by id and returns a holder, or
 * throws a NullPointerException naming the missing id. The root card is exposed twice, as the
 * private root and as the public cardview1 field.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWallOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wall_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallOneBinding bind(@NonNull View rootView) {
    // cardview1 is the root itself, cast, so it and getRoot() return the same card; a root of
    // another type throws ClassCastException.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.image;
      // A null result means no child has this id, and the break leaves id set so the error path
      // can name it.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallOneBinding((MaterialCardView) rootView, cardview1, image
              );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            15).concat(missingId));
  }

  // Decodes a hex string whose bytes are XOR-chained with a key derived from seed.
  public static String stringDecrypt(String encoded,int seed) {
    try{
      // With seed 15 the mask is 0x0f ^ 0x61 = 0x6e; here the first byte is kept as it is, with no
      // fixed constant applied, and each later byte is XORed with its decoded predecessor and the
      // mask.
      int len=encoded.length()/2;char[]chars=encoded.toCharArray();byte[]bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)("".indexOf(chars[2*i])<<4|"".indexOf(chars[2*i+1]));}byte mask=(byte)(seed^0x61);bytes[0]=(byte)bytes[0];for(int i=1;i<len;i++){bytes[i]=(byte)(bytes[i]^bytes[i-1]^mask);}return new String(bytes, "");
    }catch (Exception ex){
      // Any decoding exception is printed and swallowed, so the caller always gets a string back.
      ex.printStackTrace();return "";
    }
  }
}
