/*
 * Binds the dialog_lock layout, rooted at a MaterialCardView, to typed fields for two buttons, two
 * text inputs with their layouts, three text views and three cards. Callers get an instance from
 * either inflate overload or from bind on an existing view; the constructor is private, so bind is
 * the only place one is built. bind checks twelve child ids in declaration order and gives up at
 * the first null, throwing a NullPointerException that ends with that id's resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogLockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView image1;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView waringCard;

  private DialogLockBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView image1,
      @NonNull MaterialCardView line, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text1, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2, @NonNull AppCompatTextView title,
      @NonNull MaterialCardView waringCard) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.image1 = image1;
    this.line = line;
    this.subTitle = subTitle;
    this.text1 = text1;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.title = title;
    this.waringCard = waringCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      id = R.id.image1;
      MaterialCardView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The edit texts are looked up before their TextInputLayouts, so if both an edit text and
      // its layout are missing, the message names the edit text.
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waringCard;
      MaterialCardView waringCard = ViewBindings.findChildViewById(rootView, id);
      if (waringCard == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new DialogLockBinding((MaterialCardView) rootView, button1, button2, image1, line,
          subTitle, text1, textInputEditText1, textInputEditText2, textInputLayout1,
          textInputLayout2, title, waringCard);
    }
    // id was last set just before the failing lookup, so it is the id to report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        35).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR keyed by the given value.
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int n = encrypted.length() / 2;
      char[] arr = encrypted.toCharArray();
      byte[] buf = new byte[n];
      for (int i = 0; i < n; i++) {
        // Characters are read in pairs, the first giving the high four bits and the second the low
        // four by their index in the lookup string; n halves the length, so a final unpaired
        // character is skipped.
        buf[i] = (byte) (("").indexOf(arr[i * 2]) << 4 | ("").indexOf(arr[i * 2 + 1]));
      }
      // For the key 35 passed from bind, k is 0x49 ^ 0x23 = 0x6A, while the first byte is XORed
      // only with 0x45.
      byte k = (byte) (0x49 ^ key);
      buf[0] = (byte) (0x45 ^ buf[0]);
      for (int i = 1; i < n; i++)
        buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ k);
      return new String(buf, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
