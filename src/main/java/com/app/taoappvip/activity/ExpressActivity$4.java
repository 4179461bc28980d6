package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ExpressActivity$4 extends TypeToken<HashMap<String, String>> {

    public ExpressActivity$4() {}

}
