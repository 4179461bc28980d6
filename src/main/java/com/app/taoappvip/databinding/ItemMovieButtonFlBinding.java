/*
 * Gives typed access to the item_movie_button_fl layout: a card root containing one text view.
 * inflate produces the tree, and bind confirms the text child exists before wrapping it, otherwise
 * throwing with the name of the missing id.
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

public final class ItemMovieButtonFlBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemMovieButtonFlBinding(@NonNull MaterialCardView rootView,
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
  public static ItemMovieButtonFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it without
    // being attached yet; the explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_button_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieButtonFlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing the id before the search keeps it available after the break so the error can name
    // it.
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's top element must be a MaterialCardView or a
      // ClassCastException results.
      return new ItemMovieButtonFlBinding((MaterialCardView) rootView, text);
    }
    // Builds the message from the decoded prefix and the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
          79).concat(missingId));
  }

  // Decodes a hex-style encoded string with a chained XOR keyed by m.
  public static String stringDecrypt(String tmpString,int m) {
        try {
            int len = tmpString.length() / 2;
            char[] chars = tmpString.toCharArray();
            byte[] b32 = new byte[len];
            final String chars62 = "";
            for (int i = 0; i < len; i++) {
                // A character pair gives one byte: the first character's index in the alphabet is
                // shifted into the upper four bits, and the second fills the lower four.
                final int indexC1 = chars62.indexOf(chars[i*2]);
                final int indexC2 = chars62.indexOf(chars[i*2+1]);
                final int indexC3 = indexC1<<4 | indexC2;
                b32[i] = (byte) (indexC3);
            }

            // bind passes m = 79, so every byte after the first is mixed with 66 ^ 79 = 13.
            final byte b = (byte)(66^m);
            byte b33 = (byte)(23^b32[0]);
            b32[0] = b33;
            for (int i = 1; i < len; i++) {
                final byte b1 = b32[i];
                // Each decoded byte becomes the chaining value for the next, so the loop must run
                // from index 1 upward.
                final byte b2 = (byte) (b33^b1^b);
                b32[i] = b2;
                b33 = b2;
            }

            return new String(b32, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

}
