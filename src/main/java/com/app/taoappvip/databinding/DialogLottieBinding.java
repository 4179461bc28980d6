/*
 * Binds the dialog_lottie layout, rooted at a ConstraintLayout, to typed fields for two buttons,
 * the layouts holding the buttons and the content, a header card and header layout, a Lottie
 * animation view and two text views. The inflate overloads create the view tree and pass it to
 * bind, which resolves the nine children by id one after another. The private constructor is
 * called only when every lookup returns a view; the first null instead ends in a
 * NullPointerException naming that resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogLottieBinding implements ViewBinding {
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
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogLottieBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout buttonLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialCardView headCard,
      @NonNull ConstraintLayout headLayout, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the inflater no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches when asked, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieBinding bind(@NonNull View rootView) {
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

      // lottie is checked after the header views, so a layout missing both the header card and the
      // animation reports the header card.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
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

      // The root must be a ConstraintLayout, since the cast throws ClassCastException for any
      // other type.
      return new DialogLottieBinding((ConstraintLayout) rootView, button1, button2, buttonLayout,
          contentLayout, headCard, headLayout, lottie, subTitle, title);
    }
    // getResourceName gives the package-qualified name of the id that the failed step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        77).concat(missingId));
  }

  // Decodes a hex string and undoes a chained XOR keyed by the given value.
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int n = encrypted.length() / 2;
      char[] arr = encrypted.toCharArray();
      byte[] buf = new byte[n];
      for (int i = 0; i < n; i++) {
        // Each byte comes from two characters, the high nibble from the first one's index in the
        // lookup string and the low nibble from the second's; an odd last character is ignored
        // because n rounds down.
        buf[i] = (byte) (("").indexOf(arr[i * 2]) << 4 | ("").indexOf(arr[i * 2 + 1]));
      }
      // With the key 77 passed from bind, k is 0x1d ^ 0x4d = 0x50, while the first byte uses the
      // separate constant 0x77.
      byte k = (byte) (0x1d ^ key);
      buf[0] = (byte) (0x77 ^ buf[0]);
      for (int i = 1; i < n; i++)
        buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ k);
      return new String(buf, "");
    } catch (Exception e) {
      // Errors are printed and an empty string is returned, including when n is zero and buf[0] is
      // out of range.
      e.printStackTrace();
      return "";
    }
  }
}
