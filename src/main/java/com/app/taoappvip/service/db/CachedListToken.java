/*
 * Gson type token describing an ArrayList of HashMaps, for reading a JSON array of objects.
 */
package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CachedListToken extends TypeToken<ArrayList<HashMap<?, ?>>> {
    public CachedListToken() {}
}
