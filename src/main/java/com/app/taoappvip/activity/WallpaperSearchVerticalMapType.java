/*
 * Gson type token for HashMap<String, Object>, used to parse the whole search reply.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchVerticalMapType extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchVerticalMapType() {
   }
}
