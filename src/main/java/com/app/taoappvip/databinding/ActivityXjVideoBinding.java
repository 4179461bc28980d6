/*
 * Maps the views of the activity_xj_video layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind verifies six children by id in a fixed order and takes the content
 * field from the root itself. A failed lookup aborts with a NullPointerException naming the
 * missing resource, prefixed by a stringDecrypt result.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityXjVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  /**
   * The same object as rootView; bind takes it from the root, so no id check guards it.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatImageView lineBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private so only bind, after all lookups succeed, can build an instance.
   */
  private ActivityXjVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialButton b3, @NonNull CoordinatorLayout content,
      @NonNull AppCompatImageView lineBtn, @NonNull RecyclerView rv,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.content = content;
    this.lineBtn = lineBtn;
    this.rv = rv;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the id just searched, which the error path
    // reports.
    missingId: {
      // Checks run in field order and stop at the first miss: with b2 and rv both absent, only b2
      // is named.
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.line_btn;
      AppCompatImageView lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // rootView and content are passed as the same instance.
      return new ActivityXjVideoBinding((CoordinatorLayout) rootView, b1, b2,
          b3, content, lineBtn, rv, toggle);
    }
    // getResourceName expands the numeric id into its full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",52).concat(missingId));
  }
  // Decodes a hex-encoded string whose bytes are chained with XOR.
  public static String stringDecrypt(String name,int seed){
    byte [] data =null;
    try{
      // Each output byte comes from two input characters, so an odd last character is dropped.
      int l= name.length()/2;
      char[] ac=name.toCharArray();
      data=new byte[l];
      for (int i=0;i<l;i++){
        data[i]= (byte) (("".indexOf(ac[i*2 ])<<4) | "".indexOf(ac[i*2+1]));
      }
      // For the seed 52 passed from bind, 0x34 ^ 0x30 gives a key of 0x04.
      byte key= (byte) (seed^0x30);
      // The first byte has no predecessor in the chain, so it gets its own fixed mask.
      data[0]= (byte) (data[0]^0x57);
      for (int n=1;n<data.length;n++){
        // The array is decoded in place, so data[n-1] is already plain and each byte depends on
        // the one before it.
        data[n]= (byte) (key^data[n]^data[n-1]);
      }
      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
