package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperSearchActivity$4$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
   public WallpaperSearchActivity$4$3() {
   }
}
