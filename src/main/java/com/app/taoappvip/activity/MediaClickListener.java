/*
 * Delegates a click on a media screen. Key 0 opens a movie's URL from a HashMap payload, and every
 * other key fetches content for a music item. The target and payload types must match the key, or
 * the casts fail at click time.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.SourceChoiceCallback;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.taoappvip.databinding.ActivityMusicBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicControllerCallback;
import com.app.taoappvip.utils.DialogUtils;

import java.util.HashMap;

/**
 * Click handler for media screens; {@code key} selects which caller it serves.
 */
public final class MediaClickListener implements View.OnClickListener {
   public final int key;
   public final Object target;
   public final Object data;

   public MediaClickListener(int key, Object target, Object data) {
      this.key = key;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      int currentKey = this.key;
      Object owner = this.target;
      Object payload = this.data;
      switch (currentKey) {
         case 0:
            MovieDetailsActivity.callOpenUrlClick((MovieDetailsActivity)owner, (HashMap)payload, view);
            return;
         default:
            MusicActivity musicActivity = ((MusicControllerCallback) owner).activity;
            Context context = musicActivity.context;
            // The media ID from the metadata's description goes to fetchContent, along with the
            // activity's context, its sheet layout and the activity itself.
            String mediaId = ((MediaMetadataCompat)payload).getDescription().getMediaId();
            SourceChoiceCallback.fetchContent(context, mediaId, ((ActivityMusicBinding)musicActivity.binding).sheetLayout, musicActivity);
      }
   }
}
