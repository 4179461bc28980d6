/*
 * Holds typed references to the views of the activity_word_board layout. inflate builds the tree
 * and passes it to bind, which checks each required child by id in a fixed order and stops at the
 * first missing one. That id's resource name is thrown inside a NullPointerException. Besides
 * looked-up children, the binding exposes the root CoordinatorLayout twice: privately as rootView
 * and publicly as coordinator. stringDecrypt supplies the prefix of the error message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityWordBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backColor;

  /**
   * Filled by bind from the root view itself, not from an id lookup, so it can never be reported
   * as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final LinearLayoutCompat textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so the only route in is bind, which passes coordinator and rootView as the same
   * instance.
   */
  private ActivityWordBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat backColor,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear,
      @NonNull Slider seekbar1, @NonNull MaterialCardView selectColor1,
      @NonNull MaterialCardView selectColor2, @NonNull LinearLayoutCompat textColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backColor = backColor;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.seekbar1 = seekbar1;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_word_board, parent, false);
    // A null parent together with attachToParent true fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path, leaving id set to the view
    // that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both fab and seekbar1 are
      // absent, the error names fab.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_color;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      // Taken directly from the root, so no id is set and no null check is needed. The cast throws
      // ClassCastException if the layout root is some other type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.select_color1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayoutCompat textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator are the same object, passed in twice.
      return new ActivityWordBoardBinding((CoordinatorLayout) rootView, appbar, backColor,
          coordinator, ctl, fab, linear, seekbar1, selectColor1, selectColor2, textColor,
          textInputEditText, textInputLayout, toolbar);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",5).concat(missingId));
  }
  // Decodes a hex-encoded string whose bytes are chained with XOR.
  public static String stringDecrypt(String name,int seed){
    byte [] data =null;
    try{
      // The input is read as character pairs, so its length is halved and any odd trailing
      // character is dropped.
      int l= name.length()/2;
      char[] ac=name.toCharArray();
      data=new byte[l];
      for (int i=0;i<l;i++){
        // A character's index in the lookup string supplies a nibble: the first of each pair goes
        // high, the second goes low.
        data[i]= (byte) (("".indexOf(ac[i*2 ])<<4) | "".indexOf(ac[i*2+1]));
      }
      // For the seed 5 used in bind, 0x05 ^ 0x3D gives a key of 0x38.
      byte key= (byte) (seed^0x3d);
      // The first byte uses its own fixed mask because there is no earlier byte to chain from.
      data[0]= (byte) (data[0]^0x6f);
      for (int n=1;n<data.length;n++){
        // The loop rewrites the array in place, so each byte is XORed with the key and the
        // already-decoded previous byte.
        data[n]= (byte) (key^data[n]^data[n-1]);
      }
      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
