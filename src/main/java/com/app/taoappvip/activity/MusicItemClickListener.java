/*
 * Adapter click listener that marks the clicked row as selected in the MusicAdapter. It then calls
 * the owner's play() with two values read from that row's map.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

public final class MusicItemClickListener implements BaseAdapter.AdapterClickListener {
    public final MusicSecondSourceCallback owner;
    public final MusicAdapter adapter;

    public MusicItemClickListener(MusicSecondSourceCallback owner, MusicAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public final void onItemClick(View view, int i, Object data) {
        HashMap hashMap = (HashMap) data;
        MusicSecondSourceCallback listener = this.owner;
        listener.getClass();
        // Selection is updated before play() is called, so the highlight moves to the clicked row
        // even if playback fails.
        this.adapter.setSelection(i);
        String songId = String.valueOf(hashMap.get(MusicSecondSourceCallback.decodeHexXor("6018")));
        String hash = String.valueOf(hashMap.get(MusicSecondSourceCallback.decodeHexXor("4411121d1c")));
        listener.owner.play(songId, hash);
    }
}
