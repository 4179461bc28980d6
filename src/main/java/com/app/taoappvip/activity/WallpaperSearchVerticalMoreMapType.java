/*
 * Gson type token for HashMap<String, Object>, keeping the generic type past erasure.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchVerticalMoreMapType extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchVerticalMoreMapType() {
   }
}
