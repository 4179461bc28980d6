/*
 * Binds the dialog_edit_music layout, whose root is a LinearLayoutCompat, to typed fields for a
 * chip group, a text input and the layout around that input. Both inflate overloads end in bind,
 * which looks up each child by id and builds the object only when all three exist. A missing child
 * ends in a NullPointerException whose message is a prefix from stringDecrypt followed by the
 * missing resource name.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogEditMusicBinding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.group = group;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_edit_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new DialogEditMusicBinding((LinearLayoutCompat) rootView, group, textInputEditText,
          textInputLayout);
    }
    // id still holds the first id whose lookup returned null, so only that view is named even if
    // later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        119).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR keyed by the given value.
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int n = encrypted.length() / 2;
      char[] arr = encrypted.toCharArray();
      byte[] buf = new byte[n];
      for (int i = 0; i < n; i++) {
        buf[i] = (byte) (("".indexOf(arr[i * 2]) << 4) | ("").indexOf(arr[i * 2 + 1]));
      }
      // With the key 119 passed from bind, k is 0x78 ^ 0x77 = 0x0F.
      byte k = (byte) (0x78 ^ key);
      buf[0] = (byte) (0x78 ^ buf[0]);
      // buf[i - 1] is already decoded when byte i is reached, so the loop must run in increasing
      // order.
      for (int i = 1; i < n; i++)
        buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ k);
      return new String(buf, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
