/*
 * Binds the layout_tiktok_controller layout. Its FrameLayout root holds a bottom container,
 * current and total time labels, a thumbnail, a play button, a seek bar and a title. inflate
 * produces the tree. bind looks up seven children by id in a fixed order and throws naming the
 * first one absent. The result keeps every reference in final fields. The root doubles as
 * tvContent, so the same FrameLayout is reachable through getRoot and through that field.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView currTime;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView totalTime;

  /**
   * Not a separate child: bind sets this to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout tvContent;

  /**
   * Found through R.id.t_v_title, so a search for the field's name will not match the id.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatTextView currTime,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView playBtn,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView totalTime,
      @NonNull FrameLayout tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then attached by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, and each stores its id before searching. If both the play button
    // and the title are missing, only play_btn is reported.
    missingId: {
      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      AppCompatTextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Taking tvContent from the root needs no lookup and cannot break out. A root of another
      // type throws ClassCastException here, before the title is looked up.
      FrameLayout tvContent = (FrameLayout) rootView;

      id = R.id.t_v_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, as rootView and as tvContent.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, bottomContainer, currTime,
          ivThumb, playBtn, seekBar, totalTime, tvContent, tvTitle);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 60).concat(missingId));
  }

  /**
   * Every two input characters form one byte, and an odd last character is ignored. Each byte
   * after the first is replaced by the XOR of that byte, the previous output byte and a
   * key-derived value, chaining the whole array. On any exception the trace is printed and an
   * empty string returned.
   */
  public static String stringDecrypt(String s0, int key)
  {
      try {
          int init = 109 ^ key;
          byte[] bytes = new byte[s0.length() / 2];
          char[] s = s0.toCharArray();
          for (int i = 0; i < bytes.length; i++) {
              bytes[i] = (byte) ((("".indexOf(s[i * 2]) << 4) | ("".indexOf(s[i * 2 + 1]))));
          }
          byte decode = (byte) (20 ^ bytes[0]);
          bytes[0] = decode;
          for (int j = 1; j < bytes.length; j++) {
              byte it = bytes[j];
              byte b = (byte) (decode ^ it ^ init);
              bytes[j] = b;
              decode = b;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }

}
