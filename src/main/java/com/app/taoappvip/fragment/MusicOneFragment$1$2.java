package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicOneFragment$1$2 extends TypeToken<ArrayList<HashMap<String,Object>>> {
    public MusicOneFragment$1$2() {
    }
}
