/*
 * Wraps the activity_time layout, exposing add and minus buttons, a card with an image inside it,
 * a linear container, a text view and a TickerView from the robinhood ticker library. Unlike most
 * screens here, this layout has no toolbar, but its root is still a CoordinatorLayout. inflate
 * creates the tree and calls bind. bind searches the root for each of the seven ids in sequence
 * and throws at the first absent one. That guarantees every field of a returned object is filled.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton add;

  /**
   * The card is found by the id color and is a MaterialCardView, not a color value.
   */
  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final TextView textView;

  /**
   * Text view from the robinhood ticker library, looked up last, so its absence is detected only
   * after all six other views were found.
   */
  @NonNull
  public final TickerView tickerView;

  private ActivityTimeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton add,
      @NonNull MaterialCardView color, @NonNull AppCompatImageView colorImg,
      @NonNull LinearLayoutCompat layout, @NonNull MaterialButton minus, @NonNull TextView textView,
      @NonNull TickerView tickerView) {
    this.rootView = rootView;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The parent only supplies
    // layout params here, and the conditional below performs any attach once.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress into the error path.
    int id;
    // The lookups go add, color, colorImg, layout, minus, textView, tickerView. If colorImg were
    // absent, add and color succeed and the block exits with id set to R.id.colorImg, so the
    // exception names colorImg.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      // All seven lookups succeeded when this runs. The root must be a CoordinatorLayout for the
      // cast to hold.
      return new ActivityTimeBinding((CoordinatorLayout) rootView, add, color, colorImg, layout,
          minus, textView, tickerView);
    }
    // Translates the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
