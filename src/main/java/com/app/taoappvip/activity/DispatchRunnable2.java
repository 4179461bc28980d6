package com.app.taoappvip.activity;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2;
import com.google.android.exoplayer2.util.ufeddu628u640u642;
import com.google.android.exoplayer2.video.ufe9du645u62dufeaf_2;

import java.util.Arrays;
import java.util.List;

/**
 * Deferred task; {@code key} selects which caller it serves.
 */
public final class DispatchRunnable2 implements Runnable {
   /**
    * Keys 0 and 1 post work to an activity, key 2 applies a playback update to an ExoPlayerImpl,
    * and every other key reports decoder counters.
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
      boolean positionDiscontinuity = true;
      switch (this.key) {
         case 0:
            BuyerWelfareActivity.showToast((BuyerWelfareActivity)this.target, (String)this.argument);
            return;
         case 1:
            ((ExtractAudioActivity) this.target).scanAudioFile((String) this.argument);
            return;
         case 2: {
            ExoPlayerImpl impl = (ExoPlayerImpl)this.target;
            com.google.android.exoplayer2.ufea9u630u62dufebd_2.ufeb5ufeb1ufeedu639_2 update = (com.google.android.exoplayer2.ufea9u630u62dufebd_2.ufeb5ufeb1ufeedu639_2)this.argument;
            // The update's count is subtracted from the pending total first, so the flags below
            // are collected from every update while only the last one applies them.
            int remainingAcks = impl.صرفج -= update.بﺙذن;
            if (update.ﺵﺱﻭع) {
               impl.ضتﻭذ = update.ثيغه;
               impl.وكﺝﺭ = true;
            }

            if (update.ﺙلﺩج) {
               impl.ـشﺥع = update.ﻝجﻭق;
            }

            // The update is applied only once the pending counter reaches zero
            if (remainingAcks == 0) {
               Timeline timeline = update.ﺯﺵتﻝ.ﻝبـق;
               // Going from a non-empty timeline to an empty one resets the stored index to -1 and
               // the stored position to 0.
               if (!impl.ـﻙﻭغ.ﻝبـق.isEmpty() && timeline.isEmpty()) {
                  impl.ﻁقضﺩ = -1;
                  impl.ﻙغظز = 0L;
               }

               if (!timeline.isEmpty()) {
                  List timelines = Arrays.asList(((com.google.android.exoplayer2.u648u639u62bufee9_2)timeline).ﺯكعض);
                  // The assertion requires the incoming timeline to hold exactly one child per
                  // held entry, which keeps the indexed copy below inside bounds.
                  ufeddu628u640u642.ثيغه(timelines.size() == impl.ﻝفﻱه.size());
                  for (int index = 0; index < timelines.size(); index++) {
                     ((ExoPlayerImpl.u628ufe99u630u646_2)impl.ﻝفﻱه.get(index)).ﺯﺵتﻝ = (Timeline)timelines.get(index);
                  }
               }

               long discontinuityPositionUs;
               if (impl.وكﺝﺭ) {
                  // If the period id and the position both match the current state, no position
                  // discontinuity is reported.
                  if (update.ﺯﺵتﻝ.ﺯﺵتﻝ.equals(impl.ـﻙﻭغ.ﺯﺵتﻝ) && update.ﺯﺵتﻝ.ﺵﺱﻭع == impl.ـﻙﻭغ.ﻕﺏﺭﺎ) {
                     positionDiscontinuity = false;
                  }

                  if (positionDiscontinuity) {
                     if (!timeline.isEmpty() && !update.ﺯﺵتﻝ.ﺯﺵتﻝ.ﻝبـق()) {
                        com.google.android.exoplayer2.u633u62eufeabufebd_2 playbackInfo = update.ﺯﺵتﻝ;
                        ufeb5u628u647ufea9_2 periodId = playbackInfo.ﺯﺵتﻝ;
                        long positionUs = playbackInfo.ﺵﺱﻭع;
                        Object periodUid = periodId.ﻝبـق;
                        Timeline.Period period = impl.ﺯكعض;
                        timeline.getPeriodByUid(periodUid, period);
                        // The timeline is looked up to turn the period-relative position into a
                        // window position: for example, a position of 2,000,000 in a period with
                        // an offset of 500,000 gives 2,500,000.
                        discontinuityPositionUs = positionUs + period.ﺹﻅﻍز;
                     } else {
                        discontinuityPositionUs = update.ﺯﺵتﻝ.ﺵﺱﻭع;
                     }
                  } else {
                     // This value is Long.MIN_VALUE + 1, used here as the marker for "no
                     // discontinuity position".
                     discontinuityPositionUs = -9223372036854775807L;
                  }
               } else {
                  discontinuityPositionUs = -9223372036854775807L;
                  positionDiscontinuity = false;
               }

               // The flag is cleared before the update is dispatched, so a later batch starts with
               // no pending discontinuity.
               impl.وكﺝﺭ = false;
               impl.سهحﻱ(update.ﺯﺵتﻝ, 1, impl.ـشﺥع, false, positionDiscontinuity, impl.ضتﻭذ, discontinuityPositionUs, -1);
            }
            return;
         }
         default: {
            ufe9du645u62dufeaf_2 dispatcher = (ufe9du645u62dufeaf_2)this.target;
            com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2 counters = (com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2)this.argument;
            // Empty block kept for its synchronization on the counters
            synchronized (counters) {}
            ExoPlayerImpl.ufeddu628u640u642 componentListener = dispatcher.ﺯﺵتﻝ;
            int ignored = com.google.android.exoplayer2.util.u648u643ufe9dufead_2.ﻝبـق;
            componentListener.this$0.ﻍبﺯﺫ.ﺵكـﻅ(counters);
            return;
         }
      }
   }
}
