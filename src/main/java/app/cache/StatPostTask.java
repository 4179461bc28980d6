/*
 * Ends an activity or fragment page view, on whichever thread runs it. It reads the activity the
 * weak reference still holds and picks the same cache item that startPageView filled. If that item
 * is flagged, it records the stored start time, the current end time and the activity's title
 * through the session, then clears the flag.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

// 设计为线程任务，传递activity
public final class StatPostTask implements Runnable {
   public final SessionOwner core;
   public final WeakReference activityRef;
   public final boolean isFragment;
   public final Context context;
   
   public StatPostTask(SessionOwner sessionOwner, WeakReference activityRef, boolean isFragment, Context context) {
      this.core = sessionOwner;
      this.activityRef = activityRef;
      this.isFragment = isFragment;
      this.context = context;
   }
   
   public final void run() {
      Activity activity = (Activity)this.activityRef.get();
      if (activity == null) {
         return;
      }
      
      Class activityClass = activity.getClass();
      String name = activity.getClass().getName();
      String simpleName = activity.getClass().getSimpleName();
      CharSequence title = activity.getTitle();
      if (title == null) {
         title = "";
      }

      String titleText = title.toString();

      if (!this.isFragment) {
         "End page view ".concat(activityClass.getSimpleName());
      }
      long now = System.currentTimeMillis();
      // started is cleared whether or not a page was open, so the next page start runs the
      // session-expiry check again.
      core.session.started = false;

      // 是否有成对出现的事件
      StatSession.CacheItem cacheItem;
      if (this.isFragment) {
         cacheItem = core.session.currentItem;
      } else {
         cacheItem = core.session.sessionInfo;
      }

      if (!cacheItem.flagged) {
         if (!this.isFragment) {
            "[WARNING] 遗漏StatService.onResume(Activity), 请检查邻近页面埋点: ".concat(name);
         }
      } else {
         String key = cacheItem.key;
         long timestamp = cacheItem.timestamp;
         // The start name comes from the cache item and the end name from this activity, so the
         // two differ if starts and ends were not paired.
         core.session.recordEvent(context, key, name, timestamp, now, simpleName, titleText, name, isFragment, false);
         cacheItem.flagged = false;

         core.session.sessionId = now;
      }

   }
}
