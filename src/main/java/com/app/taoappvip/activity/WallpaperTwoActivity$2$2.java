package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivity$2$2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivity$2$2() {
    }
}
