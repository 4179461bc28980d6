package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivity$4$1 extends TypeToken<HashMap<String, Object>> {
}
