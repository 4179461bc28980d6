/*
 * Binds the dialog_save_file layout, exposing two Material buttons, a linear progress indicator,
 * an inner LinearLayoutCompat and a text input field with its surrounding layout as final fields.
 * inflate builds the view tree and hands its root to bind, which fetches the six children by id in
 * order and either constructs the binding or throws NullPointerException naming the first id not
 * found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSaveFileBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayoutCompat, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearProgressIndicator jdt;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogSaveFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull LinearProgressIndicator jdt, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.jdt = jdt;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params from it, but attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_save_file, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFileBinding bind(@NonNull View rootView) {
    int id;
    // For example, if textInputEditText is missing, button1 through linear are found, id holds
    // R.id.textInputEditText at the break, and that resource name ends the exception message.
    missingId: {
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

      id = R.id.jdt;
      LinearProgressIndicator jdt = ViewBindings.findChildViewById(rootView, id);
      if (jdt == null) {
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

      // A top view that is not a LinearLayoutCompat fails here with ClassCastException instead of
      // the missing-id error.
      return new DialogSaveFileBinding((LinearLayoutCompat) rootView, button1, button2, jdt, linear,
          textInputEditText, textInputLayout);
    }
    // getResourceName converts the failed id to its full resource name, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 100).concat(missingId));
  }
/**
 * Uses the same hex-pair and chained XOR steps as in DialogRoundedBinding, with its own two
 * constants.
 */
public static String stringDecrypt(String encryptedString, int key) {
        try {
            int len = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] decryptedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decryptedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4)
                        | "".indexOf(chars[i * 2 + 1]));
            }
            // For the call in bind, key 100 (0x64) gives 0x64 ^ 0x44 = 0x20.
            byte xorKey = (byte) (key ^ 0x44);
            byte prevByte = (byte) (decryptedBytes[0] ^ 0x53);
            decryptedBytes[0] = prevByte;
            // Each byte depends on the decoded byte before it, so the loop must run forward from
            // index 1.
            for (int i = 1; i < decryptedBytes.length; i++) {
                decryptedBytes[i] = (byte) (prevByte ^ decryptedBytes[i] ^ xorKey);
                prevByte = decryptedBytes[i];
            }
            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
