package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShortVideoTestActivity$3$3 extends TypeToken<ArrayList<String>> {
    public ShortVideoTestActivity$3$3() {}
}
