package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperTwoActivity$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallpaperTwoActivity$2$3() {
    }
}
