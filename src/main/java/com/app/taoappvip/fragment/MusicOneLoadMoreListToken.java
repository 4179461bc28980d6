/*
 * Captures ArrayList<HashMap<String,Object>> as a runtime type so Gson can build that list from a
 * JSON array.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicOneLoadMoreListToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
    public MusicOneLoadMoreListToken() {
    }
}
