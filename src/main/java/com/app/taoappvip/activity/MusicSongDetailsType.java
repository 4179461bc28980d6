/*
 * Lets Gson parse a song's details object into a map, as MusicSearchDetailsCallback does.
 */
package com.app.taoappvip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a nested response object.
 */
class MusicSongDetailsType extends TypeToken<HashMap<String, Object>> {
    public MusicSongDetailsType() {
    }
}
