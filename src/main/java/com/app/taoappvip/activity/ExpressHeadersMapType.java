/*
 * Captures HashMap<String, String> as a Gson type so header JSON parses into a typed map.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ExpressHeadersMapType extends TypeToken<HashMap<String, String>> {

    public ExpressHeadersMapType() {}

}
