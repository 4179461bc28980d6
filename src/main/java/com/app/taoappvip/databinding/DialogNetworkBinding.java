/*
 * Binds the dialog_network layout, whose CoordinatorLayout root also serves as the drawer field.
 * The bottom constraint layout, the second card and the scroll container are found by id. inflate
 * creates the views and passes the root to bind. bind either returns a binding with all five
 * references or throws a NullPointerException naming the first id it could not find.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogNetworkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final LinearLayoutCompat scroll;

  private DialogNetworkBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull LinearLayoutCompat scroll) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the flag says, and the parent only provides layout params. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left early by the first failed lookup, so id names that view when the exception
    // is built.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no lookup and leaves id unchanged. A missing
      // scroll is still reported as scroll.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new DialogNetworkBinding((CoordinatorLayout) rootView, bottom, cardTwo, drawer,
          scroll);
    }
    // The resource name of the missing id is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",106).concat(missingId));
  }
  /**
   * Character pairs map through a lookup string to the high and low four bits of each byte, and a
   * running XOR then decodes the bytes. If the input is under two characters long, reading
   * outBytes[0] throws; like any other exception, this is printed and a constant is returned.
   */
  public static String stringDecrypt(String encryptedString, int k) {
    try {
        int byteLen = encryptedString.length() / 2;
        char[] inputBytesCopy = encryptedString.toCharArray();
        byte[] outBytes = new byte[byteLen];

        for (int i = 0; i < byteLen; ++i) {
            int pos = 2 * i;
            int value = ("".indexOf(inputBytesCopy[pos + 1]) | ("".indexOf(inputBytesCopy[pos]) << 4));
            outBytes[i] = (byte) value;
        }

        // Seed 106 gives key 106 ^ 0x47 = 0x2D. The first byte is XORed with 0x15, and each later
        // byte is previous output ^ stored byte ^ 0x2D.
        byte key = (byte) (k ^ 0x47);
        byte prev = (byte) (0 ^ outBytes[0] ^ 0x15);
        outBytes[0] = prev;

        for (int j = 1; j < byteLen; ++j) {
            prev = (byte) (prev ^ outBytes[j] ^ key);
            outBytes[j] = prev;
        }

        return new String(outBytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}


}
