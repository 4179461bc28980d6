/*
 * Fixed file names and name prefixes for locally cached session, statistics and access-point data,
 * all assigned once in the static initializer.
 */
package app.cache;

public final class CacheFileNames {
    public static final String lastSessionFile;
    public static final String statCacheFile;
    public static final String statFullCacheFile;
    public static final String sendDataPrefix;
    public static final String apInfoCacheFile;
    public static final String trackSendDataPrefix;

    static {
        lastSessionFile = "__local_last_session.json";
        statCacheFile = "__local_stat_cache.json";
        statFullCacheFile = "__local_stat_full_cache.json";
        // These two values are prefixes rather than full names with a .json suffix.
        sendDataPrefix = "__send_data_";
        apInfoCacheFile = "__local_ap_info_cache.json";
        trackSendDataPrefix = "__track_send_data_";
    }
}
