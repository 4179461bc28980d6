/*
 * Subclassing captures HashMap<String, Object>, whose Type from getType() Gson uses to read a JSON
 * object as a map.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for the top-level response object.
 */
class MusicDetailsMapType extends TypeToken<HashMap<String, Object>> {
    public MusicDetailsMapType() {
    }
}
