/*
 * Gson type token for HashMap<String, Object>, used for the nested first-page object.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoFirstPageDataType extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoFirstPageDataType() {
    }
}
