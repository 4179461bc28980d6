/*
 * Holds the pending report data in memory and on disk. Sessions and events are JSON arrays, each
 * guarded by its own lock. buildReport copies both, with the shared header and page digest, into
 * lastReport, and persist writes that report to a cache file named after the app. trim empties
 * both arrays and persists the now empty report. The static helpers write send files and the full
 * cache file, or load the saved access point list.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Finished sessions ("pr") and events ("ev") waiting for upload, with the report header ("he").
 * They live in the cache file until a report takes them into a send file (saveCache), which the
 * uploader sends and deletes.
 */
public final class StatCache {
    public static StatCache instance = new StatCache();
    public static JSONObject header = new JSONObject();
    public static String pageDigest = "";
    /** The report built when the cache was first persisted after a start. */
    public static String storedReport = "";

    public final JSONArray sessions = new JSONArray();
    public final JSONArray events = new JSONArray();
    /** Nearby Wi-Fi access points, strongest first, sent as "wl2". */
    public JSONArray wifiInfo = new JSONArray();
    public JSONObject lastReport;
    public boolean persisted;

    public String getTag() {
        return pageDigest;
    }

    public void addSession(JSONObject session) {
        // Each list is locked on itself. Code that needs both takes sessions first and then
        // events, as trim and buildReport do, so the two can never deadlock each other.
        synchronized (sessions) {
            sessions.put(session);
        }
    }

    public void addEvent(JSONObject event) {
        synchronized (events) {
            events.put(event);
        }
    }

    /** Writes the cache file that StatSession.restoreCache reads on the next start. */
    public void persist(Context context) {
        buildReport(context);
        FileStorage.writeFile(context, AppInfo.getAppId(context) + CacheFileNames.statCacheFile, lastReport.toString());
    }

    /** After a report took them: empties the lists and the cache file. */
    public void trim(Context context) {
        synchronized (sessions) {
            synchronized (events) {
                // Items are removed from the back because JSONArray.remove shifts the later items
                // down; a forward loop would skip every other one.
                for (int i = sessions.length() - 1; i >= 0; i--) {
                    sessions.remove(i);
                }
                for (int i = events.length() - 1; i >= 0; i--) {
                    events.remove(i);
                }
            }
        }
        persist(context);
    }

    public void buildReport(Context context) {
        JSONObject report = new JSONObject();
        try {
            synchronized (sessions) {
                synchronized (events) {
                    report.put("he", header);
                    // Reparsing the text gives the report its own arrays, which later adds to the
                    // live lists do not change.
                    report.put("pr", new JSONArray(sessions.toString()));
                    report.put("ev", new JSONArray(events.toString()));
                    report.put("pyd", pageDigest);
                }
            }
        } catch (Exception e) {
        }
        lastReport = report;
    }

    public static void storeReport(String report) {
        storedReport = report;
    }

    /** Reads the access points PathConfigTask saved. */
    public static void prepare(Context context) {
        String saved = FileStorage.readFile(context, CacheFileNames.apInfoCacheFile);
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        try {
            JSONArray list = new JSONArray(saved);
            synchronized (instance.wifiInfo) {
                instance.wifiInfo = list;
            }
        } catch (Exception e) {
        }
    }

    /** Keeps the whole report of this send in the full cache file. */
    public static void writeCache(Context context, JSONObject report) {
        FileStorage.writeFile(context, AppInfo.getAppId(context) + CacheFileNames.statFullCacheFile, report.toString());
    }

    /** Stores a report for upload as a send file of its own. */
    public static void saveCache(Context context, String report, boolean launch) {
        // The file name is the send prefix plus the current time in milliseconds, so each call
        // normally writes a new file; the launch flag is not used.
        FileStorage.writeFile(context, CacheFileNames.sendDataPrefix + System.currentTimeMillis(), report);
    }
}
