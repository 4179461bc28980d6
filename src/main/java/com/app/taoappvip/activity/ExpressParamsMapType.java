/*
 * Captures HashMap<String, String> as a Gson type so parameter JSON parses into a typed map.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ExpressParamsMapType extends TypeToken<HashMap<String, String>> {

    public ExpressParamsMapType() {}

}
