/*
 * Binds a ConstraintLayout-rooted screen holding a CompassView and a text view. inflate creates
 * the tree, bind finds both children by id, and the private constructor stores them. If either is
 * absent, bind throws NullPointerException naming it after a prefix built by stringDecrypt, which
 * converts character pairs to bytes and chains them by XOR.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.CompassView;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassView compass;

  @NonNull
  public final AppCompatTextView direction;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull CompassView compass,
      @NonNull AppCompatTextView direction) {
    this.rootView = rootView;
    this.compass = compass;
    this.direction = direction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String key, int keyChar) {
    try {
        String c = "";
        int len = key.length() / 2;
        final char[] arr = key.toCharArray();
        final byte[] res = new byte[len];

        for (int i = 0; i < len; i++) {
            // Nibbles come from positions in c; positions 4 and 0 give (4 << 4) | 0 = 0x40.
            res[i] = (byte) (((c.indexOf(arr[i * 2])) << 4) | (c.indexOf(arr[(i * 2) + 1])));
        }

        final byte cc = (byte) (keyChar ^ 0x5f);
        res[0] = (byte) (res[0] ^ 0x4f);

        for (int i = 1; i < res.length; i++) {
          // Each byte is XORed with the already-updated byte before it and with cc, so the loop
          // can only run forward.
          res[i] = (byte) ((res[i] ^ res[i-1]) ^ cc);
        }

        return new String(res, c);
    } catch (Exception e) {
        // Errors, such as an empty key that leaves res[0] out of range, are printed, and an empty
        // string is returned.
        e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427389, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.compass;
      // compass is checked before direction, so if both are missing the exception names compass.
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.direction;
      AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      return new ActivityCompassBinding((ConstraintLayout) rootView, compass, direction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by the resource name of the missing id.
    throw new NullPointerException(stringDecrypt("", 77) + missingId);
  }
}
