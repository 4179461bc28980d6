package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivity$4$1 extends TypeToken<HashMap<String, Object>> {
   public WallpaperSearchActivity$4$1() {
   }
}
