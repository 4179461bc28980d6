package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivity$3$1 extends TypeToken<HashMap<String, Object>> {
}
