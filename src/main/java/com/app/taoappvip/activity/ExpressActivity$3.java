package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ExpressActivity$3 extends TypeToken<HashMap<String, String>> {

    public ExpressActivity$3() {}

}
