/*
 * Gson type token for HashMap<String, Object>, used to parse the whole first-page reply.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoFirstPageMapType extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoFirstPageMapType() {
    }
}
