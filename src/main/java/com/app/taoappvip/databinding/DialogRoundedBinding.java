/*
 * Binds the views of the dialog_rounded layout to typed final fields so callers reach them without
 * repeated lookups. A binding comes either from inflate, which builds the view tree and passes its
 * root to bind, or from bind called on an already inflated view. bind looks up every expected
 * child by id and constructs the instance only when all are present; otherwise it throws
 * NullPointerException whose message ends with the resource name of the first id not found. Every
 * field is set once in the private constructor, so a binding does not change after bind returns.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per looked-up view; the private constructor means instances only come from
 * bind, which has already checked every reference for null.
 */
public final class DialogRoundedBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final AppCompatTextView buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final MaterialCardView image1;

  @NonNull
  public final MaterialCardView image21;

  @NonNull
  public final MaterialCardView image31;

  @NonNull
  public final MaterialCardView image41;

  @NonNull
  public final MaterialCardView image51;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text21;

  @NonNull
  public final AppCompatTextView text22;

  @NonNull
  public final AppCompatTextView text31;

  @NonNull
  public final AppCompatTextView text32;

  @NonNull
  public final AppCompatTextView text41;

  @NonNull
  public final AppCompatTextView text42;

  @NonNull
  public final AppCompatTextView text51;

  @NonNull
  public final AppCompatTextView text52;

  @NonNull
  public final ConstraintLayout waringLayout1;

  @NonNull
  public final ConstraintLayout waringLayout2;

  @NonNull
  public final ConstraintLayout waringLayout3;

  @NonNull
  public final ConstraintLayout waringLayout4;

  @NonNull
  public final ConstraintLayout waringLayout5;

  private DialogRoundedBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button buttonNegative, @NonNull AppCompatTextView buttonNeutral,
      @NonNull Button buttonPositive, @NonNull MaterialCardView image1,
      @NonNull MaterialCardView image21, @NonNull MaterialCardView image31,
      @NonNull MaterialCardView image41, @NonNull MaterialCardView image51,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text21, @NonNull AppCompatTextView text22,
      @NonNull AppCompatTextView text31, @NonNull AppCompatTextView text32,
      @NonNull AppCompatTextView text41, @NonNull AppCompatTextView text42,
      @NonNull AppCompatTextView text51, @NonNull AppCompatTextView text52,
      @NonNull ConstraintLayout waringLayout1, @NonNull ConstraintLayout waringLayout2,
      @NonNull ConstraintLayout waringLayout3, @NonNull ConstraintLayout waringLayout4,
      @NonNull ConstraintLayout waringLayout5) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.image1 = image1;
    this.image21 = image21;
    this.image31 = image31;
    this.image41 = image41;
    this.image51 = image51;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.one = one;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.text41 = text41;
    this.text42 = text42;
    this.text51 = text51;
    this.text52 = text52;
    this.waringLayout1 = waringLayout1;
    this.waringLayout2 = waringLayout2;
    this.waringLayout3 = waringLayout3;
    this.waringLayout4 = waringLayout4;
    this.waringLayout5 = waringLayout5;
  }

  /**
   * Returns the same view that was given to bind; unless inflate attached it, the caller decides
   * where it is added.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build the root's layout params from
   * and the root stays detached.
   */
  @NonNull
  public static DialogRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params for the root from it, while
    // attachToRoot is false so attaching is decided below by this method's own flag.
    View root = inflater.inflate(R.layout.dialog_rounded, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child id missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up 30 children in a fixed order and returns a binding only when all are found.
   */
  @NonNull
  public static DialogRoundedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    // Each null result breaks out of this block, skipping the return; for example, if text21 is
    // absent, the checks from alertTitle through text2 pass, id is R.id.text21 at the break, and
    // the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonNeutral;
      AppCompatTextView buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.image1;
      MaterialCardView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image21;
      MaterialCardView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image31;
      MaterialCardView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image41;
      MaterialCardView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.image51;
      MaterialCardView image51 = ViewBindings.findChildViewById(rootView, id);
      if (image51 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text21;
      AppCompatTextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text22;
      AppCompatTextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text31;
      AppCompatTextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text32;
      AppCompatTextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      id = R.id.text41;
      AppCompatTextView text41 = ViewBindings.findChildViewById(rootView, id);
      if (text41 == null) {
        break missingId;
      }

      id = R.id.text42;
      AppCompatTextView text42 = ViewBindings.findChildViewById(rootView, id);
      if (text42 == null) {
        break missingId;
      }

      id = R.id.text51;
      AppCompatTextView text51 = ViewBindings.findChildViewById(rootView, id);
      if (text51 == null) {
        break missingId;
      }

      id = R.id.text52;
      AppCompatTextView text52 = ViewBindings.findChildViewById(rootView, id);
      if (text52 == null) {
        break missingId;
      }

      id = R.id.waringLayout1;
      ConstraintLayout waringLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout1 == null) {
        break missingId;
      }

      id = R.id.waringLayout2;
      ConstraintLayout waringLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout2 == null) {
        break missingId;
      }

      id = R.id.waringLayout3;
      ConstraintLayout waringLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout3 == null) {
        break missingId;
      }

      id = R.id.waringLayout4;
      ConstraintLayout waringLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout4 == null) {
        break missingId;
      }

      id = R.id.waringLayout5;
      ConstraintLayout waringLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout5 == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; any other type raises ClassCastException
      // rather than the missing-id error.
      return new DialogRoundedBinding((LinearLayout) rootView, alertTitle, buttonNegative,
          buttonNeutral, buttonPositive, image1, image21, image31, image41, image51, imageView1,
          imageView2, imageView3, imageView4, imageView5, one, text1, text2, text21, text22, text31,
          text32, text41, text42, text51, text52, waringLayout1, waringLayout2, waringLayout3,
          waringLayout4, waringLayout5);
    }
    // getResourceName turns the failed id into its package:type/entry name; an id these resources
    // do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result with the resource name appended by concat, so the id's
    // name always ends the text.
    throw new NullPointerException(stringDecrypt("", 73).concat(missingId));
  }
/**
 * Turns pairs of characters into bytes and then undoes a chained XOR before building a String;
 * each pair gives one byte, with the first character's lookup index as the high four bits and the
 * second's as the low four.
 */
public static String stringDecrypt(String encryptedString, int key) {
        try {
            // Integer halving means a trailing odd character is never read.
            int len = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] decryptedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decryptedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4)
                        | "".indexOf(chars[i * 2 + 1]));
            }
            // The caller's key is mixed with a fixed byte; for the call in bind, key 73 (0x49)
            // gives 0x49 ^ 0x54 = 0x1D.
            byte xorKey = (byte) (key ^ 0x54);
            // The first byte is unmasked with its own constant rather than xorKey and seeds the
            // chain.
            byte prevByte = (byte) (decryptedBytes[0] ^ 0x3d);
            decryptedBytes[0] = prevByte;
            // Each later byte is XORed with the already decoded previous byte and xorKey, so bytes
            // must be processed strictly left to right; decoding byte i needs byte i-1's decoded
            // value.
            for (int i = 1; i < decryptedBytes.length; i++) {
                decryptedBytes[i] = (byte) (prevByte ^ decryptedBytes[i] ^ xorKey);
                prevByte = decryptedBytes[i];
            }
            return new String(decryptedBytes, "");
        } catch (Exception e) {
            // Any exception raised while decoding is printed and swallowed, so this method never
            // throws and bind still reaches its NullPointerException.
            e.printStackTrace();
            return "";
        }
    }

}
