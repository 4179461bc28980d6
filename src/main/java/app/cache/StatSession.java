/*
 * Holds the state of one statistics session and moves it between memory, private files and the
 * upload path. recordEvent appends or merges an event into sessionData and rewrites the
 * last-session file. startSessionIfExpired closes the session when the gap between two times
 * exceeds the timeout. restoreCache reloads saved sessions, events and header from disk once, then
 * sends a launch. sendSession hands the finished session to StatCache, builds a report from the
 * shared static header plus the cached sessions and events under nested locks, persists it, and
 * empties the last-session file.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理用户会话和页面停留时间
 */
public final class StatSession {

    public CacheItem currentItem;

    public boolean started;

    /**
     * 页面名称到缓存项的映射
     */
    public HashMap entries;
    /**
     * 会话过期时间:默认30s
     * 单位：毫秒
     */
    public int sessionTimeout;
    /**
     * Supplies info and referer for the launch record when sendSession runs with before set;
     * prevAppInfo is used when it is not.
     */
    public AppInfo appInfo;
    public AppInfo prevAppInfo;
    public long sessionId;
    /**
     * Copied into sessionData.startTime by startSessionIfExpired when the session has no start
     * time yet.
     */
    public long sessionStart;
    /**
     * The session being built; recordEvent, startSessionIfExpired, saveSession and sendSession all
     * dereference it, so it must be set before any of them runs.
     */
    public SessionData sessionData;
    public CacheItem sessionInfo;
    public PushInfo pendingPushInfo;
    /**
     * 会话数据的大小（字节数）
     */
    public int dataSize;
    /**
     * 缓存是否已恢复
     */
    public boolean finished;
    /**
     * When true, sendSession posts the path config task even when no launch time is given.
     */
    public boolean forceReport;

    /**
     * 添加事件，仅当前后页面相同时记录
     */
    public final void recordEvent(final Context context, final String lastPage,
                                  final String currentPage, final long enter, final long leave, final String category,
                                  final String action, final String label, final boolean pending, final boolean sendNow) {

        // An empty page name ends the call before anything is recorded or saved.
        if (TextUtils.isEmpty(lastPage) || TextUtils.isEmpty(currentPage)) {
            return;
        }

        if (lastPage.equals(currentPage) == false) {
            return;
        }

        String tag = StatCache.instance.getTag();
        SessionData.EventRecord event = new SessionData.EventRecord();
        event.category = category;
        event.action = action;
        event.label = label;
        // Duration is leave minus enter, so enter 1000 and leave 4500 give 3500.
        event.duration = leave - enter;
        event.startTime = enter;
        event.pending = pending;
        event.tag = tag;
        event.attrs = new JSONObject();
        event.sendNow = sendNow;

        ArrayList events = sessionData.events;
        try {
            StatConfig.getInstance();
            // Events are stored only while StatConfig is enabled; a null list skips storing, but
            // the session is still saved below.
            if (StatConfig.enabled) {
                if (events != null) {
                    int count = events.size();
                    if (count == 0) {
                        events.add(event);
                    } else {
                        // Only the last stored event is compared. With the same non-empty label
                        // and differing pending flags, the new event is merged into the last one
                        // when that one is pending and is dropped when only the new one is; every
                        // other case appends.
                        int last = count - 1;
                        SessionData.EventRecord e = (SessionData.EventRecord) events.get(last);
                        if (TextUtils.isEmpty(e.label) == false && TextUtils.isEmpty(event.label) == false) {
                            if (e.label.equals(event.label)) {
                                if (e.pending != event.pending) {
                                    if (e.pending) {
                                        e.merge(event);
                                    }
                                } else {
                                    events.add(event);
                                }
                            } else {
                                events.add(event);
                            }
                        } else {
                            events.add(event);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // A positive lastTime is what makes saveSession write the file, so leave must be above
        // zero for the event to reach disk.
        sessionData.lastTime = leave; /// 更新
        saveSession(context);
        StatCache cache = StatCache.instance;
        JSONObject lastReport = cache.lastReport;
        // The cache is persisted only when lastReport is non-null and has at least one key.
        if (!TextUtils.isEmpty(lastReport != null && lastReport.length() > 0 ? lastReport.toString() : "")) {
            cache.persist(context);
        }
    }


    /**
     * 从文件恢复统计缓存和未发送的会话，然后发送启动会话
     */
    public final void restoreCache(final Context context, final long now) {

        // Returns early once a previous call has completed; finished is set only at the very end.
        if (finished) {
            return;
        }

        final StatCache cache = StatCache.instance;

        // 只恢复 7 天内的记录
        if (context != null) {
            String cacheName = AppInfo.getAppId(context) + CacheFileNames.statCacheFile;
            if (context.getFileStreamPath(cacheName).exists()) {
                String content = FileStorage.readFile(context, cacheName);
                if (!TextUtils.isEmpty(content)) {
                    JSONObject saved = null;
                    try {
                        // Unparseable content leaves saved null, so the whole cache file is
                        // ignored.
                        saved = new JSONObject(content);
                    } catch (Exception e) {
                    }
                    if (saved != null) {
                        // One clock reading is used for every cutoff, so all entries are judged
                        // against the same instant.
                        long current = System.currentTimeMillis();
                        try {
                            // Each section has its own try, so a missing or malformed "pr" array
                            // does not stop "ev", "he" or "pyd" from loading; a bad item stops
                            // only the rest of its own array.
                            JSONArray sessions = saved.getJSONArray("pr");
                            if (sessions != null) {
                                for (int i = 0; i < sessions.length(); i++) {
                                    JSONObject item = sessions.getJSONObject(i);
                                    // 604800000 ms is 7 × 24 × 3600 × 1000; a session whose "s" is
                                    // eight days old is dropped.
                                    if (current - item.getLong("s") <= 604800000L) {
                                        cache.addSession(item);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            JSONArray events = saved.getJSONArray("ev");
                            if (events != null) {
                                for (int i = 0; i < events.length(); i++) {
                                    JSONObject item = events.getJSONObject(i);
                                    if (current - item.getLong("t") <= 604800000L) {
                                        cache.addEvent(item);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            JSONObject header = saved.getJSONObject("he");
                            if (header != null) {
                                synchronized (StatCache.header) {
                                    // The saved header object replaces the current one rather than
                                    // being merged into it.
                                    StatCache.header = header;
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            String digest = saved.optString("pyd");
                            // optString yields "" for a missing key, so the digest is reset to
                            // empty in that case.
                            StatCache.pageDigest = TextUtils.isEmpty(digest) ? "" : digest;
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        // 上次未发送的会话：读出后清空文件，并加入缓存
        if (context != null) {
            String sessionName = AppInfo.getAppId(context) + CacheFileNames.lastSessionFile;
            if (context.getFileStreamPath(sessionName).exists()) {
                String content = FileStorage.readFile(context, sessionName);
                if (!TextUtils.isEmpty(content)) {
                    // The file is overwritten with an empty JSON object before parsing, so its
                    // content is consumed once even if parsing then fails.
                    FileStorage.writeFile(context, sessionName, new JSONObject().toString());
                    // An empty object, as written by sendSession and the line above, carries no
                    // session and is skipped.
                    if (!TextUtils.isEmpty(content) && !content.equals(new JSONObject().toString())) {
                        try {
                            cache.addSession(new JSONObject(content));
                        } catch (JSONException e) {
                        }
                    }
                    cache.persist(context);
                }
            }
        }

        StatCache.prepare(context);

        try {
            // Blocks the calling thread for three seconds before the launch send.
            Thread.sleep(3 * 1000);
        } catch (Exception e) {
        }

        // A null appInfo passes version 0, which makes sendSession take the referer from the
        // current page instead of app info.
        sendSession(context, now, true, appInfo == null ? 0 : appInfo.getAppVersion(context));

        finished = true;
    }


    public final void startSessionIfExpired(final Context context, final long lastFrom, final long leave,
                                     final int source, final int uiLifecycle) {
        // Example: lastFrom 10000 and leave 45000 give 35000, above the 30000 default, so the
        // session counts as expired.
        long interval = leave - lastFrom;

        if (sessionTimeout <= 0) {
            sessionTimeout = 30000;
        }

        if (interval > sessionTimeout) {
            // A lastFrom of zero sends nothing but still sets the start time and source of the new
            // session.
            if (lastFrom > 0) {
                // When uiLifecycle is 2, the old session's end time is moved back to lastFrom
                // before it is sent.
                if (2 == uiLifecycle) {
                    sessionData.lastTime = lastFrom;
                }
                // leave is passed as the launch time, so sendSession also clears sessionData for
                // the next session.
                sendSession(context, leave, false, prevAppInfo == null ? 0 : prevAppInfo.getAppVersion(context));
            }

            // sendSession zeroes startTime on a launch, so it is refilled from sessionStart here.
            if (sessionData.startTime <= 0) {
                sessionData.startTime = sessionStart;
            }

            sessionData.source = source;
        }
    }

    public final void saveSession(Context context) {
        // A zero lastTime marks a session already handed over by sendSession, so it is not written
        // again.
        if (sessionData.lastTime > 0) {
            JSONObject obj = sessionData.toJson();
            String data = obj.toString();
            // Byte count uses the platform default charset.
            dataSize = data.getBytes().length;
            FileStorage.writeFile(context, AppInfo.getAppId(context) + CacheFileNames.lastSessionFile, data);
        }
    }


    /**
     * 应用启动数据传递
     */
    public final void sendSession(Context context, long time, boolean before, int version) {

        String args = "";
        String referer = "";

        // Save the finished session and hand it to the uploader.
        if (sessionData.lastTime > 0) {

            SessionData data = this.sessionData;

            StatCache cache = StatCache.instance;
            // The session is stored in the cache and persisted before any upload is queued.
            cache.addSession(data.toJson());
            cache.persist(context);

            JSONObject json = data.toJson();
            // The upload copy is a separate toJson result and is posted only when reporting is on
            // and auto-tracking is off.
            if (ReportConfig.enabled && !AutoTrackSettings.settings.enabledAutoTrack) {
                SessionUploader uploader = SessionUploader.instance;
                uploader.handler.post(new SessionUploadTask(uploader, json));
            }
            // Zeroing lastTime marks the session as sent, so saveSession and a repeat sendSession
            // skip it.
            data.lastTime = 0;
        }

        // A positive time means a new launch; otherwise the header's session start falls back to
        // the current firstTime.
        boolean hasLaunch = time > 0;
        long ts = hasLaunch ? time : sessionData.firstTime;

        // A non-zero version takes info and referer from appInfo when before is set and from
        // prevAppInfo otherwise; version 0 uses only the current page as referer and leaves info
        // empty.
        if (version != 0) {
            if (before) {
                if (appInfo != null) {
                    args = TextUtils.isEmpty(appInfo.info) ? "" : appInfo.info;
                    referer = TextUtils.isEmpty(appInfo.referer) ? "" : appInfo.referer;
                }
            } else {
                if (prevAppInfo != null) {
                    args = TextUtils.isEmpty(prevAppInfo.info) ? "" : prevAppInfo.info;
                    referer = TextUtils.isEmpty(prevAppInfo.referer) ? "" : prevAppInfo.referer;
                }
            }
        } else {
            String ref = ActivityUtils.getCurrentPage(context);
            referer = TextUtils.isEmpty(ref) ? "" : ref;
        }

        // launch stays null when StatConfig is disabled, so neither sessionData nor the header
        // receives one.
        JSONObject launch = null;

        StatConfig.getInstance();
        if (StatConfig.enabled) {
            try {
                launch = new JSONObject();
                launch.put("type", String.valueOf(version));
                launch.put("referer", referer == null ? "" : referer);
                launch.put("info", args == null ? "" : args);
                launch.put("content", "");
            } catch (Exception e) {
            }
        }

        if (hasLaunch) {
            // Clear current session.
            sessionData.firstTime = 0;
            sessionData.lastTime = 0;
            sessionData.startTime = 0;
            sessionData.totalTime = 0;
            sessionData.source = 0;

            sessionData.events.clear();

            // firstTime was zeroed just above, so the new session's firstTime and baseTime both
            // start at the launch time.
            if (sessionData.firstTime <= 0) {
                sessionData.firstTime = time;
                sessionData.baseTime = time;
            }

            if (launch != null) {
                sessionData.launch = launch;
            }
        }

        StatCache cache = StatCache.instance;

        HeaderBuilder builder = DeviceIdProvider.getInstance().headerBuilder;
        // Any break out of this block skips report building but still runs the path config and
        // file clearing steps below.
        send:
        {
            // 填充头信息；仍没有 appKey 时跳过本次上报数据的生成
            if (builder != null) {
                synchronized (StatCache.header) {
                    // The header is initialised when the builder has no appKey yet and updated
                    // otherwise; if initialisation still leaves no appKey, no report is built.
                    if (TextUtils.isEmpty(builder.appKey)) {
                        builder.initHeader(context, StatCache.header);
                    } else {
                        builder.updateHeader(context, StatCache.header);
                    }
                }
                if (TextUtils.isEmpty(builder.appKey)) {
                    break send;
                }
            }

            JSONObject report = new JSONObject();
            synchronized (StatCache.header) {
                long timestamp = System.currentTimeMillis();
                try {
                    String newUserId = StatCache.header.optString("at");
                    String userID = StatCache.header.optString("uid");

                    // at 为 "0" 时检查自定义用户 ID 是否变化
                    if (!TextUtils.isEmpty(newUserId) && newUserId.equals("0")) {
                        if (!userID.equals(context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0)
                                .getString("last_custom_userid", ""))) {
                            StatCache.header.put("uid_change", userID);
                        } else {
                            StatCache.header.put("uid_change", "");
                        }
                        DeviceIdProvider.setCustomUserId(context, userID);

                    }

                    StatCache.header.put("t", timestamp);
                    // Sequence is 0 for a launch send and 1 otherwise.
                    StatCache.header.put("sq", hasLaunch ? 0 : 1); // sequence #
                    StatCache.header.put("ss", ts); // session start

                    synchronized (cache.wifiInfo) {
                        StatCache.header.put("wl2", cache.wifiInfo);
                    }

                    // Each report gets a fresh sign: a random UUID with its dashes removed, 32 hex
                    // characters.
                    StatCache.header.put("sign",
                            UUID.randomUUID().toString().replace("-", ""));
                    // The launch record is attached only when it was built and has keys.
                    if (StatCache.header != null && StatCache.header.length() != 0 && null != launch && launch.length() != 0) {
                        try {
                            StatCache.header.put("launch", launch);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    break send;
                }

                try {
                    report.put("he", StatCache.header);
                } catch (Exception e) {
                    break send;
                }

                // Locks nest in the order header, sessions, events, and all three are held while
                // the report is written to storage.
                synchronized (cache.sessions) {
                    try {
                        report.put("pr", cache.sessions);
                    } catch (JSONException e) {
                        break send;
                    }

                    synchronized (cache.events) {
                        try {
                            report.put("ev", cache.events);
                        } catch (JSONException e) {
                            break send;
                        }

                        try {
                            report.put("ex", new JSONArray());
                        } catch (JSONException e) {
                            break send;
                        }

                        try {
                            report.put("pyd", StatCache.pageDigest);
                        } catch (JSONException e) {
                            break send;
                        }

                        /// 持久化cache
                        StatCache.writeCache(context, report);
                        // hasLaunch is passed so the stored copy can tell a launch report from a
                        // follow-up one.
                        StatCache.saveCache(context, report.toString(), hasLaunch);

                        cache.trim(context);

                        /// 首次执行时重新生成并保存上报数据
                        if (!cache.persisted) {
                            cache.persisted = true;
                            StatCache.storeReport("");
                            cache.buildReport(context);
                            JSONObject l = cache.lastReport;
                            StatCache.storeReport(l == null || l.length() <= 0 ? "" : l.toString());
                        }
                    }
                }
            }
        }

        // Runs only on a launch or when forceReport is set, and needs a non-null context to obtain
        // the application context.
        if (hasLaunch || this.forceReport) {
            PathConfig pathConfig = PathConfig.instance;
            Context appContext = context != null ? context.getApplicationContext() : null;
            if (appContext != null) {
                pathConfig.handler.post(new PathConfigTask(pathConfig, appContext));
            }
        }

        if (context != null) {
            // Whatever happened above, the last-session file is reset to an empty JSON object when
            // a context is given.
            JSONObject json = new JSONObject();
            FileStorage.writeFile(context, AppInfo.getAppId(context) + CacheFileNames.lastSessionFile, json.toString());
        }
    }

    /**
     * 返回页面对应的缓存项，不存在时创建
     *
     * @param page 页面名称
     */
    public final CacheItem getEntry(final String page) {
        HashMap hash = this.entries;
        // The first request for a page creates its item; later requests, including duplicates,
        // return that same object. entries must be non-null.
        if (hash.containsKey(page) == false) {
            CacheItem item = new CacheItem(0);
            item.flagged = false;
            item.key = page;
            hash.put(page, item);
        }

        return (CacheItem) hash.get(page);
    }


    /**
     * 缓存项
     */
    public static final class CacheItem {
        public long timestamp;
        public String key;
        public boolean flagged;

        public CacheItem() {
            flagged = false;
        }

        /**
         * The argument is ignored and flagged keeps the default false; getEntry sets it explicitly
         * anyway.
         */
        public CacheItem(int marker) {
        }
    }

}
