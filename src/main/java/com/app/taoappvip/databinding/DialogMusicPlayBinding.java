/*
 * Binds the dialog_music_play layout, a card holding two buttons, an inner card, a slider, a
 * subtitle and a title. inflate creates the views from the layout and passes the root to bind,
 * which finds each child by id and builds the instance that callers read through its fields and
 * getRoot. A missing child ends bind with a NullPointerException naming that child's resource.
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
import com.google.android.material.slider.Slider;

public final class DialogMusicPlayBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so any other top element fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogMusicPlayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView line, @NonNull Slider seekbar, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.seekbar = seekbar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so it only supplies layout params. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found.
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

      id = R.id.line;
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMusicPlayBinding((MaterialCardView) rootView, button1, button2, line,
          seekbar, subTitle, title);
    }
    // The failing id becomes a resource name that is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",111).concat(missingId));
  }
  /**
   * The input is read two characters at a time, and each pair's positions in a lookup string form
   * one byte's high and low four bits. The bytes are then chained by XOR. On any exception,
   * including an input shorter than two characters, the stack trace is printed and a constant is
   * returned.
   */
  public static String stringDecrypt(String inputString, int seed) {
    try {
        int binLen = inputString.length() / 2;
        char[] inputBins = inputString.toCharArray();
        byte[] outBins = new byte[binLen];

        for (int i = 0; i < binLen; ++i) {
            int pos = 2 * i;
            int value = ("".indexOf(inputBins[pos + 1]) | ("".indexOf(inputBins[pos]) << 4));
            outBins[i] = (byte) value;
        }

        // 解密开始
        byte key = (byte) (seed ^ 0x2D);
        // Seed 111 gives key 111 ^ 0x2D = 0x42. Unlike the other bindings' versions, the first
        // byte is also XORed with 0x2A, and every later byte is stored ^ previous output ^ 0x42.
        byte prev = (byte) (0 ^ outBins[0] ^ 0x2A);
        outBins[0] = prev;
        for (int i = 1; i < binLen; ++i) {
            prev = (byte) (outBins[i] ^ prev ^ key);
            outBins[i] = prev;
        }

        return new String(outBins, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}}
