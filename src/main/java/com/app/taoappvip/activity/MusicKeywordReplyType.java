/*
 * Captures HashMap<String, Object>; MusicKeywordSearchCallback uses its Type to parse the whole
 * search reply.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for the top-level response object.
 */
class MusicKeywordReplyType extends TypeToken<HashMap<String, Object>> {
    public MusicKeywordReplyType() {
    }
}
