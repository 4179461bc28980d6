/*
 * Holds typed references to the views of the activity_first layout so callers can use them without
 * their own id lookups. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each child by id, casts the root to CoordinatorLayout, and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException whose message ends with
 * that view's resource name. stringDecrypt supplies the message prefix.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Not looked up by id: bind passes the same root object here as for rootView, so coordinator and
   * getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final MaterialCardView layoutLoading;

  @NonNull
  public final AppCompatImageView loading1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView refshText;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private ActivityFirstBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatTextView date, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageview1,
      @NonNull MaterialCardView layoutLoading, @NonNull AppCompatImageView loading1,
      @NonNull MaterialButton materialbutton1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView refshText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.coordinator = coordinator;
    this.date = date;
    this.iconCard = iconCard;
    this.image = image;
    this.imageview1 = imageview1;
    this.layoutLoading = layoutLoading;
    this.loading1 = loading1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.refshText = refshText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root rather than the parent.
    // A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of the block with id
    // still holding that view's id, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // The root itself serves as the coordinator. The cast throws ClassCastException if the bound
      // view is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      MaterialCardView layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading1;
      AppCompatImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refsh_text;
      AppCompatTextView refshText = ViewBindings.findChildViewById(rootView, id);
      if (refshText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityFirstBinding((CoordinatorLayout) rootView, bottom, cardOne, cardTwo,
          coordinator, date, iconCard, image, imageview1, layoutLoading, loading1, materialbutton1,
          name, refshText);
    }
    // Converts the failing id into its full resource name, in package:type/entry form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced by stringDecrypt with key 26, and the resource name is appended after
    // it.
    throw new NullPointerException(stringDecrypt("", 26).concat(missingId));
  }
    /**
     * Decodes in two stages. Each pair of characters becomes one byte, taking the high four bits
     * and low four bits from each character's position in a lookup string. The bytes are then
     * unchained by XOR and read as text. Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String data, int key){
        try{
            // Two characters make one byte. Integer division drops an odd trailing character, so a
            // length of 7 gives 3 bytes.
            int nCharLen = data.length() / 2;
            char[] tmpData = data.toCharArray();
            byte[] bin = new byte[nCharLen];
            for (int i = 0; i < nCharLen; i++) {
                int nPos = i * 2;
                bin[i] = (byte) ((("").indexOf(tmpData[nPos]) << 4) | ("").indexOf(tmpData[nPos + 1]));
            }
            // With key 26 the mask for every byte after the first is 26 ^ 0x56 = 0x4C.
            byte bXorVal = (byte) (key ^ 0x56);
            // The first byte is XORed with a fixed value only; the key-derived mask is not applied
            // to it.
            byte bPrevTmp = (byte) (80 ^ bin[0]);
            bin[0] = bPrevTmp;
            for (int i = 1; i < nCharLen; i++) {
                // Each output byte depends on the previous output byte: out[i] = out[i-1] ^ in[i]
                // ^ mask. Decoding must therefore run left to right, and one wrong input byte
                // changes every byte after it.
                bPrevTmp = (byte) ((bPrevTmp ^ bin[i]) ^ bXorVal);
                bin[i] = bPrevTmp;
            }
            // The second argument names the charset. If the name is unsupported,
            // UnsupportedEncodingException is raised and the catch turns it into an empty result.
            return new String(bin, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
