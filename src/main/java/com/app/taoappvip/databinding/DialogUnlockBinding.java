/*
 * Binds the dialog_unlock layout: a card root holding a text input pair, a title and twelve
 * MaterialCardView children, ten of them named for the digits zero to nine. The inflate overloads
 * inflate the layout and pass the root to bind. bind fetches all fifteen children in alphabetical
 * order of their id names, which is also the constructor's parameter order. It returns a holder
 * only when every view exists and otherwise throws a NullPointerException naming the first missing
 * id. The fields are final and never reassigned after construction.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView eight;

  @NonNull
  public final MaterialCardView five;

  @NonNull
  public final MaterialCardView four;

  @NonNull
  public final MaterialCardView nine;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final MaterialCardView seven;

  @NonNull
  public final MaterialCardView shan;

  @NonNull
  public final MaterialCardView six;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView tui;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final MaterialCardView zero;

  /**
   * Twelve parameters share the type MaterialCardView, so swapping two of them at the call in bind
   * would still compile and silently wire the wrong card to a field; keep the argument order
   * matching the field names.
   */
  private DialogUnlockBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView eight,
      @NonNull MaterialCardView five, @NonNull MaterialCardView four, @NonNull MaterialCardView nine,
      @NonNull MaterialCardView one, @NonNull MaterialCardView seven, @NonNull MaterialCardView shan,
      @NonNull MaterialCardView six, @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputLayout textInputLayout2, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView tui, @NonNull MaterialCardView two,
      @NonNull MaterialCardView zero) {
    this.rootView = rootView;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.shan = shan;
    this.six = six;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout2 = textInputLayout2;
    this.three = three;
    this.title = title;
    this.tui = tui;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the call returns the layout's own root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    // true is only valid with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the id names, not any on-screen order; e.g. if both
      // eight and zero were missing, eight is reported because it is checked first.
      id = R.id.eight;
      MaterialCardView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      MaterialCardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      MaterialCardView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      MaterialCardView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.shan;
      MaterialCardView shan = ViewBindings.findChildViewById(rootView, id);
      if (shan == null) {
        break missingId;
      }

      id = R.id.six;
      MaterialCardView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      // The edit field and its surrounding layout are looked up separately; both must exist, and
      // each is found by its own id anywhere under the root.
      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // title is the only text view here; every other child apart from the input pair is checked
      // as a MaterialCardView.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tui;
      MaterialCardView tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      MaterialCardView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView; a root of any other type makes bind throw
      // ClassCastException here.
      return new DialogUnlockBinding((MaterialCardView) rootView, eight, five, four, nine, one,
          seven, shan, six, textInputEditText2, textInputLayout2, three, title, tui, two, zero);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefix from stringDecrypt with key 116, the same key the edit-sheet class uses, though the
    // per-class constants differ.
    throw new NullPointerException(stringDecrypt("",116).concat(missingId));
  }

  /**
   * Same decoding scheme as the other binding classes: hex-style pairs become bytes, then a
   * chained XOR runs left to right.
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
      // pre depends on both the key and this class's constant 0x34.
      byte pre = (byte) (key ^ 0x34);
      byte k = byteRet[0];
      k ^= 0x2d;
      byteRet[0] = k;

      for(int i=1;i<strLength;i++){
        k = byteRet[i];
        // Uses the previous byte after it was decoded, so the loop cannot be reordered or run in
        // parallel.
        k ^= byteRet[i - 1] ^ pre;
        byteRet[i] = k;
      }

      return new String(byteRet, "");
    } catch (Exception e) {
      // Exceptions are printed and swallowed; the method never throws.
      e.printStackTrace();
      return "";
    }
  }
}
