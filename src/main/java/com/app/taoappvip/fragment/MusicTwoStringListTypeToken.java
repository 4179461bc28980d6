/*
 * Gson type token for a string list whose first entry becomes the playback link.
 */
package com.app.taoappvip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MusicTwoStringListTypeToken extends TypeToken<ArrayList<String>> {
}
