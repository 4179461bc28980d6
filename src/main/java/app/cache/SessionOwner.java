/*
 * Collects page-view and event statistics. The public entry points (onResume, startPageView,
 * reportPage and onEvent) check their input and inspect the caller's stack on the calling thread.
 * They then post the real work to one core handler thread, so the shared StatSession is changed in
 * call order on that thread. initialize reads manifest meta-data once into crash capture,
 * send-strategy and Wi-Fi preferences, and registers lifecycle receivers. scheduleSend posts a
 * delayed upload check to a second data thread. A page opens when a cache item's flag and start
 * time are set, and closes when its duration is recorded and the flag is cleared.
 */
package app.cache;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.NativeCrashHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionOwner {
   public final FeedViewCrawler tracker;
   /**
    * Apart from the constructor, this class reads and writes the session only inside runnables
    * posted to coreHandler, so those changes run one at a time without locks.
    */
   public final StatSession session;
   /**
    * The 10 given to this HandlerThread is an android.os.Process priority, where 10 is
    * THREAD_PRIORITY_BACKGROUND.
    */
   public final Handler coreHandler;
   /**
    * Created on first use by getInstance.
    */
   public static SessionOwner instance;
   /**
    * True while an upload check is waiting on dataHandler; it is set after postDelayed and cleared
    * at the end of that runnable, so scheduleSend calls during the 5-second wait return early.
    */
   public volatile boolean sendScheduled = false;
   /**
    * Set only at the end of the config task on the core thread; volatile so the check in
    * initialize on other threads sees the write.
    */
   public volatile boolean initialized = false;
   public Runnable config;
   public final Handler dataHandler;
   
   /**
    * Starts both handler threads and builds an empty session. It has separate cache items for
    * activity pages (sessionInfo) and fragment pages (currentItem), zeroed times, no entries, and
    * forceReport on.
    */
   public SessionOwner() {
      HandlerThread core = new HandlerThread("BDStatCore", 10);
      core.start();
      this.coreHandler = new Handler(core.getLooper());
      this.session = new StatSession();
      this.session.finished = false;
      this.session.entries = new HashMap<>();
      this.session.sessionInfo = new StatSession.CacheItem();
      this.session.currentItem = new StatSession.CacheItem();
      this.session.started = false;
      this.session.sessionId = 0L;
      SessionData record = new SessionData();
      record.startTime = 0L;
      record.firstTime = 0L;
      record.baseTime = 0L;
      record.totalTime = 0L;
      record.lastTime = 0L;
      record.source = 0;
      record.events = new ArrayList<>();
      record.launch = null;
      this.session.sessionData = record;
      this.session.sessionTimeout = 0;
      this.session.dataSize = 0;
      this.session.sessionStart = 0L;
      this.session.forceReport = true;
      this.tracker = new FeedViewCrawler();
      HandlerThread data = new HandlerThread("dataAnalyzeThread");
      data.start();
      // Unlike the core thread, this is java.lang.Thread priority, where 10 is MAX_PRIORITY, and
      // it is applied after the thread has started.
      data.setPriority(10);
      this.dataHandler = new Handler(data.getLooper());
   }
   
   public static SessionOwner getInstance() {
      if (instance == null) {
         synchronized(SessionOwner.class) {
            if (instance == null) {
               instance = new SessionOwner();
            }
         }
      }

      return instance;
   }
   
   /**
    * Both the timer type and the time are taken before posting. getEventTimer reads the current
    * thread's stack, which inside the task would show only the looper, and the start time should
    * be the call time, not the time the core thread gets to it.
    */
   public final void onResume(final Context context, final String pageId) {
      if (context == null) {
         return;
      }

      if (TextUtils.isEmpty(pageId)) {
         return;
      }
      
      initialize(context);
      scheduleSend(context);

      final int eventTimer = getEventTimer();
      final long currentTime = System.currentTimeMillis();

      this.coreHandler.post(new Runnable() {
         @Override
         public void run() {
            handleSessionContext(context, currentTime, pageId, eventTimer);
         }
      });
   }
   
   /**
    * A page name with no entry from getEntry is ignored. The session-expiry check (trigger given,
    * source 3) runs only for the first page since started was last cleared by a page end.
    */
   private void handleSessionContext(Context context, long now, String pageId, int trigger) {
      this.session.restoreCache(context, now);
      if (!TextUtils.isEmpty(pageId)) {
         StatSession.CacheItem cacheFlag = this.session.getEntry(pageId);
         if (cacheFlag != null) {
            if (!this.session.started) {
               this.session.startSessionIfExpired(context, this.session.sessionId, now, trigger, 3);
               this.session.started = true;
            }

            cacheFlag.flagged = true;
            cacheFlag.timestamp = now;
         }
      }
   }
   
   // 获取当前事件计时器触发类型
   // 1：Activity
   // 2：Fragment
   // 3：无法统计到Activity及Fragment，只统计页面名称
   private int getEventTimer() {
      // Looked up by name so that a missing framework Fragment class leaves this null and only the
      // androidx check applies.
      Class fragment = null;
      try {
         fragment = Class.forName("android.app.Fragment");
      } catch (ClassNotFoundException classNotFound) {
      }

      Class supportFragmentv4 = Fragment.class;

      // Walks the stack from the innermost frame and stops at the first onResume frame whose class
      // is an Activity or fragment. For example, a call from MyActivity.onResume gives 1; with no
      // matching frame the result stays 3.
      StackTraceElement[] stack = Thread.currentThread().getStackTrace();
      int index = 0;
      int timer = 3;
      Class walker = null;
      while (true) {
         if (stack == null || index >= stack.length) {
            break;
         }

         String name = stack[index].getClassName();
         if (!TextUtils.isEmpty(name) && "onResume".equals(stack[index].getMethodName())) {
            walker = null;
            try {
               // A class that cannot be loaded is caught as Throwable and its frame is skipped.
               walker = Class.forName(name);
            } catch (Throwable classNotFound) {}

            if (walker != null) {
               if (Activity.class.isAssignableFrom(walker)) {
                  timer = 1;
                  break;
               }

               if ((fragment != null && fragment.isAssignableFrom(walker))
                     || (supportFragmentv4 != null && supportFragmentv4.isAssignableFrom(walker))) {
                  timer = 2;
                  break;
               }
            }
         }

         ++index;
      }

      return timer;
   }

   public final void startPageView(final Activity act, boolean isFragment) {
      if (act == null) {
         return;
      }

      final Context appContext = act.getApplicationContext();
      if (appContext == null) {
         return;
      }

      initialize(appContext);
      scheduleSend(appContext);

      // The activity is held weakly so a queued task does not keep a finished activity alive; if
      // it is collected first, the page start is dropped.
      final WeakReference activityRef = new WeakReference<>(act);
      final boolean isFragment2 = isFragment;

      this.coreHandler.post(new Runnable() {
         public final void run() {
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
               return;
            }

            Class activityClass = activity.getClass();
            String name = activity.getClass().getName();
            long now = System.currentTimeMillis();

            // 若上一条轨迹记录尚未填写下一页面，则补上当前页面
            if (isFragment2) {
               StatConfig recorder = StatConfig.instance;
               JSONArray events = recorder.cachedTraces;
               // Example: the last trace has t = 10000 and no "np". A start at 11200 (1200 ms
               // later, within 1500) writes "np" as the class name plus "|11200", with the name
               // cut to 1024 characters. A start at 11600 leaves it unchanged.
               if (events != null && events.length() != 0 && !TextUtils.isEmpty(name)) {
                  try {
                     String pageName = name.length() > 1024 ? name.substring(0, 1024) : name;
                     JSONArray trail = recorder.cachedTraces;
                     JSONObject last = (JSONObject) trail.get(trail.length() - 1);
                     if (last != null) {
                        String nextPage = last.optString("np");
                        long time = last.optLong("t");
                        long nowMillis = System.currentTimeMillis();
                        if (nowMillis - time <= 1500L && TextUtils.isEmpty(nextPage)) {
                           last.put("np", pageName + "|" + nowMillis);
                           JSONArray updated = recorder.cachedTraces;
                           // org.json returns the stored object, so the edit is already in place;
                           // the put stores that same object again and save persists the trail.
                           updated.put(updated.length() - 1, last);
                           recorder.save(appContext);
                        }
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }

            if (!isFragment2) {
               "Start page view ".concat(activityClass.getSimpleName());
            }

            StatSession statSession = SessionOwner.this.session;
            statSession.restoreCache(appContext, now);
            if (!TextUtils.isEmpty(name)) {

               StatSession.CacheItem item;
               // Fragments and activities use different cache items, so a fragment page can be
               // open while its activity's page is still open.
               if (isFragment2) {
                  item = statSession.currentItem;
               } else {
                  item = statSession.sessionInfo;
               }

               if (item.flagged && !isFragment2) {
                  "[WARNING] 遗漏StatService.onPause(Activity), 请检查邻近页面埋点: ".concat(name);
               }

               if (!statSession.started) {
                  statSession.startSessionIfExpired(appContext, statSession.sessionId, now, 1, 1);
                  statSession.started = true;
               }

               // key and timestamp are what the matching page end reads back as the page name and
               // start time.
               item.flagged = true;
               item.key = name;
               item.timestamp = now;
            }
         }
      });
   }

   /**
    * Ends the page view of the named page that onResume(Context, String) started and records it.
    * Like StatPostTask, it ends the session's start and keeps the end time in sessionId.
    */
   public final void reportPage(Context context, final String pageName, final boolean pending) {
      if (context == null || TextUtils.isEmpty(pageName)) {
         return;
      }

      final Context appContext = context.getApplicationContext();
      initialize(appContext);
      final long now = System.currentTimeMillis();
      // As in onResume, the end time is captured before posting.
      this.coreHandler.post(new Runnable() {
         @Override
         public void run() {
            StatSession statSession = SessionOwner.this.session;
            statSession.restoreCache(appContext, now);
            statSession.started = false;
            StatSession.CacheItem item = statSession.getEntry(pageName);
            // Only a flagged page is recorded. A repeat call for the same name finds the flag
            // cleared and records nothing.
            if (item.flagged) {
               // pending fills the argument slot that StatPostTask fills with its isFragment flag.
               statSession.recordEvent(appContext, item.key, pageName, item.timestamp, now, pageName, "", pageName, pending, false);
               item.flagged = false;
               statSession.sessionId = now;
            }
         }
      });
   }

   public final void initialize(final Context context) {

      DeviceIdProvider provider = DeviceIdProvider.getInstance();
      DeviceInfoCache cache = provider.cache;

      // The stat id meta-data is read once and cached. It is copied into appKey on every call,
      // even after initialization, but only when lifecycle is ready and auto-track is off.
      if (cache.statId == null) {
         cache.statId = AppInfo.getMetaData(context, "BaiduMobAd_STAT_ID");
      }

      String appId = cache.statId;
      if (!TextUtils.isEmpty(appId) && LifecycleState.ready && !AutoTrackSettings.settings.enabled) {
         StatConfig.instance.appKey = appId;
      }
      
      // initialized is only set later on the core thread. Calls made before then each post a
      // config task. The check at the top of that task turns the later tasks into no-ops.
      if (this.initialized) {
         return;
      }
      
      // The class lock and registered flag make receiver registration happen once per process,
      // even when several threads call initialize before the config task finishes.
      synchronized(ReceiverRegistry.class) {
         if (!ReceiverRegistry.registered) {
            ReceiverRegistry.registerAll();
            
            ActivityMonitor monitor = ActivityMonitor.instance;
            monitor.reset();
            monitor.addReceiver(ReceiverRegistry.receiverA);
            monitor.addReceiver(ReceiverRegistry.receiverB);
            monitor.addReceiver(ReceiverRegistry.receiverC);
            monitor.addReceiver(ReceiverRegistry.receiverD);

            if (!monitor.registered) {
               monitor.callbacks = new ActivityMonitor.Callbacks(monitor);

               // If the application context is not an Application, the cast throws and is ignored;
               // monitor.registered is still set, so registration is attempted only once.
               try {
                  Context appContext = context.getApplicationContext();
                  ((Application)appContext).registerActivityLifecycleCallbacks(monitor.callbacks);
               } catch (Exception regError) {
               }

               monitor.registered = true;
            }

            ReceiverRegistry.registered = true;
         }
      }
      
      this.coreHandler.post(new Runnable() {
         public final void run() {
            if (SessionOwner.this.initialized) {
               return;
            }
            
            PrefsHelper prefs = PrefsHelper.instance;
            SendStrategy strategy = SendStrategy.APP_START;
            android.content.SharedPreferences.Editor editor;
            String crashEnabled;
            try {
               crashEnabled = AppInfo.getMetaData(context, "BaiduMobAd_EXCEPTION_LOG");
               if (!TextUtils.isEmpty(crashEnabled)) {
                  // Only the exact string "true" turns on crash capture; any other value leaves it
                  // off.
                  if ("true".equals(crashEnabled)) {
                     CrashHandler reporter = CrashHandler.instance;
                     Context applicationContext = context.getApplicationContext();
                     reporter.context = applicationContext;
                     if (applicationContext != null && !reporter.started) {
                        reporter.started = true;
                        CrashHandler crashHandler = CrashHandler.instance;
                        crashHandler.context = applicationContext;
                        // The previous default handler is saved only once, so a repeat run cannot
                        // replace it with this handler.
                        if (crashHandler.defaultHandler == null) {
                           crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                           Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                        NativeCrashHandler.init(reporter.context);
                     }
                  }
               }
            } catch (Exception err) {
            }
            
            // strategy starts as APP_START. Each recognised value writes sendLogtype 0, 1 or 2,
            // and ONCE_A_DAY also sets timeinterval to 24. Any other string writes nothing.
            String sendStrategy;
            try {
               sendStrategy = AppInfo.getMetaData(context, "BaiduMobAd_SEND_STRATEGY");
               if (!TextUtils.isEmpty(sendStrategy)) {
                  if (sendStrategy.equals("APP_START")) {
                     editor = prefs.getPrefs(context).edit();
                     editor.putInt("sendLogtype", 0);
                     editor.commit();
                  } else if (sendStrategy.equals("ONCE_A_DAY")) {
                     strategy = SendStrategy.ONCE_A_DAY;
                     editor = prefs.getPrefs(context).edit();
                     editor.putInt("sendLogtype", 1);
                     editor.commit();
                     editor = prefs.getPrefs(context).edit();
                     editor.putInt("timeinterval", 24);
                     editor.commit();
                  } else if (sendStrategy.equals("SET_TIME_INTERVAL")) {
                     strategy = SendStrategy.SET_TIME_INTERVAL;
                     editor = prefs.getPrefs(context).edit();
                     editor.putInt("sendLogtype", 2);
                     editor.commit();
                  }
               }
            } catch (Exception strategyError) {
            }
            
            try {
               // The ordinal is compared with 2, not with a named constant. The value must be 1 to
               // 24: "6" is stored, "0" or "48" is ignored, and a non-number throws
               // NumberFormatException and is skipped.
               sendStrategy = AppInfo.getMetaData(context, "BaiduMobAd_TIME_INTERVAL");
               if (!TextUtils.isEmpty(sendStrategy)) {
                  int val = Integer.parseInt(sendStrategy);
                  if (strategy.ordinal() == 2 && val > 0 && val <= 24) {
                     android.content.SharedPreferences.Editor intervalEditor = prefs.getPrefs(context).edit();
                     intervalEditor.putInt("timeinterval", val);
                     intervalEditor.commit();
                  }
               }
            } catch (Exception intervalError) {
            }
            
            try {
               // Only the exact strings "true" and "false" change the preference.
               sendStrategy = AppInfo.getMetaData(context, "BaiduMobAd_ONLY_WIFI");
               if (!TextUtils.isEmpty(sendStrategy)) {
                  if ("true".equals(sendStrategy)) {
                     editor = prefs.getPrefs(context).edit();
                     editor.putBoolean("onlywifi", true);
                     editor.commit();
                  } else if ("false".equals(sendStrategy)) {
                     editor = prefs.getPrefs(context).edit();
                     editor.putBoolean("onlywifi", false);
                     editor.commit();
                  }
               }
            } catch (Exception wifiError) {
            }
            
            // Each block above catches its own exceptions, so this line always runs, and the flag
            // flips only after all preference writes.
            SessionOwner.this.initialized = true;
         }
      });
   }

   public final void onEvent(final Context context, final String eventName, boolean flag) {
      if (context == null) {
         return;
      }
      
      if (TextUtils.isEmpty(eventName)) {
         return;
      }
      
      initialize(context);
      // The event is tagged with the first Activity subclass found on the caller's stack, or with
      // an empty string if there is none; this must happen before posting for the same reason as
      // in onResume.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      Class pageClass = null;
      String activityName = "";

      for(int i = 0; i < stackTrace.length; ++i) {
         String className = stackTrace[i].getClassName();
         if (!TextUtils.isEmpty(className)) {
            pageClass = null;

            try {
               pageClass = Class.forName(className);
            } catch (Throwable classNotFound) {
            }

            if (pageClass != null && Activity.class.isAssignableFrom(pageClass)) {
               activityName = pageClass.getName();
               break;
            }
         }
      }

      long javaTime = System.currentTimeMillis();
      this.coreHandler.post(new EventTask(this, eventName, context, activityName, javaTime, flag));
   }

   public final void scheduleSend(final Context context) {
      DeviceIdProvider.getInstance();
      // Checks run in order: the "bplus" preference (default true), then the feature flag, then
      // whether a check is already pending. Any failing check returns without posting.
      if (!context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getBoolean("bplus", true)) {
         return;
      }
      
      FeatureFlags.getInstance();
      if (!FeatureFlags.enabled) {
         return;
      }
      
      if (this.sendScheduled) {
         return;
      }
      
      Handler handler = this.dataHandler;
      if (handler == null) {
         return;
      }
      
      final Handler dataHandler = this.dataHandler;
      // Runs 5000 ms later on the data thread.
      dataHandler.postDelayed(new Runnable() {
         public final void run() {
            try {
               boolean serviceRunning = false;
               List service = null;
               ActivityManager manager = (ActivityManager)context.getSystemService("activity");
               if (manager != null) {
                  try {
                     // Integer.MAX_VALUE as the limit makes the system list every running service.
                     service = manager.getRunningServices(2147483647);

                     for (int i = 0; service != null && i < service.size(); ++i) {
                        if ("com.baidu.bottom.service.BottomService"
                              .equals(((ActivityManager.RunningServiceInfo) service.get(i)).service.getClassName())) {
                           serviceRunning = true;
                           break;
                        }
                     }
                  } catch (Exception err) {
                     CrashHandler.report(err);
                  }
               }
               
               // 底层服务未运行时，用第一个类型为 2 的模式上传
               if (!serviceRunning) {
                  UploadMode[] values = UploadMode.values();

                  int length = values.length;
                  int idx = 0;
                  UploadMode _default = null;
                  while (idx < length) {
                     UploadMode mode = values[idx];
                     if (mode.type == 2) {
                        _default = mode;
                        break;
                     }
                     idx++;
                  }
                  
                  // NO_SERVICE is the fallback when no upload mode has type 2.
                  if (_default == null) {
                     _default = UploadMode.NO_SERVICE;
                  }

                  _default.upload(context);
               }
            } catch (Throwable err) {}
            
            SessionOwner.this.sendScheduled = false;
         }
      }, 5000L);
      this.sendScheduled = true;
   }

   
}
