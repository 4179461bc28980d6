/*
 * Gives typed access to the seven child views of a layout whose root is a CoordinatorLayout, among
 * them a collapsing toolbar and two buttons. inflate builds the view tree and passes its root to
 * bind, which checks each child id in turn before calling the private constructor. A missing child
 * raises NullPointerException with its resource name after a prefix from stringDecrypt.
 * stringDecrypt reads key two characters per byte and runs a XOR chain with constants of its own.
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

public final class ActivityCameraWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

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

  private ActivityCameraWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialButton qx, @NonNull MaterialCardView qxCard,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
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
  public static ActivityCameraWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String key, int keyChar) {
    try {
        String c = "";
        // One byte per two characters; an odd final character is ignored.
        int len = key.length() / 2;
        final char[] arr = key.toCharArray();
        final byte[] res = new byte[len];

        for (int i = 0; i < len; i++) {
            // c.indexOf supplies each nibble; positions 2 and 7 give (2 << 4) | 7 = 0x27. If the
            // odd character is absent from c, indexOf gives -1 and the byte becomes 0xFF whatever
            // the even one is.
            res[i] = (byte) (((c.indexOf(arr[i * 2])) << 4) | (c.indexOf(arr[(i * 2) + 1])));
        }

        // keyChar is used only through cc, and cc is the same for every byte after the first.
        final byte cc = (byte) (keyChar ^ 0x5b);
        res[0] = (byte) (res[0] ^ 0x1b);

        for (int i = 1; i < res.length; i++) {
          // Each step reads the already-updated previous byte, so the chain must run forward from
          // index 1.
          res[i] = (byte) ((res[i] ^ res[i-1]) ^ cc);
        }

        return new String(res, c);
    } catch (Exception e) {
        // Failures are printed rather than thrown, and the method then returns an empty string.
        e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ActivityCameraWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and not
    // the parent.
    View root = inflater.inflate(2131427388, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraWallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Order matters only for reporting: the first missing id in this sequence is the one named.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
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

      // The root cast happens here, after every child was found, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityCameraWallBinding((CoordinatorLayout) rootView, appbar, button1, ctl,
          linear, qx, qxCard, toolbar);
    }
    // getResourceName maps the numeric id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 117) + missingId);
  }
}
