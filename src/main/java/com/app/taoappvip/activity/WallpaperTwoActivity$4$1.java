package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivity$4$1 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivity$4$1() {
    }
}
