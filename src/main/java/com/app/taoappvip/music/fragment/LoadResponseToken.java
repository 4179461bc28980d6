/*
 * Gson type token reading the whole load-more reply as a HashMap.
 */
package com.app.taoappvip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadResponseToken extends TypeToken<HashMap<String, Object>>{
}
