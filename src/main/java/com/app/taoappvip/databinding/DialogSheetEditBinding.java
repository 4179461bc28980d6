/*
 * Wraps the dialog_sheet_edit layout in a holder whose final fields point at its views, so callers
 * reach them without their own lookups. Both inflate overloads build that layout and hand its root
 * to bind. bind looks up each child id in a fixed order and constructs the holder only when every
 * lookup succeeds. A missing view instead ends in a NullPointerException whose message ends with
 * that view's resource name. The fields are set once in the private constructor and never change.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSheetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private DialogSheetEditBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout buttonLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialCardView headCard,
      @NonNull ConstraintLayout headLayout, @NonNull AppCompatTextView subTitle,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.subTitle = subTitle;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false and adding the view by hand makes this call return the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_sheet_edit, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The order only decides which id is reported; if button1 is found and button2 is not, id
      // still holds R.id.button2 when the block is left.
      id = R.id.button1;
      // findChildViewById searches the root's descendants, so a view whose id sits on the root
      // itself would not be matched.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headCard;
      MaterialCardView headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; binding any other root fails
      // with a ClassCastException, even after every child was found.
      return new DialogSheetEditBinding((ConstraintLayout) rootView, button1, button2,
          buttonLayout, contentLayout, headCard, headLayout, subTitle, textInputEditText1,
          textInputLayout1, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with key 116, and the resource name is appended
    // after it.
    throw new NullPointerException(stringDecrypt("",116).concat(missingId));
  }

  /**
   * Reads the input as character pairs, maps each character to a 4-bit value by its index in a
   * lookup string, and packs each pair into one byte. It then XORs the first byte with a fixed
   * constant and each later byte with the previous result byte and a key-derived value. The bytes
   * become a String in the named charset, and any exception is printed and answered with the
   * fallback literal.
   */
  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      /* 密文长度 */
      int strLength = encryptedStr.length() / 2;
      char[] strChars = encryptedStr.toCharArray();
      byte[] byteRet = new byte[strLength];
      /* 将十六进制密文转换为byte密文 */
      for(int i=0;i<strLength;i++){
        byteRet[i] = (byte) (("".indexOf(strChars[2 * i]) << 4) |
                ("".indexOf(strChars[2 * i + 1])));
      }
      // pre mixes the caller's key with a constant specific to this class, so one input gives
      // different output for each key and each class.
      byte pre = (byte) (key ^ 0x50);
      // With fewer than two input characters byteRet is empty, this read throws, and the catch
      // below returns the fallback.
      byte k = byteRet[0];
      k ^= 0x1;
      byteRet[0] = k;

      for(int i=1;i<strLength;i++){
        k = byteRet[i];
        // byteRet[i - 1] was already overwritten in the previous pass, so the chain uses decoded
        // bytes, and decoding must run strictly left to right.
        k ^= byteRet[i - 1] ^ pre;
        byteRet[i] = k;
      }

      return new String(byteRet, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
