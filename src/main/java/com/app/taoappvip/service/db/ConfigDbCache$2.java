package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ConfigDbCache$2 extends TypeToken<ArrayList<HashMap<?, ?>>> {
    public ConfigDbCache$2() {}
}
