package com.app.taoappvip.utils;

import okhttp3.OkHttpClient;

/** Holds the one shared OkHttpClient in table. */
public final class SeekTable {
    public static volatile SeekTable instance;
    public Object table;

    /**
     * Double-checked lazy creation; only the first call's client is stored, and later calls return
     * that instance whatever client they pass.
     */
    public static SeekTable getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (SeekTable.class) {
                if (instance == null) {
                    // The instance is fully set up before it is published to the volatile field,
                    // so other threads never see a half-built object.
                    SeekTable seekTable = new SeekTable();
                    seekTable.table = client;
                    instance = seekTable;
                }
            }
        }
        return instance;
    }
}
