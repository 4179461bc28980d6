/*
 * Runs on PathConfig's thread. It reads the Wi-Fi scan results, sorts them with
 * WifiLevelComparator and writes at most ten entries as a JSON array to the access point cache
 * file. StatCache.prepare then loads that file into memory.
 */
package app.cache;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saves the ten strongest Wi-Fi access points ("bssid|level") for the next report's header, when
 * the SDK may read them.
 */
public final class PathConfigTask implements Runnable {
    private final Context context;

    /**
     * The PathConfig argument is not kept.
     */
    public PathConfigTask(PathConfig config, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!FeatureFlags.enabled || !FileStorage.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return;
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The results are copied into a new list so the sort works on a list this task owns.
            List<ScanResult> results = new ArrayList<>(wifi.getScanResults());
            Collections.sort(results, new WifiLevelComparator());
            JSONArray list = new JSONArray();
            // Example: with 15 results only the first ten after sorting are written; with 3, all
            // three are.
            for (int i = 0; i < results.size() && i < 10; i++) {
                list.put(results.get(i).BSSID + "|" + results.get(i).level);
            }
            FileStorage.writeFile(context, CacheFileNames.apInfoCacheFile, list.toString());
            StatCache.prepare(context);
        } catch (Exception e) {
            CrashHandler.report(e);
        }
    }
}
