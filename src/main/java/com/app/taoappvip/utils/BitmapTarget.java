/*
 * Abstract base that holds a bitmap and a listener; the listener interface declares no methods.
 */
package com.app.taoappvip.utils;

import android.graphics.Bitmap;

public abstract class BitmapTarget {

  public Bitmap bitmap;
  public Listener listener;

  public interface Listener {
  }

}
