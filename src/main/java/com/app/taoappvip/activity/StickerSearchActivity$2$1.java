package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StickerSearchActivity$2$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
   public StickerSearchActivity$2$1() {
   }
}
