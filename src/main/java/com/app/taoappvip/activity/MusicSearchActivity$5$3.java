/*
 * Subclassing TypeToken keeps HashMap<String, Object> visible at runtime for Gson's map parsing.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$5$3 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$5$3() {
    }
}
