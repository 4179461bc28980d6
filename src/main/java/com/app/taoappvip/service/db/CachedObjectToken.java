/*
 * Gson type token for plain Object, letting Gson choose the Java type from the JSON itself.
 */
package com.app.taoappvip.service.db;

import com.google.gson.reflect.TypeToken;

class CachedObjectToken extends TypeToken<Object> {
    public CachedObjectToken() {}
}
