package com.app.taoappvip.activity;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ufeb5u628u647ufea9_2;
import com.google.common.collect.ufecdu628ufeafufeab_2$1;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator shared by several callers; {@code key} selects the ordering.
 */
public final class TrackComparator implements Comparator {
   public final int key;

   public TrackComparator(int key) {
      this.key = key;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.key) {
         case 0:
            return AvatarMakeActivity.compareFiles((File)first, (File)second);
         default:
            // Track lists are compared first by their best entries, then by size, then by a second
            // ordering of their maxima; Collections.max throws on an empty list.
            List firstTracks = (List)first;
            List secondTracks = (List)second;
            int selectionComparison = DefaultTrackSelector.ufeddu62cufeedu642_2.ﺙلﺩج((DefaultTrackSelector.ufeddu62cufeedu642_2)Collections.max(firstTracks, new com.google.android.exoplayer2.trackselection.ufeddu641ufef1u647_2(0)), (DefaultTrackSelector.ufeddu62cufeedu642_2)Collections.max(secondTracks, new com.google.android.exoplayer2.trackselection.ufeddu641ufef1u647_2(0)));
            DefaultTrackSelector.ufeddu62cufeedu642_2 firstMax = (DefaultTrackSelector.ufeddu62cufeedu642_2)Collections.max(firstTracks, new ufeb5u628u647ufea9_2());
            DefaultTrackSelector.ufeddu62cufeedu642_2 secondMax = (DefaultTrackSelector.ufeddu62cufeedu642_2)Collections.max(secondTracks, new ufeb5u628u647ufea9_2());
            // Each later comparison only settles ties left by the earlier ones.
            return ufecdu628ufeafufeab_2$1.ﺙلﺩج(selectionComparison).ﻝبـق(firstTracks.size(), secondTracks.size()).ﺯﺵتﻝ(firstMax, secondMax, new ufeb5u628u647ufea9_2()).ثيغه();
      }
   }
}
