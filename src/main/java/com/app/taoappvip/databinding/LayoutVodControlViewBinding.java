/*
 * Wraps the inflated video-control layout so its views can be reached through typed fields. The
 * inflate methods build the view tree from R.layout.layout_vod_control_view and pass its root to
 * bind. bind looks up every required child by id, then either returns an object holding all of
 * them or throws a NullPointerException naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to one. stringDecrypt supplies the prefix of that exception
 * message by turning pairs of characters into bytes and undoing a chained XOR.
 */
package com.app.taoappvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoappvip.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a newly inflated tree needs its own bind call.
 */
public final class LayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final AppCompatTextView currTime;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView proportion;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatImageView speed;

  @NonNull
  public final AppCompatTextView totalTime;

  private LayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull AppCompatTextView currTime, @NonNull AppCompatImageView fullscreen,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView proportion,
      @NonNull SeekBar seekBar, @NonNull AppCompatImageView speed,
      @NonNull AppCompatTextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.proportion = proportion;
    this.seekBar = seekBar;
    this.speed = speed;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast and passed in, so this object's views are added
    // to or removed from a parent through it.
    return rootView;
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false whatever attachToParent says, so the parent's layout params are still
    // applied, then attaches by hand. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. The
      // order of these lookups decides which view is reported when several are missing.
      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      AppCompatTextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.proportion;
      AppCompatImageView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatImageView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.total_time;
      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a FrameLayout, even when
      // every child was found.
      return new LayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, fullscreen, ivPlay, proportion, seekBar, speed, totalTime);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
    		91).concat(missingId));
  }

/**
 * Each pair of input characters becomes one byte: the first character's index in a lookup string
 * gives the high four bits and the second's gives the low four, so indexes 3 and 10 give 3 << 4 |
 * 10 = 0x3A. The bytes are then unchained with XOR and decoded to a String. Any exception is
 * printed and an empty string is returned instead of being thrown.
 */
public static String stringDecrypt(String value,int ran) {
		try
		{
			int len = value.length() / 2;
			char[] chars = value.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; i++) {
				int index = i * 2;
				int ret = "".indexOf(chars[index]);
				ret <<= 4;
				ret |= "".indexOf(chars[index+1]);
				bytes[i] = (byte) ret;
			}
			// With ran 91 (0x5B), the key is 0x5B ^ 0x25 = 0x7E.
			byte key = (byte) (ran ^ 0x25);
			// The first byte has no previous output to chain from, so it is XORed with a fixed
			// constant instead of the key.
			byte prev = (byte) (bytes[0] ^ 0x3d);
			bytes[0] = prev;
			for (int i = 1; i < len; i++) {
				// Each output byte depends on the one before it, so the loop must run front to
				// back; for example, prev 0x10, input 0x22 and key 0x7E give 0x10 ^ 0x22 ^ 0x7E =
				// 0x4C.
				prev = (byte) (prev ^ bytes[i] ^ key);
				bytes[i] = prev;
			}
			return new String(bytes,"");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
