/*
 * Loads two SharedPreferences files into static in-memory maps once, when the class is first
 * initialized, parsing each string entry as JSON with Gson. One file gives a list of
 * AppDetailsEntity per key, the other a generic string-keyed map per key, and the two maps share
 * keys. hasCache needs a key in both maps, and getAppDetailsPage serves a cached list in pages of
 * 20.
 */
package com.app.taoappvip.service.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.taoappvip.application.Application;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppDetailDbCache {

    /**
     * Shared static state, filled only by the static block, so later preference writes are not
     * seen here.
     */
    public final static HashMap<String, ArrayList<AppDetailsEntity>> appDetailsCache = new HashMap<>();
    public final static HashMap<String, HashMap<String, Object>> configCache = new HashMap<>();

    static {
        decrypt("");
        decrypt("");

        appDetailsCache.clear();
        configCache.clear();

        SharedPreferences appPrefs = Application.instance.getSharedPreferences(decrypt(""), Context.MODE_PRIVATE);
        SharedPreferences configPrefs = Application.instance.getSharedPreferences(decrypt(""), Context.MODE_PRIVATE);

        // Non-string preference values are skipped, and a malformed JSON string makes Gson throw,
        // which aborts class initialization.
        for (Map.Entry entry : appPrefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                String data = (String) value;
                appDetailsCache.put((String) entry.getKey(), new Gson().fromJson(data, new TypeToken<ArrayList<AppDetailsEntity>>() {
                }.getType()));
            }
        }

        for (Map.Entry entry : configPrefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                String data = (String) value;
                configCache.put((String) entry.getKey(), new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                }.getType()));
            }
        }
    }

    public static Boolean hasCache(String key) {
        return configCache.containsKey(key) && appDetailsCache.containsKey(key);
    }

    public static ArrayList<AppDetailsEntity> getAppDetailsPage(String key, Integer page) {
        ArrayList<AppDetailsEntity> list = appDetailsCache.get(key);

        if (list == null) {
            return new ArrayList();
        }

        // Pages start at 1: page 1 covers indices 0 to 19 and page 3 covers 40 to 59, so for 45
        // items page 3 returns the last 5.
        int start = (page - 1) * 20;
        int end = start + 20;

        // A start equal to the size passes and yields an empty copy; a page below 1 gives a
        // negative start, which subList rejects.
        if (start > list.size()) {
            return new ArrayList();
        }

        return new ArrayList(list.subList(start, Math.min(end, list.size())));
    }


    // Decodes a two-chars-per-byte string, then undoes a chained XOR.
    public static String decrypt(String encoded) {
        try {
            // Each output byte comes from two input characters, high nibble first, each looked up
            // by its position in a character table; an odd trailing character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            int index;
            for(index = 0; index < length; ++index) {
                int pos = index * 2;
                bytes[index] = (byte)("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }

            int key = 3;
            // 0x14 is applied to the first byte, then key 3 and the previous decoded byte to each
            // later one: bytes 0x20, 0x05 become 0x34, then 3 ^ 0x05 ^ 0x34 = 0x32.
            bytes[0] = (byte)(0x14 ^ bytes[0]);

            for(int i = 1; i < length; ++i) {
                bytes[i] = (byte)(key ^ bytes[i] ^ bytes[i - 1]);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
