/*
 * Binds a popup layout rooted at a LinearLayout, exposing five MaterialCardView children, five
 * TextViews and one inner LinearLayout as non-null fields. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The message prefix comes from stringDecrypt,
 * which here uses its own constants.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class PopupSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout Linear;
  
  @NonNull
  public final MaterialCardView cardview1;
  
  @NonNull
  public final MaterialCardView cardview2;
  
  @NonNull
  public final MaterialCardView cardview3;
  
  @NonNull
  public final MaterialCardView cardview4;
  
  @NonNull
  public final MaterialCardView cardview5;
  
  @NonNull
  public final LinearLayout linear1;
  
  @NonNull
  public final TextView textview1;
  
  @NonNull
  public final TextView textview2;
  
  @NonNull
  public final TextView textview3;
  
  @NonNull
  public final TextView textview4;
  
  @NonNull
  public final TextView textview5;
  
  /**
   * Only bind calls this, once all eleven lookups have returned views.
   */
  private PopupSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Linear, @NonNull MaterialCardView cardview1, @NonNull MaterialCardView cardview2, @NonNull MaterialCardView cardview3, @NonNull MaterialCardView cardview4, @NonNull MaterialCardView cardview5, @NonNull LinearLayout linear1, @NonNull TextView textview1, @NonNull TextView textview2, @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView textview5) {
    this.rootView = rootView;
    this.Linear = Linear;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview5 = cardview5;
    this.linear1 = linear1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
  }
  
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so the returned view is always this
    // layout's root, not the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(2131427681, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PopupSpeedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, leaving the id of the first missing child when the chain ends.
    int id;
    // Cast without a check; a root of another type fails with ClassCastException instead.
    LinearLayout linear1 = (LinearLayout)rootView;
    id = 2131230885;
    // The nested checks mean a later lookup never runs once an earlier one returns null.
    MaterialCardView cardview1 = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131230885);
    if (cardview1 != null) {
      id = 2131230886;
      MaterialCardView cardview2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131230886);
      if (cardview2 != null) {
        id = 2131230887;
        MaterialCardView cardview3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131230887);
        if (cardview3 != null) {
          id = 2131230888;
          MaterialCardView cardview4 = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131230888);
          if (cardview4 != null) {
            id = 2131230889;
            MaterialCardView cardview5 = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131230889);
            if (cardview5 != null) {
              id = 2131231196;
              LinearLayout linear2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131231196);
              if (linear2 != null) {
                id = 2131231660;
                TextView textview1 = (TextView)ViewBindings.findChildViewById(rootView, 2131231660);
                if (textview1 != null) {
                  id = 2131231667;
                  TextView textview2 = (TextView)ViewBindings.findChildViewById(rootView, 2131231667);
                  if (textview2 != null) {
                    id = 2131231668;
                    TextView textview3 = (TextView)ViewBindings.findChildViewById(rootView, 2131231668);
                    if (textview3 != null) {
                      id = 2131231669;
                      TextView textview4 = (TextView)ViewBindings.findChildViewById(rootView, 2131231669);
                      if (textview4 != null) {
                        id = 2131231670;
                        TextView textview5 = (TextView)ViewBindings.findChildViewById(rootView, 2131231670);
                        if (textview5 != null)
                          return new PopupSpeedBinding((LinearLayout)rootView, linear1, cardview1, cardview2, cardview3, cardview4, cardview5, linear2, textview1, textview2, textview3, textview4, textview5); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Only reached on a failed lookup; the stored id is turned into its full resource name for the
    // exception.
    String str2 = rootView.getResources().getResourceName(id);
    String str3 = stringDecrypt("", 81);
    throw new NullPointerException(str3.concat(str2));
  }
  
  // Decodes a hex-pair encoded string through a chained xor with a seed-derived key.
  public static String stringDecrypt(String str, int seed) {
    try {
      // Every two characters yield one byte; an odd last character is dropped.
      int len = str.length()/2;
      char[] arr = str.toCharArray();
      byte[] result = new byte[len];
      for (int i = 0; i < len; i++) {
        int index = i * 2;
        // The index of the character in the lookup string gives four bits; indexes 1 and 15 give
        // (1 << 4) | 15 = 31.
        int first = "".indexOf(arr[index]);
        first <<= 4;
        int second = "".indexOf(arr[index + 1]);
        result[i] = (byte) (first | second);
      }
      // With the seed 81 passed by bind, 81 ^ 105 gives a key of 56.
      byte key = (byte) (seed ^ 105);
      // Only the first byte is masked by a constant alone; later bytes are chained to their
      // predecessor.
      byte last = (byte) (result[0] ^ 28);
      result[0] = last;
      for (int i = 1; i < len; i++) {
        // Each decoded byte feeds into the next, so one changed input byte alters all that follow.
        last = (byte) (result[i] ^ last ^ key);
        result[i] = last;
      }
      // The second argument names the charset used to turn the bytes into text.
      return new String(result, "");
    } catch (Exception e) {
      // Exceptions are printed, then swallowed by returning an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
