package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivity$2$2 extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchActivity$2$2() {
   }
}
