package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivity$5$1 extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchActivity$5$1() {
   }
}
