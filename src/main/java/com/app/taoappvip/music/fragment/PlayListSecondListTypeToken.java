/*
 * Gson type token for an ArrayList of HashMaps from String to Object.
 */
package com.app.taoappvip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListSecondListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
