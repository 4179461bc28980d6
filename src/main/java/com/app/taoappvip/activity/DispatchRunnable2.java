package com.app.taoappvip.activity;

/**
 * Deferred task; {@code key} selects which caller it serves.
 */
public final class DispatchRunnable2 implements Runnable {
   /**
    * Keys 0 and 1 post work to an activity; ExoPlayer's playback-update and decoder-counter keys
    * are left out (README).
    */
   public final int key;
   public final Object target;
   public final Object argument;

   public DispatchRunnable2(int key, Object target, Object argument) {
      this.key = key;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.key) {
         case 0:
            BuyerWelfareActivity.showToast((BuyerWelfareActivity)this.target, (String)this.argument);
            return;
         case 1:
            ((ExtractAudioActivity) this.target).scanAudioFile((String) this.argument);
            return;
      }
   }
}
