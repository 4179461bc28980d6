package com.app.taoappvip.utils;

import okhttp3.OkHttpClient;

/** Holds the one shared OkHttpClient in table. */
public final class SeekTable {
    public static volatile SeekTable instance;
    public Object table;

    /** Lazy creation; only the first call's client is stored. */
    public static SeekTable getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (SeekTable.class) {
                if (instance == null) {
                    SeekTable seekTable = new SeekTable();
                    seekTable.table = client;
                    instance = seekTable;
                }
            }
        }
        return instance;
    }
}
