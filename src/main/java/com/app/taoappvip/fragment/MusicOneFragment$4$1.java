package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicOneFragment$4$1 extends TypeToken<HashMap<String,Object>> {
    public MusicOneFragment$4$1() {
    }
}
