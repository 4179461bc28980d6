package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperTwoActivity$4$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallpaperTwoActivity$4$3() {
    }
}
