/*
 * Binds the single text view of the activity_word_board_show layout under a CoordinatorLayout
 * root. inflate builds the tree, and bind finds the one child by id, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class ActivityWordBoardShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView txt;

  private ActivityWordBoardShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_word_board_show, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only id the error path can report.
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityWordBoardShowBinding((CoordinatorLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",96).concat(missingId));
  }
  // Decodes a hex-encoded string whose bytes are chained with XOR.
  public static String stringDecrypt(String name,int seed){
    byte [] data =null;
    try{
      int l= name.length()/2;
      char[] ac=name.toCharArray();
      data=new byte[l];
      for (int i=0;i<l;i++){
        data[i]= (byte) (("".indexOf(ac[i*2 ])<<4) | "".indexOf(ac[i*2+1]));
      }
      // For the seed 96 passed from bind, 0x60 ^ 0x15 gives a key of 0x75.
      byte key= (byte) (seed^0x15);
      data[0]= (byte) (data[0]^0x7b);
      for (int n=1;n<data.length;n++){
        // Each byte is unmasked with the key and the previous, already-decoded byte, because the
        // array is rewritten in place.
        data[n]= (byte) (key^data[n]^data[n-1]);
      }
      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
