/*
 * Binds the views of the activity_random_beauties layout, whose root is a drawer layout, to typed
 * final fields. inflate builds the view tree from that layout resource and passes its root to
 * bind. bind looks up each required child by id in a fixed order. It either returns a binding that
 * holds all of them or throws a NullPointerException naming the first id it could not find.
 * stringDecrypt turns its hex-encoded argument into the prefix of that exception message.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityRandomBeautiesBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the root view for both; getRoot
   * hands it out.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerRoot;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private ActivityRandomBeautiesBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialCardView card,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerRoot, @NonNull ConstraintLayout linear,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.card = card;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.drawerRoot = drawerRoot;
    this.linear = linear;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attach is always
    // false. Attaching, when asked, happens below, so the root is added once. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_random_beauties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the return and reaches the
    // exception code with id still set to the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root is itself the drawer, so it needs no lookup. If the layout's root is another view
      // type, this cast throws ClassCastException before the lookups below it run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_root;
      NavigationView drawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoot == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new ActivityRandomBeautiesBinding((DrawerLayout) rootView, appbar, bottom, button1,
          button2, button3, card, coordinatorLayout, drawerLayout, drawerRoot, linear, toolbar,
          videoview);
    }
    // Turns the numeric id into its resource name, for example the drawer_root entry when the
    // NavigationView lookup failed, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 38).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained by XOR with a mask derived from seed.
  public static String stringDecrypt(String encoded, int seed) {
      // Any exception while decoding is printed and turned into an empty result instead of being
      // thrown. An input too short to produce a first byte is one such case.
      try {
          String hexDigits = "";
          String charset = "";
          // Two hex characters make one byte, so a trailing odd character is dropped.
          int byteCount = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bs = new byte[byteCount];
          for (int index = 0; index < byteCount; index++) {
              int charIndex = index * 2;
              // The first character of each pair is the high nibble, shifted into bits 4 to 7; its
              // value is its position in hexDigits.
              int high = hexDigits.indexOf(chars[charIndex]) << 4;
              int lowIndex = charIndex + 1;
              bs[index] = (byte) (hexDigits.indexOf(chars[lowIndex]) | high);
          }
          // For the seed of 38 used in bind, the mask is 38 ^ 23 = 49.
          int mask = seed ^ 23;
          // The first byte has no previous byte to chain from, so it is unmasked with a fixed
          // constant.
          bs[0] = (byte) (bs[0] ^ 0x73);
          for (int index = 1; index < byteCount; index++) {
              // bs[index - 1] already holds the decoded previous byte, so each byte depends on all
              // the bytes before it. The loop must therefore run forward from index 1.
              bs[index] = (byte) (bs[index] ^ bs[index - 1] ^ mask);
          }
          return new String(bs, charset);
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}
