/*
 * Reacts to a tap on a keyword-search result. It marks the row, shows a progress dialog and
 * requests that song's details, which MusicSearchDetailsCallback answers. The callback receives
 * the tapped song re-serialized as JSON, because its dialog options are found in that text.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import network.ApiRequest;

/** A song of the search list: it is marked, and its details offer lyrics and download qualities. */
public final class MusicTrackAdapter implements BaseAdapter.AdapterClickListener {
    /** Where a song's details are looked up; not in these sources. */
    static String detailAddress = "";

    public final MusicKeywordSearchCallback owner;
    public final MusicAdapter adapter;

    public MusicTrackAdapter(MusicKeywordSearchCallback owner, MusicAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HashMap song = (HashMap) item;
        adapter.setSelection(position);
        MusicSearchActivity activity = owner.owner;
        DialogUtils.showProgressDialog(activity.context);
        ApiRequest request = ApiRequest.withUserAgent(activity.context);
        // The address is detailAddress followed by one field of the song, named through
        // MusicKeywordSearchCallback's decoder. A missing field appends the text null.
        request.url = detailAddress + song.get(MusicKeywordSearchCallback.decodeHexXor("75021c00100b0117"));
        request.build().enqueue(new MusicSearchDetailsCallback(activity, new Gson().toJson(song)));
    }
}
