/*
 * Subclassing captures ArrayList<HashMap<String, Object>>; MusicKeywordSearchCallback passes its
 * Type to Gson to read the result array as a list of maps.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a JSON array of string-keyed maps.
 */
class MusicKeywordListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicKeywordListType() {
    }
}
