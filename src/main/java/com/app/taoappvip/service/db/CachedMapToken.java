/*
 * Gson type token describing a HashMap, for reading one JSON object.
 */
package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class CachedMapToken extends TypeToken<HashMap<?, ?>> {
    public CachedMapToken() {}
}
