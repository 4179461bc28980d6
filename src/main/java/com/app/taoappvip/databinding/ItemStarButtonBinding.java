/*
 * Turns the item_star_button layout into a holder with typed references to its card root and its
 * one text view. Callers either inflate, which builds the view tree and hands its root to bind, or
 * call bind on a tree they already have. bind looks the child up by id and returns a new holder,
 * or throws a NullPointerException naming the id it could not find.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemStarButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemStarButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params, and the add
    // below then happens at most once; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_star_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // so the code after it can name that view.
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemStarButtonBinding((MaterialCardView) rootView, text
              );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            97).concat(missingId));
  }

  // Decodes a hex string whose bytes are XOR-chained with a key derived from seed.
  public static String stringDecrypt(String encoded,int seed) {
    try{
      // With seed 97 the mask is 97 ^ 0x31 = 0x50; each later byte is XORed with the already
      // decoded previous byte, so decoding has to run left to right.
      int len=encoded.length()/2;char[]chars=encoded.toCharArray();byte[]bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)("".indexOf(chars[2*i])<<4|"".indexOf(chars[2*i+1]));}byte mask=(byte)(seed^0x31);bytes[0]=(byte)(bytes[0]^0x3b);for(int i=1;i<len;i++){bytes[i]=(byte)(bytes[i]^bytes[i-1]^mask);}return new String(bytes, "");
    }catch (Exception ex){
      ex.printStackTrace();return "";
    }
  }
}
