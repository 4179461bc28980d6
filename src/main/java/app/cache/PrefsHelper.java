/*
 * Gives access to one private SharedPreferences file of the SDK under a fixed name, with a lookup
 * that falls back to a given default and a key removal.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's shared preferences file. */
public final class PrefsHelper {
    public static final PrefsHelper instance = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return instance;
    }

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String fallback) {
        return getPrefs(context).getString(key, fallback);
    }

    public void remove(Context context, String key) {
        // commit writes synchronously and blocks until the change is saved, unlike apply.
        getPrefs(context).edit().remove(key).commit();
    }
}
