/*
 * Gson type token for a list of string-keyed maps, used to build the first-page listmap.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperTwoFirstPageListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallpaperTwoFirstPageListType() {
    }
}
