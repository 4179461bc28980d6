package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShortVideoActivity$2 extends TypeToken<HashMap<String, String>> {
  public ShortVideoActivity$2() {}
}
