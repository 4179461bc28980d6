/*
 * Gives typed access to the views of the activity_float_time layout, whose root must be a
 * CoordinatorLayout. inflate creates the layout and delegates to bind. bind resolves each child by
 * id in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that view's resource, and stringDecrypt builds the start of that
 * message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFloatTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton qx;

  @NonNull
  public final MaterialCardView qxCard;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after each looked-up view has been confirmed non-null.
   */
  private ActivityFloatTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull MaterialButton qx,
      @NonNull MaterialCardView qxCard, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.qx = qx;
    this.qxCard = qxCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which bind needs.
    // A given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_float_time, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that was not
    // found. The code after the block uses it to name that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.qx;
      MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.qx_card;
      MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
      if (qxCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, which throws ClassCastException for any other
      // root type.
      return new ActivityFloatTimeBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          ctl, linear, qx, qxCard, toolbar);
    }
    // Resolves the missing id to a readable resource name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Key 70 is passed to stringDecrypt for the message prefix, and the resource name follows it.
    throw new NullPointerException(stringDecrypt("", 70).concat(missingId));
  }
    /**
     * Turns hex-like character pairs into bytes through position lookups in a table string. It
     * then reverses a running XOR chain and builds text in a named charset. Any failure is printed
     * and an empty string is returned.
     */
    public static String stringDecrypt(String data, int key){
        try{
            // Each byte uses two characters, so an odd length loses its last character; a
            // 9-character input yields 4 bytes.
            int nCharLen = data.length() / 2;
            char[] tmpData = data.toCharArray();
            byte[] bin = new byte[nCharLen];
            for (int i = 0; i < nCharLen; i++) {
                int nPos = i * 2;
                bin[i] = (byte) ((("").indexOf(tmpData[nPos]) << 4) | ("").indexOf(tmpData[nPos + 1]));
            }
            // For key 70 the mask works out to 70 ^ 0x7c = 0x3A, and it is applied to every byte
            // from index 1 on.
            byte bXorVal = (byte) (key ^ 0x7c);
            // Only the first byte uses this fixed value, and it seeds the chain.
            byte bPrevTmp = (byte) (39 ^ bin[0]);
            bin[0] = bPrevTmp;
            for (int i = 1; i < nCharLen; i++) {
                // The running value carries forward, so output i is output i-1 XOR input i XOR
                // mask. Order matters, and an error at one position spreads to all later ones.
                bPrevTmp = (byte) ((bPrevTmp ^ bin[i]) ^ bXorVal);
                bin[i] = bPrevTmp;
            }
            // An unsupported charset name throws UnsupportedEncodingException, which ends in the
            // catch below.
            return new String(bin, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
