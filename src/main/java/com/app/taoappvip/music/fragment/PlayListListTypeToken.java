/*
 * Gson type token for an ArrayList of String-keyed maps.
 */
package com.app.taoappvip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
