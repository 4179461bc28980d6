/*
 * Bundles a handler call so it can be posted and run later: kind picks the handler, and target and
 * value are its arguments.
 */
package com.app.taoappvip.activity;


public final class GreyResultRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object value;

  public GreyResultRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.value = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    Object obj = this.value;
    Object obj2 = this.target;
    // Only kind 0 is handled; it passes target as the PictureGreyActivity and value as the String
    // to applyGreyFilter. Any other kind returns without doing anything.
    switch (this.kind) {
      case 0:
        PictureGreyActivity.applyGreyFilter((PictureGreyActivity) obj2, (String) obj);
        return;
    }
  }
}
