/*
 * Looks up a system ID provider class by reflection once, in the static initializer, and keeps its
 * instance and its getOAID(Context) method in final fields. getOaid invokes that method, or
 * returns an empty string when no instance was created.
 */
package app.cache;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Provide OAID.
 */
public final class OaidProvider {

    public static final Object provider; // IdProviderImpl instance
    public static final Method getOaidMethod;

    static {
        Object providerImpl = null;
        Method oaidMethod = null;

        try {
            Class<?> providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerImpl = providerClass.newInstance();
            oaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
        }

        provider = providerImpl;
        getOaidMethod = oaidMethod;
    }

    /** The device's OAID, or "" where the system has no provider. */
    public static String getOaid(Context context) throws Exception {
        return provider == null ? "" : (String) getOaidMethod.invoke(provider, context);
    }

}
