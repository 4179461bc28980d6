package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SgameImageActivity$1$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public SgameImageActivity$1$1() {}
}
