/*
 * Routes a single View click to one of ten handlers, chosen by the integer key fixed at
 * construction, so one listener class can serve many screens. The constructor stores an untyped
 * target, and onClick casts it to the type that the key implies before delegating. A key outside 0
 * to 9 matches no case, so the click is ignored.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler shared by several screens; {@code key} selects which one it serves.
 */
public final class ClickListener implements View.OnClickListener {
   /**
    * Keys 0 to 9 each send the click to a specific screen.
    */
   public final int key;
   /**
    * The runtime type of the target must match the key. A mismatch throws ClassCastException only
    * when the view is clicked, not at construction.
    */
   public final Object target;

   public ClickListener(Object target, int key) {
      this.key = key;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.key) {
         case 0:
            ((AvatarTwoActivity) this.target).handleBackClick(view);
            return;
         case 1:
            BrainsActivity.callOnGetClick((BrainsActivity)this.target, view);
            return;
         case 2:
            FontSizeActivity.handleClick((FontSizeActivity)this.target, view);
            return;
         case 3:
            IdiomActivity.onBackClicked((IdiomActivity)this.target, view);
            return;
         case 4:
            LrcSearchActivity.callSearchLyrics((LrcSearchActivity)this.target, view);
            return;
         case 5:
            PhoneAttributionActivity.dispatchBackClick((PhoneAttributionActivity)this.target, view);
            return;
         case 6:
            // For this key the target is a callback object, not the activity. Its activity field
            // supplies both the Context for the Intent and the screen that starts DownActivity.
            ShortVideoTestAtlasCallback videoCallback = (ShortVideoTestAtlasCallback)this.target;
            ShortVideoTestActivity videoActivity = videoCallback.activity;
            Context context = videoActivity.context;
            videoActivity.startActivity(new Intent(context, DownActivity.class));
            return;
         case 7:
            TranslationActivity.handleTranslateClick((TranslationActivity)this.target, view);
            return;
         case 8:
            VolumeActivity.handleClick((VolumeActivity)this.target, view);
            return;
         case 9:
            ((BottomSheetDialog)this.target).dismiss();
            return;
      }
   }
}
