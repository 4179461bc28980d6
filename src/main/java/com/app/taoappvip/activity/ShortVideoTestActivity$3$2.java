package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShortVideoTestActivity$3$2 extends TypeToken<HashMap<String, Object>> {
    public ShortVideoTestActivity$3$2() {}
}
