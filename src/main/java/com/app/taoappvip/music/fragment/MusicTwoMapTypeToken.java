/*
 * Gson type token describing a map from strings to arbitrary values.
 */
package com.app.taoappvip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
