/*
 * Captures HashMap<String, Object> as a Gson type despite type erasure.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HlxLoadMoreMapToken extends TypeToken<HashMap<String, Object>> {
    public HlxLoadMoreMapToken() {}
}
