/*
 * Gson TypeToken capturing HashMap<String, Object> so parsed objects keep their generic type.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconMoreReplyType extends TypeToken<HashMap<String, Object>> {
}
