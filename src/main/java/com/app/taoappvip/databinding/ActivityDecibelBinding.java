/*
 * Binds the activity_decibel layout, whose LinearLayoutCompat root holds a single
 * CompassServantView. inflate reads the layout and passes the root to bind. bind looks up that one
 * view and throws, naming its resource id, if it is absent. The message prefix is decoded by
 * stringDecrypt, which reads pairs of characters as bytes and undoes an XOR chain.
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
import com.app.taoappvip.widget.CompassServantView;

public final class ActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CompassServantView compassServant;

  private ActivityDecibelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CompassServantView compassServant) {
    this.rootView = rootView;
    this.compassServant = compassServant;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the view comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  // Decodes a hex string whose bytes are chained together with XOR.
  public static String stringDecrypt(String encryptedString, int key) {
    String cryText = "";
    try {
      // Two characters form one byte, and an odd trailing character is dropped: seven characters
      // give three bytes.
      int realLength = encryptedString.length() / 2;
      char[] chars = encryptedString.toCharArray();
      byte[] bytes = new byte[realLength];
      for (int i = 0; i < realLength; i++) {
        String alphabet = "";
        // Alphabet positions act as nibbles, high then low: positions 4 and 2 give 0x42.
        int value = alphabet.indexOf(chars[i * 2]) << 4 | alphabet.indexOf(chars[i * 2 + 1]);
        bytes[i] = (byte) (value);
      }
      // The first byte uses this fixed constant alone; later bytes chain on the byte decoded
      // before them.
      byte current = (byte) (0x7b ^ bytes[0]);
      bytes[0] = current;
      // With the key 62 passed by bind, the mask is 0x3e ^ 0x76 = 0x48.
      byte mask = (byte) (key ^ 0x76);
      for (int i = 1; i < realLength; i++) {
        // Every decoded byte feeds into the next, so an error early in the string spreads to the
        // rest.
        current = (byte) (current ^ bytes[i] ^ mask);
        bytes[i] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cryText;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching is done below and never by the inflater.
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a break here always means compassServant was not found.
    missingId: {
      id = R.id.compassServant;
      CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityDecibelBinding((LinearLayoutCompat) rootView, compassServant);
    }
    // The numeric id is converted to its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 62).concat(missingId));
  }
}
