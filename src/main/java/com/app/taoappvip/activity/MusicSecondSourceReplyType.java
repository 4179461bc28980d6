/*
 * Lets Gson parse the second source's whole reply as a string-keyed map, keeping its generic type.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a JSON object parsed as a string-keyed map.
 */
class MusicSecondSourceReplyType extends TypeToken<HashMap<String, Object>> {
    public MusicSecondSourceReplyType() {
    }
}
