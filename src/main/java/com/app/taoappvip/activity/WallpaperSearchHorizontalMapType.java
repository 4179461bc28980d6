/*
 * Gson type token for HashMap<String, Object>, used to parse the whole search reply.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchHorizontalMapType extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchHorizontalMapType() {
   }
}
