/*
 * Captures HashMap<String,Object> so Gson can parse a JSON object into it.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicOneTrackBodyToken extends TypeToken<HashMap<String,Object>> {
    public MusicOneTrackBodyToken() {
    }
}
