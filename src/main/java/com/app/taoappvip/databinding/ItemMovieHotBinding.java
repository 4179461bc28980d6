/*
 * Gives typed access to the item_movie_hot layout: a ConstraintLayout root holding a card, a
 * RecyclerView, a title text and a nested title layout. inflate builds the tree and hands it to
 * bind, which finds all four children in a fixed order and builds the binding. If any child is
 * absent, bind throws with that child's resource name after a prefix from stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemMovieHotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView newGo,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout parameters here, since attachToRoot is false; a true
    // attachToParent adds the root afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_movie_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run newGo, rv, title, title_layout, and the first one returning null ends the block
    // with id naming that view.
    missingId: {
      id = R.id.newGo;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title_layout is found by searching descendants, separately from the title text, so both
      // views must be present in the layout.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ItemMovieHotBinding((ConstraintLayout) rootView, newGo, rv, title, titleLayout);
    }
    // Resolves the failing id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
          60).concat(missingId));
  }

  // Decodes a hex-style encoded string with a chained XOR keyed by m.
  public static String stringDecrypt(String tmpString,int m) {
        try {
            int len = tmpString.length() / 2;
            char[] chars = tmpString.toCharArray();
            byte[] b32 = new byte[len];
            final String chars62 = "";
            for (int i = 0; i < len; i++) {
                // Pairs of characters become bytes: the first character's alphabet index is the
                // high nibble and the second's the low nibble. For example, indices 1 and 15 give
                // 16 | 15 = 31.
                final int indexC1 = chars62.indexOf(chars[i*2]);
                final int indexC2 = chars62.indexOf(chars[i*2+1]);
                final int indexC3 = indexC1<<4 | indexC2;
                b32[i] = (byte) (indexC3);
            }

            // With m = 60 from bind, the key mixed into later bytes is 102 ^ 60 = 90.
            final byte b = (byte)(102^m);
            byte b33 = (byte)(76^b32[0]);
            b32[0] = b33;
            for (int i = 1; i < len; i++) {
                final byte b1 = b32[i];
                // Every byte after the first is XORed with the previously decoded byte and the
                // key, so decoding depends on processing bytes in order.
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
