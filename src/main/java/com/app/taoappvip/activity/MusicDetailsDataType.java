/*
 * Subclassing captures HashMap<String, Object>, so getType() lets Gson read a JSON object into a
 * map.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a nested response object.
 */
class MusicDetailsDataType extends TypeToken<HashMap<String, Object>> {
    public MusicDetailsDataType() {
    }
}
