package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler shared by several screens; {@code key} selects which one it serves.
 */
public final class ClickListener implements View.OnClickListener {
   /**
    * Keys 0 to 9 each send the click to a specific screen; any other key is handled as the
    * password-visibility toggle, which expects a text-field delegate as target.
    */
   public final int key;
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
            // Key 6 reaches the activity through the callback's outer reference and opens
            // DownActivity directly, with no extra data.
            ShortVideoTestActivity$1 videoCallback = (ShortVideoTestActivity$1)this.target;
            ShortVideoTestActivity videoActivity = videoCallback.this$0;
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
         default:
            // Toggles password visibility while keeping the cursor position
            com.google.android.material.textfield.u63au637u62fu633_2 delegate = (com.google.android.material.textfield.u63au637u62fu633_2)this.target;
            TextView editText = delegate.ﺙلﺩج;
            if (editText != null) {
               // The selection end is read before the transformation method changes, because
               // changing it can reset the cursor.
               int selectionEnd = editText.getSelectionEnd();
               editText = delegate.ﺙلﺩج;
               // The field is read again and null-checked before the instanceof test, so the check
               // applies to the current value.
               if (editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  delegate.ﺙلﺩج.setTransformationMethod(null);
               } else {
                  delegate.ﺙلﺩج.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               // getSelectionEnd returns -1 when there is no selection, so the cursor is restored
               // only for a valid position.
               if (selectionEnd >= 0) {
                  delegate.ﺙلﺩج.setSelection(selectionEnd);
               }

               // The delegate is notified after the change so that its toggle state matches the
               // new transformation.
               delegate.ﻍبﺯﺫ();
            }
      }
   }
}
