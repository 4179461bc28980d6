/*
 * Gson type token for a map whose keys and values are both Strings.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShortVideoHeaderMapType extends TypeToken<HashMap<String, String>> {
  public ShortVideoHeaderMapType() {}
}
