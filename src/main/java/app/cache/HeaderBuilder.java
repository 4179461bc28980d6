/*
 * Builds the JSON header of a report. initHeader picks the app key and stops if it is empty.
 * Otherwise it writes fixed device and app fields taken from DeviceIdProvider and ends with
 * updateHeader, which refreshes only the network type and can also be called on its own.
 */
package app.cache;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the report header with the app key and the device fields. The app key is the manifest's
 * stat id; without one no report is made.
 */
public final class HeaderBuilder {
    public String appKey;

    public void initHeader(Context context, JSONObject header) {
        DeviceIdProvider ids = DeviceIdProvider.getInstance();
        // A stat id already held in DeviceIdProvider's cache wins over the manifest meta-data
        // entry.
        appKey = ids.cache.statId != null ? ids.cache.statId : AppInfo.getMetaData(context, "BaiduMobAd_STAT_ID");
        if (TextUtils.isEmpty(appKey)) {
            // With no key the header is left as it was, and no device or network fields are added.
            return;
        }
        try {
            header.put("k", appKey);
            header.put("o", "android");
            header.put("s", Build.VERSION.SDK_INT);
            header.put("m", Build.MODEL);
            header.put("a", ids.getVersionCode(context));
            header.put("n", ids.getChannel(context));
            header.put("dd", ids.getDeviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), context));
            header.put("ii", ids.getCuid(context, true));
            header.put("w", ids.getWifiMac(context, true));
        } catch (JSONException e) {
        }
        updateHeader(context, header);
    }

    /** Refreshes what may change while the app runs. */
    public void updateHeader(Context context, JSONObject header) {
        try {
            header.put("nt", DeviceIdProvider.getInstance().getNetworkType(context));
        } catch (JSONException e) {
        }
    }
}
