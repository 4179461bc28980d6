/*
 * Holds the launch info fields and groups the static lookups the SDK makes against the app and
 * device: manifest meta-data, package name, Wi-Fi MAC address and connectivity. The lookups that
 * can fail swallow their exceptions and return null or an empty string, so callers check for those
 * values instead of catching.
 */
package app.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

/**
 * Launch info of the app (where it was opened from), and the app-level lookups the SDK uses.
 */
public final class AppInfo {
    public String info;
    public String referer;

    public int getAppVersion(Context context) {
        return DeviceIdProvider.getInstance().getVersionCode(context);
    }

    /** A manifest meta-data value of the application, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(key);
            // Values that are not strings come back through toString, so a numeric meta-data entry
            // such as 123 is returned as the text "123".
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Cache file names start with this id, so each app keeps its own files. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The Wi-Fi MAC address, or "" when it can't be read. */
    public static String getMacAddress(Context context) {
        try {
            // Without ACCESS_WIFI_STATE the Wi-Fi service is never queried and the method falls
            // through to the empty string.
            if (FileStorage.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                String mac = wifi.getConnectionInfo().getMacAddress();
                return mac == null ? "" : mac;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the case of no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
