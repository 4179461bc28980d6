/*
 * Gson type token for a map from String keys to Object values.
 */
package com.app.taoappvip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
