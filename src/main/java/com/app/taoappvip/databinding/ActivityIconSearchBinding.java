/*
 * Holds the views of the activity_icon_search layout: an app bar with a collapsing toolbar and a
 * text input, and a SmartRefreshLayout wrapping a RecyclerView, all under a CoordinatorLayout
 * root. The inflate overloads create the tree and then call bind, which looks up each required
 * child by id in a fixed order and stores what it finds in final fields. A missing child ends bind
 * with a NullPointerException built from a stringDecrypt prefix and the missing id's resource
 * name.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIconSearchBinding implements ViewBinding {
  /**
   * The top view that getRoot returns; the coordinator field holds this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not a separate child: bind fills it by casting the root view, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * Looked up separately from srl even though both come from the same layout; each needs its own
   * id for bind to succeed.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The editable field and its TextInputLayout container have separate ids and are both required.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field stays
   * non-null for the object's whole life.
   */
  private ActivityIconSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the tree is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added afterwards,
    // which needs a non-null parent. Either way, bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_icon_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A labelled block: a failed lookup breaks out with id still set to the id being looked up, so
    // the error path reports the first missing child in this order.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root view rather than looked up by id; the cast throws ClassCastException
      // if the layout's top view is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = (SubtitleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, giving the same object as coordinator.
      return new ActivityIconSearchBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, srl, textInputEditText, textInputLayout, toolbar);
    }
    // Turns the failing numeric id back into its resource name for the message, after the
    // stringDecrypt prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = stringDecrypt("",14).concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static String stringDecrypt(String encrypted, int seed) {
    try {
      final String hexUpper = "";
      // Two input characters make one output byte, so an odd trailing character is dropped by the
      // integer division.
      final int l = encrypted.length() / 2;
      final char[] buffer = encrypted.toCharArray();
      final byte[] bytes = new byte[l];
      for (int i = 0, k = 0; i < l; i++, k += 2)
        bytes[i] = (byte) ((hexUpper.indexOf(buffer[k]) << 4) | hexUpper.indexOf(buffer[k + 1]));

      // The seed is reduced to one mask byte, for example 14 XOR 0x47 gives 0x49.
      byte seedByte = (byte) (seed ^ 0x47);
      // The first byte gets only a fixed XOR, since there is no earlier byte to chain with.
      bytes[0] = (byte) (bytes[0] ^ 0x2c);
      for (int i = 1, length = bytes.length; i < length; i++) {
        // Each byte is XORed with the previous byte after that byte has been decoded, plus the
        // mask, so the loop must run forward.
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seedByte);
      }

      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure, such as a bad charset name or an input too short to fill bytes[0], is printed
      // here and ends in an empty string instead of an exception.
      e.printStackTrace();
    }
    return "";
  }
}
