/*
 * Gson type token for a map of String keys to String values.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShortVideoParamMapType extends TypeToken<HashMap<String, String>> {
  public ShortVideoParamMapType() {}
}
