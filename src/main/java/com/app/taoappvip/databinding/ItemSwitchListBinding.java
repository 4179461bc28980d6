/*
 * Turns the item_switch_list layout into a holder for a card root and two text views, content and
 * name. inflate builds the tree and hands its root to bind; bind resolves each child by id in turn
 * and either returns a holder with all references or throws a NullPointerException naming the
 * first id it could not find. The card root appears twice: once as the private root and once as
 * the public cardview field.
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

public final class ItemSwitchListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  private ItemSwitchListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchListBinding bind(@NonNull View rootView) {
    // cardview is the root itself, cast, so cardview and getRoot() return the same view; a root
    // that is not a MaterialCardView throws ClassCastException here.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    missingId: {
      // The lookups run in a fixed order, content then name; if both are missing, only content is
      // named, because the first miss leaves the block.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSwitchListBinding((MaterialCardView) rootView, cardview, content, name
              );
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            115).concat(missingId));
  }

  // Decodes a hex string whose bytes are XOR-chained with a key derived from seed.
  public static String stringDecrypt(String encoded,int seed) {
    try{
      // With seed 115 the mask is 0x73 ^ 0x2e = 0x5d; len rounds down, so an odd last character is
      // ignored.
      int len=encoded.length()/2;char[]chars=encoded.toCharArray();byte[]bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)("".indexOf(chars[2*i])<<4|"".indexOf(chars[2*i+1]));}byte mask=(byte)(seed^0x2e);bytes[0]=(byte)(bytes[0]^0x7b);for(int i=1;i<len;i++){bytes[i]=(byte)(bytes[i]^bytes[i-1]^mask);}return new String(bytes, "");
    }catch (Exception ex){
      // Any exception while decoding is printed and not rethrown, so bind still reaches its own
      // NullPointerException.
      ex.printStackTrace();return "";
    }
  }
}
