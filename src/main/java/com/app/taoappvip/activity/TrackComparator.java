package com.app.taoappvip.activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the avatar maker's files; the other key was ExoPlayer's track-selection lambda and is
 * dropped.
 */
public final class TrackComparator implements Comparator {
   public final int key;

   public TrackComparator(int key) {
      this.key = key;
   }

   @Override
   public final int compare(Object first, Object second) {
      return AvatarMakeActivity.compareFiles((File) first, (File) second);
   }
}
