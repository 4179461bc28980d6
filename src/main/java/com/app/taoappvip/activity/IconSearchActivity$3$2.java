package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivity$3$2 extends TypeToken<HashMap<String, Object>> {
}
