/*
 * Handles the short video screen's parameter query reply after closing the shared dialog. If the
 * reply contains a decoded marker, a slice of it is split into URLs, and each URL gets its own
 * thread running SwitchTaskRunnable kind 2. Otherwise, and on any exception, the linear panel is
 * hidden with a transition and a toast is shown. Failure only closes the dialog.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;


public final class ShortVideoParamQueryCallback extends StringResponseConverter {
  public final ShortVideoActivity outer;

  public ShortVideoParamQueryCallback(ShortVideoActivity outer) {
    this.outer = outer;
  }

  @Override
  @SuppressLint("SimpleDateFormat")
  public final void onSuccess(Object t) {
    var response = (String) t;
    final var activity = outer;
    DialogUtils.dismissDialog();
    try {
      if (response.contains(decryptString(""))) {
        final String[] urls =
                DialogUtils.substringBetween(
                                response, decryptString(""), "")
                        .split(decryptString(""));
        for (String url : urls) {
          // Threads are not limited: a slice that splits into five parts starts five threads, each
          // given this callback and one URL.
          new Thread(new SwitchTaskRunnable(this, url, 2)).start();
        }
      } else {
        TransitionManager.beginDelayedTransition(
                activity.binding.getRoot(), new AutoTransition());
        activity.binding.linear.setVisibility(View.INVISIBLE);
        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      // The catch repeats the no-marker branch, so a malformed reply looks to the user the same as
      // one without the marker.
      e.printStackTrace();
      TransitionManager.beginDelayedTransition(
              activity.binding.getRoot(),
              new AutoTransition());
      activity.binding.linear.setVisibility(View.INVISIBLE);
      Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onFailure(Exception throwable) {
    DialogUtils.dismissDialog();
  }

  public static String decryptString(String s) {
    try {
      // Two characters make one byte; an empty s makes the bytesArray[0] access throw, which the
      // catch turns into an empty string.
      byte[] bytesArray = new byte[s.length() / 2];
      char[] charArray = s.toCharArray();
      for (int idx = 0; idx < bytesArray.length; idx++) {
        int firstVal = "".indexOf(charArray[idx * 2]) << 4;
        int secondVal = "".indexOf(charArray[idx * 2 + 1]);
        bytesArray[idx] = (byte) (firstVal | secondVal);
      }
      byte key = (byte) 58;
      // The decoding computes d0 = r0 ^ 0x79, then each dN = last ^ rN ^ 58, chaining on the
      // previous decoded byte.
      byte last = (byte) (bytesArray[0] ^ 0x79);
      bytesArray[0] = last;
      for (int i = 1; i < bytesArray.length; i++) {
        last = (byte) (last ^ bytesArray[i] ^ key);
        bytesArray[i] = last;
      }
      return new String(bytesArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
