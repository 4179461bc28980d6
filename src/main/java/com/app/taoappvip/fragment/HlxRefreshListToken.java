/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson type, which type erasure would otherwise
 * lose.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HlxRefreshListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public HlxRefreshListToken() {}
}
