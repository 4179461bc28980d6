/*
 * Gson type token capturing a HashMap of String to Object for parsing.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryResponseMapType extends TypeToken<HashMap<String, Object>> {
                                }
