package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

class ConfigDbCache$3 extends TypeToken<Object> {
    public ConfigDbCache$3() {}
}
