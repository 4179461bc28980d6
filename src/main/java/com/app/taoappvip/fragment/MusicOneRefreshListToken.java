/*
 * Captures ArrayList<HashMap<String,Object>> so Gson can parse a JSON array of objects into it.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicOneRefreshListToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
    public MusicOneRefreshListToken() {
    }
}
