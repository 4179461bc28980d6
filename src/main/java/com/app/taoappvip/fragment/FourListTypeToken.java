/*
 * Captures the generic type ArrayList<HashMap<String, Object>> so Gson can parse the four-item
 * list with its element types.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 四项列表的类型标记
 */
class FourListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    public FourListTypeToken() {}
}
