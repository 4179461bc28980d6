/*
 * Binds the dialog_music_lrc layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the icon, its card, the inner linear layout, the lyric view, the slider and
 * the title by id, then stores them with the root in a new instance. Callers reach the views
 * through the public fields and the root through getRoot. If a lookup fails, bind throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import me.wcy.lrcview.LrcView;

public final class DialogMusicLrcBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it is given to this type, so the layout's
   * top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView title;

  private DialogMusicLrcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat linear, @NonNull LrcView lrcview, @NonNull Slider seekbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconCard = iconCard;
    this.linear = linear;
    this.lrcview = lrcview;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only shapes the layout params. The addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicLrcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view that was missing; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMusicLrcBinding((LinearLayoutCompat) rootView, icon, iconCard, linear,
          lrcview, seekbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",3).concat(missingId));
  }
  /**
   * Each pair of input characters becomes one byte: the first character's position in a lookup
   * string gives the high four bits and the second's gives the low four. A running XOR then chains
   * the bytes. Any exception is printed and replaced by a constant result; this includes the index
   * error on outBins[0] when the input is shorter than two characters.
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

        // With seed 3 the key is 3 ^ 0x49 = 0x4A. The first byte is kept, and each later byte is
        // its stored value XOR the previous output XOR key, so stored 0x10, 0x20 become 0x10 and
        // 0x20 ^ 0x10 ^ 0x4A = 0x7A.
        byte key = (byte) (seed ^ 0x49);
        byte prev = (byte) (0 ^ outBins[0]);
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
}


}
