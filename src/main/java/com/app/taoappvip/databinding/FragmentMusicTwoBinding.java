/*
 * Binds the second music layout: a SmartRefreshLayout root holding a list, a card with a
 * background image, three text views and an AudioPlayerView. The inflate overloads produce a root
 * that is either detached or added to a parent, and hand it to bind. bind resolves seven children
 * by id, reuses the root as srl, and builds the binding only if every lookup succeeds. A missing
 * view raises a NullPointerException whose message ends with that view's resource name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.AudioPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicTwoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivPlayBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind only finds this AudioPlayerView; any playback setup is left to the code holding the
   * binding.
   */
  @NonNull
  public final AudioPlayerView vep;

  private FragmentMusicTwoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivPlayBg,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AudioPlayerView vep) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlayBg = ivPlayBg;
    this.rv = rv;
    this.srl = srl;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vep = vep;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break carries the failing id out of the block.
    // The checks run cardView, ivPlayBg, rv, tvAuthor, tvTime, tvTitle, vep, and the first absent
    // view is the one reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPlayBg;
      AppCompatImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, so this step cannot reach the error path; the cast throws
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vep;
      AudioPlayerView vep = ViewBindings.findChildViewById(rootView, id);
      if (vep == null) {
        break missingId;
      }

      // Several arguments share a type, such as the three AppCompatTextViews, so swapping their
      // order would still compile but would bind the wrong views; keep it matched to the
      // constructor.
      return new FragmentMusicTwoBinding((SmartRefreshLayout) rootView, cardView, ivPlayBg, rv,
          srl, tvAuthor, tvTime, tvTitle, vep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result followed by the package-qualified resource name of
    // the missing id.
    throw new NullPointerException(stringDecrypt("", 39).concat(missingId));
  }

      // Decodes hex pairs, then undoes the chained XOR.
      public static String stringDecrypt(String encryptedValue,int primaryKey) {
          try {
              int len = encryptedValue.length() / 2;
              final char[] encryptedArray = encryptedValue.toCharArray();
              final byte[] decryptedByteArray = new byte[len];
              for (int i = 0; i < len; i++) {
                  decryptedByteArray[i] = (byte) (("".indexOf(encryptedArray[i * 2]) << 4) | "".indexOf(encryptedArray[i * 2 + 1]));
              }
              byte key = (byte) (primaryKey ^ 57);
              // With primaryKey 39 the key is 39 ^ 57 = 30. The first byte is XORed only with 76,
              // not with the key.
              byte firstByte = (byte) (76 ^ decryptedByteArray[0]);
              decryptedByteArray[0] = firstByte;
              for (int i = 1; i < len; i++) {
                  firstByte = (byte) (key ^ firstByte ^ decryptedByteArray[i]);
                  // The restored byte is written back and also kept in firstByte, so the next step
                  // chains on the restored value and not on the encoded one.
                  decryptedByteArray[i] = firstByte;
              }
              return new String(decryptedByteArray, "");
          } catch (Exception e) {
              e.printStackTrace();
          }
          return "";
      }
}
