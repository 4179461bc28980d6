/*
 * Gson type token for HashMap<String, Object>, used to parse the nested map in the flag-false
 * refresh.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshOneMapToken extends TypeToken<HashMap<String, Object>> {
}
