/*
 * Gson type token that reads a JSON array as a list of strings.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShortVideoTestNameListType extends TypeToken<ArrayList<String>> {
    public ShortVideoTestNameListType() {}
}
