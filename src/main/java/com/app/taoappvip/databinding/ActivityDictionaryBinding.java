/*
 * Binds the activity_dictionary layout: an app bar, collapsing toolbar layout, toolbar, extended
 * floating action button, RecyclerView and a text input pair, under a CoordinatorLayout root.
 * inflate reads the layout and hands the root to bind. bind looks up the seven children in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws with the first
 * missing view's resource name, after a message prefix decoded by stringDecrypt, which turns
 * character pairs into bytes and undoes an XOR chain.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  /**
   * Looked up independently of textInputLayout; bind does not check that one view sits inside the
   * other.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDictionaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fab = fab;
    this.rv = rv;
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
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  // Decodes a hex string whose bytes are chained together with XOR.
  public static String stringDecrypt(String encryptedString, int key) {
    String cryText = "";
    try {
      // Integer division takes two characters per byte and ignores a trailing odd character: nine
      // characters give four bytes.
      int realLength = encryptedString.length() / 2;
      char[] chars = encryptedString.toCharArray();
      byte[] bytes = new byte[realLength];
      for (int i = 0; i < realLength; i++) {
        String alphabet = "";
        // The pair's first character supplies the high nibble and the second the low nibble, by
        // position in the alphabet: positions 6 and 12 give 0x6C.
        int value = alphabet.indexOf(chars[i * 2]) << 4 | alphabet.indexOf(chars[i * 2 + 1]);
        bytes[i] = (byte) (value);
      }
      // The first byte is undone against this constant alone, and it starts the chain every later
      // byte depends on.
      byte current = (byte) (0x06 ^ bytes[0]);
      bytes[0] = current;
      // With the key 111 passed by bind, the mask is 0x6f ^ 0x43 = 0x2c.
      byte mask = (byte) (key ^ 0x43);
      for (int i = 1; i < realLength; i++) {
        // Each byte uses the previous decoded byte. For example, a decoded 0x10, then raw 0x3c
        // with mask 0x2c, gives 0x10 ^ 0x3c ^ 0x2c = 0x00.
        current = (byte) (current ^ bytes[i] ^ mask);
        bytes[i] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Exceptions are printed and swallowed, so the method returns cryText instead of failing.
      e.printStackTrace();
    }
    return cryText;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but the inflater never attaches the view; the check
    // below does that.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it on the first absent view. The order
    // is appbar, ctl, fab, rv, textInputEditText, textInputLayout, toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, otherwise this cast throws ClassCastException
      // and not the missing-view error.
      return new ActivityDictionaryBinding((CoordinatorLayout) rootView, appbar, ctl, fab, rv,
          textInputEditText, textInputLayout, toolbar);
    }
    // Reached only by a break. getResourceName turns the id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 111).concat(missingId));
  }
}
