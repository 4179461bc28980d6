/*
 * Binds the text field and its layout from the dialog_edit layout, whose root is a
 * LinearLayoutCompat rather than a CoordinatorLayout. inflate builds the tree and passes it to
 * bind. bind checks both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is checked before its layout, so if both are absent the error names
      // text_input_edit_text.
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new DialogEditBinding((LinearLayoutCompat) rootView, textInputEditText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's full resource name is appended to the decoded prefix.
    throw new NullPointerException(stringDecrypt("",114).concat(missingId));
  }
  // Decodes a hex-encoded string whose bytes are chained with XOR.
  public static String stringDecrypt(String name,int seed){
    byte [] data =null;
    try{
      // Input characters are consumed in pairs, one byte per pair.
      int l= name.length()/2;
      char[] ac=name.toCharArray();
      data=new byte[l];
      for (int i=0;i<l;i++){
        data[i]= (byte) (("".indexOf(ac[i*2 ])<<4) | "".indexOf(ac[i*2+1]));
      }
      // For the seed 114 passed from bind, 0x72 ^ 0x7B gives a key of 0x09.
      byte key= (byte) (seed^0x7b);
      data[0]= (byte) (data[0]^0x65);
      for (int n=1;n<data.length;n++){
        // Decoding in place chains each byte to the already-decoded previous byte.
        data[n]= (byte) (key^data[n]^data[n-1]);
      }
      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
