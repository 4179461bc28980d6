package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LanzouFolderMapToken1 extends TypeToken<HashMap<String, Object>> {
    public LanzouFolderMapToken1() {}
}
