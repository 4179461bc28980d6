/*
 * Binds the views of the activity_wechat_cover layout to typed fields so callers need no repeated
 * lookups. inflate builds the view tree from the layout, may add it to a parent, and hands it to
 * bind. bind looks up each required child by id in a fixed order and constructs the binding only
 * once every one is found. If a lookup fails, that id's resource name goes into a
 * NullPointerException whose message prefix comes from stringDecrypt. getRoot returns the
 * CoordinatorLayout that holds the whole tree.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityWechatCoverBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityWechatCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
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
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, while still using parent to build layout params. Attaching separately below keeps
    // bind working on that root.
    View root = inflater.inflate(R.layout.activity_wechat_cover, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatCoverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being searched for.
    missingId: {
      // id is set before each lookup so that on a break it names the missing view. Lookups run in
      // field order, so only the first missing view is reported: if both card and img are absent,
      // the error names card.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      // The cast assumes the layout root is a CoordinatorLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityWechatCoverBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, ctl, img, linear, textInputEditText, textInputLayout, toolbar);
    }
    // getResourceName gives the full package, type and entry name of the missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",30).concat(missingId));
  }
  // Decodes a hex-encoded string whose bytes are chained with XOR.
  public static String stringDecrypt(String name,int seed){
    byte [] data =null;
    try{
      // Two input characters make one output byte, so an odd trailing character is ignored.
      int l= name.length()/2;
      char[] ac=name.toCharArray();
      data=new byte[l];
      for (int i=0;i<l;i++){
        // Each character's position in the lookup string gives a four-bit value; the first
        // character of a pair fills the high nibble and the second fills the low nibble.
        data[i]= (byte) (("".indexOf(ac[i*2 ])<<4) | "".indexOf(ac[i*2+1]));
      }
      // The key mixes the seed with a fixed constant; for the seed 30 passed from bind, 0x1E ^
      // 0x32 gives 0x2C.
      byte key= (byte) (seed^0x32);
      // The first byte has no predecessor, so it is unmasked with its own constant instead of the
      // chain.
      data[0]= (byte) (data[0]^0x4b);
      for (int n=1;n<data.length;n++){
        // Decoding happens in place, so data[n-1] is already the decoded byte. Each output byte
        // therefore depends on the one before it, and one corrupted input byte garbles every byte
        // after it.
        data[n]= (byte) (key^data[n]^data[n-1]);
      }
      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
