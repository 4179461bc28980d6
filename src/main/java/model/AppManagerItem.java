/*
 * Plain data holder for one app row, with public mutable fields; it computes nothing itself.
 */
package model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** One installed app as the app manager lists it. */
public class AppManagerItem {
    public CharSequence name;
    public Drawable icon;
    public ApplicationInfo appInfo;
    public String versionName;
}
