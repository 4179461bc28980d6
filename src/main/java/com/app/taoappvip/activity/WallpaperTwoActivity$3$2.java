package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivity$3$2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivity$3$2() {
    }
}
