/*
 * Gson type token that reads NewsActivity's JSON array as ArrayList of strings.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsListType extends TypeToken<ArrayList<String>> {
}
