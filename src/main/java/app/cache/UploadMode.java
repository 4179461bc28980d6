/*
 * Uploads the saved send files under the stored preferences: the Wi-Fi-only check and the interval
 * check may skip the run, and then the files go one by one to SessionUploader.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/**
 * How logs leave the device. NO_SERVICE (type 2) uploads from the app itself: each send file is
 * posted and deleted once the server took it; on a failure it and the rest stay for the next try.
 */
public enum UploadMode {
    NO_SERVICE(2);

    public final int type;

    UploadMode(int type) {
        this.type = type;
    }

    public void upload(Context context) {
        SharedPreferences prefs = PrefsHelper.instance.getPrefs(context);
        if (prefs.getBoolean("onlywifi", false) && !onWifi(context)) {
            return;
        }
        // sendLogtype 0 sends at every start; 1 and 2 wait "timeinterval" hours after the last send.
        long now = System.currentTimeMillis();
        // Example: with sendLogtype 1 and timeinterval 2, the code waits 7,200,000 ms after
        // lastsendtime; a missing lastsendtime counts as 0, so the first run always passes.
        if (prefs.getInt("sendLogtype", 0) != 0
                && now - prefs.getLong("lastsendtime", 0L) < prefs.getInt("timeinterval", 1) * 3600000L) {
            return;
        }
        File[] files = context.getFilesDir().listFiles((dir, name) -> name.startsWith(CacheFileNames.sendDataPrefix));
        // listFiles returns null when the directory can't be read; an empty array just ends the
        // loop at once.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A failed post stops the run, leaving this file and any file not yet reached for the
            // next call.
            if (!SessionUploader.instance.post(FileStorage.readFile(context, file.getName()))) {
                return;
            }
            file.delete();
            // Stamped after each success with the run's start time, so even a partial run resets
            // the interval.
            prefs.edit().putLong("lastsendtime", now).commit();
        }
    }

    /**
     * False when there is no connectivity service or no active network.
     */
    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
