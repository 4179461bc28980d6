package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HlxAppFragment$1$1 extends TypeToken<HashMap<String, Object>> {
    public HlxAppFragment$1$1() {}
}
