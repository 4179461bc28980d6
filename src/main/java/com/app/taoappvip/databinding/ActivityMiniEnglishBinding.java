/*
 * Holds typed references to the views of the activity_mini_english layout so callers need no
 * per-view lookups. A caller either inflates the layout with one of the two inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up every required
 * child id in a fixed order. It then builds an immutable instance or throws with the first id it
 * could not find. getRoot hands back the CoordinatorLayout those lookups ran against, and
 * stringDecrypt builds the text that starts the exception message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMiniEnglishBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind and cast there, so the layout's top view must be a
   * CoordinatorLayout or the cast throws ClassCastException.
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
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after each of the ten lookups returned non-null, so every
   * public field is non-null for the life of the instance.
   */
  private ActivityMiniEnglishBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull AutoCompleteTextView textview,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is attached and none supplies layout params to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  // Hex pairs are mapped through the alphabet, then XOR-chained with the key.
public static String stringDecrypt(String str, int p) {try{int len=str.length()/2;char[] c=str.toCharArray();byte[] f=new byte[len];for(int x=0;x<len;x++){int j=x*2;f[x]=(byte) (("".indexOf(c[j]) << 4) | "".indexOf(c[j+1]));}
  // k mixes the caller's p with a fixed constant. Each output byte is the previous output XOR the
  // current decoded byte XOR k, so byte i depends on every byte before it. For the call in bind, p
  // is 92, so k = 92^92 = 0 and each byte is just the running XOR of the decoded bytes. Any
  // exception while decoding is printed and an empty string is returned.
  byte k=(byte)(p^92);byte s=(byte)(f[0]^116);f[0]=s;for (int i=1;i<len;i++){s=(byte)(s^f[i]^k);f[i]=s;}return new String(f,"");
  }catch(Exception e){e.printStackTrace();
  }return "";
  }
@NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and parent is only used for layout params.
    View root = inflater.inflate(R.layout.activity_mini_english, parent, false);
    // parent is marked nullable but is dereferenced here, so passing true requires a non-null
    // parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniEnglishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so when a lookup comes back null and the block is
    // left early, id still holds the resource that was missing.
    missingId: {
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

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new ActivityMiniEnglishBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          copy, ctl, linear, textInputEditText, textInputLayout, textview, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // absent view.
    throw new NullPointerException(stringDecrypt("",92)+ missingId);
  }
}
