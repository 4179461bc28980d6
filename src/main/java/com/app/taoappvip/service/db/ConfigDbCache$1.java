package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigDbCache$1 extends TypeToken<HashMap<?, ?>> {
    public ConfigDbCache$1() {}
}
