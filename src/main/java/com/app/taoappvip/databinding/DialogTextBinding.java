/*
 * Gives typed access to the five child views of the dialog_text layout, whose root is a
 * MaterialCardView. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up button1, button2, line, subTitle and title in that order and builds the holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id, with a
 * prefix produced by stringDecrypt.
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

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private DialogTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView line,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always receives the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups stop at the first absent id; if only title is missing, the four earlier views are
      // found and id ends as R.id.title.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a MaterialCardView.
      return new DialogTextBinding((MaterialCardView) rootView, button1, button2, line, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text from a stringDecrypt prefix with key 39, followed by the missing
    // view's resource name.
    throw new NullPointerException(stringDecrypt("",39).concat(missingId));
  }

  /**
   * Same pair-to-byte and chained XOR scheme as the other binding classes, differing only in its
   * two constants.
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
      // The key is XORed with 0x3f, so the same key decodes differently here than in the other
      // classes.
      byte pre = (byte) (key ^ 0x3f);
      byte k = byteRet[0];
      k ^= 0x4e;
      byteRet[0] = k;

      for(int i=1;i<strLength;i++){
        k = byteRet[i];
        // Each byte depends on the decoded byte before it, so one wrong input byte also corrupts
        // the byte after it.
        k ^= byteRet[i - 1] ^ pre;
        byteRet[i] = k;
      }

      return new String(byteRet, "");
    } catch (Exception e) {
      // Failures are only printed; the caller gets the fallback literal and carries on.
      e.printStackTrace();
      return "";
    }
  }
}
