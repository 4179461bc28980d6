/*
 * Binds the activity_folder_clean layout to typed fields, including its RecyclerView and toolbar
 * views, under a CoordinatorLayout root. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and then calls bind. bind finds each child by id in turn and
 * stops at the first one it cannot find. It then throws a NullPointerException carrying the
 * missing resource name behind a prefix from stringDecrypt.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityFolderCleanBinding implements ViewBinding {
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
  public final AppCompatTextView now;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only through bind, which passes only views it has found.
   */
  private ActivityFolderCleanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull AppCompatTextView now, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.ctl = ctl;
    this.linear = linear;
    this.now = now;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent. A non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_folder_clean, parent, false);
    // Requires a non-null parent when true; addView is invoked on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderCleanBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the lookup. A null result jumps past the return, so id
    // identifies the first view in this sequence that is missing.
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

      id = R.id.now;
      AppCompatTextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ActivityFolderCleanBinding((CoordinatorLayout) rootView, appbar, button1, ctl,
          linear, now, recyclerView, toolbar);
    }
    // Maps the id of the missing view to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses key 85 for the message prefix, with the resource name appended.
    throw new NullPointerException(stringDecrypt("", 85).concat(missingId));
  }
    /**
     * Decodes data by mapping each pair of characters to one byte through lookup positions. It
     * then undoes a chained XOR in which each byte depends on the one before. Exceptions are
     * printed, and an empty string is returned instead.
     */
    public static String stringDecrypt(String data, int key){
        try{
            // Integer division pairs the characters, so an input of length 5 produces 2 bytes and
            // its last character is ignored.
            int nCharLen = data.length() / 2;
            char[] tmpData = data.toCharArray();
            byte[] bin = new byte[nCharLen];
            for (int i = 0; i < nCharLen; i++) {
                int nPos = i * 2;
                bin[i] = (byte) ((("").indexOf(tmpData[nPos]) << 4) | ("").indexOf(tmpData[nPos + 1]));
            }
            // Key 85 gives a mask of 85 ^ 0x1e = 0x4B for bytes after the first.
            byte bXorVal = (byte) (key ^ 0x1e);
            // The first byte gets only this fixed XOR and starts the chain.
            byte bPrevTmp = (byte) (1 ^ bin[0]);
            bin[0] = bPrevTmp;
            for (int i = 1; i < nCharLen; i++) {
                // out[i] = out[i-1] ^ in[i] ^ mask, so bytes must be decoded in order, and a bad
                // byte alters every later result.
                bPrevTmp = (byte) ((bPrevTmp ^ bin[i]) ^ bXorVal);
                bin[i] = bPrevTmp;
            }
            // Decodes the bytes with the charset named by the second argument. An unsupported name
            // throws, and the catch returns an empty string.
            return new String(bin, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
