/*
 * Turns the item_tab_item layout into a holder for a linear layout root and two text views,
 * tvTabCount and tvTabTitle. inflate builds the tree and passes its root to bind, which resolves
 * the children by id and either returns a holder or throws a NullPointerException naming the first
 * id it could not find. The holder only keeps these references and shares no other state.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class ItemTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabCount;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  private ItemTabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabCount, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabCount = tvTabCount;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the view joins the parent only through the
    // explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTabCount is looked up before tvTabTitle, so when both are absent the message names
      // tvTabCount.
      id = R.id.tvTabCount;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout whose root is some other type throws
      // ClassCastException here, even though both children were found.
      return new ItemTabItemBinding((LinearLayoutCompat) rootView, tvTabCount, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            83).concat(missingId));
  }
    // Decodes a hex string whose bytes are XOR-chained with a key derived from seed.
    public static String stringDecrypt(String encoded,int seed) {
    try{
      // With seed 83 the mask is 0x53 ^ 0x0f = 0x5c; the first byte only gets the fixed 0x25, and
      // every later byte also folds in the previous decoded byte.
      int len=encoded.length()/2;char[]chars=encoded.toCharArray();byte[]bytes=new byte[len];for(int i=0;i<len;i++){bytes[i]=(byte)("".indexOf(chars[2*i])<<4|"".indexOf(chars[2*i+1]));}byte mask=(byte)(seed^0xf);bytes[0]=(byte)(bytes[0]^0x25);for(int i=1;i<len;i++){bytes[i]=(byte)(bytes[i]^bytes[i-1]^mask);}return new String(bytes, "");
    }catch (Exception ex){
      // A failure while decoding is printed and swallowed, so the caller still gets a string.
      ex.printStackTrace();return "";
    }
  }
}
