/*
 * Stores and reads arbitrary values as JSON strings in one SharedPreferences file whose name
 * getPrefsName decodes again on every call. putCachedValue serializes with Gson and applies the
 * edit; getCachedValue reads the string for a tag, falls back to the JSON of the given default,
 * and parses it into a type chosen by that default's runtime class.
 */
package com.app.taoappvip.service.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.taoappvip.application.Application;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class SharedPrefsCache {

    // Decodes the preferences file name with a chained XOR.
    public static String getPrefsName() {
        try {
            char[] chars = "".toCharArray();
            // Output is fixed at 13 bytes, so 26 input characters are read; shorter input throws
            // and ends in the catch, which returns an empty name.
            byte[] bytes = new byte[13];
            for (int index = 0; index < bytes.length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            int key = 20;
            // Same chain as the other decoders, but 47 on the first byte and 20 with the previous
            // decoded byte on the rest.
            bytes[0] = (byte) (bytes[0] ^ 47);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Object getCachedValue(Object objData, String tag) {
        String prefsName = getPrefsName();
        SharedPreferences mPrefs = Application.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // When the tag is absent, the default is serialized so the parse below returns an
        // equivalent copy of it instead of null.
        String jsonStr = mPrefs.getString(tag, new Gson().toJson(objData));
        Type referenceType = null;
        // The parse type follows the default passed in, not what was written, so a tag must be
        // read with a default of the same kind it was stored as.
        if (objData instanceof HashMap) {
            referenceType = new CachedMapToken().getType();
        } else if (objData instanceof ArrayList) {
            referenceType = new CachedListToken().getType();
        } else {
            referenceType = new CachedObjectToken().getType();
        }

        return new Gson().fromJson(jsonStr, referenceType);
    }

    public static void putCachedValue(Object objData, String tag) {
        String prefsName = getPrefsName();
        SharedPreferences mPrefs = Application.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the value.
        mPrefs.edit()
                .putString(tag, new Gson().toJson(objData))
                .apply();
    }


    static {
        getPrefsName();
    }

    public final static int defaultIndex = 0;
}
