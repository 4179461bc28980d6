package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a JSON array of string-keyed maps.
 */
class MusicSearchActivity$2$4 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$2$4() {
    }
}
