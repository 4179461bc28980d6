/*
 * Names pages by the fully qualified class name of their activity.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;

public final class ActivityUtils {

    public static String getActivityName(Activity activity) {
        // The qualified name keeps two activities with the same simple name in different packages
        // apart.
        return activity.getClass().getName();
    }

    /** The page the context stands for; empty for a context that is not an Activity. */
    public static String getCurrentPage(Context context) {
        return context instanceof Activity ? getActivityName((Activity) context) : "";
    }
}
