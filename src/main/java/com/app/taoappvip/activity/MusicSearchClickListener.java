/*
 * Starts a music search on click by passing the two captured maps, unchanged, to
 * MusicSearchActivity.searchWithParams, with the activity reached through owner.outer.
 */
package com.app.taoappvip.activity;

import android.view.View;

import java.util.HashMap;

public final class MusicSearchClickListener implements View.OnClickListener {

    public final MusicSearchHost owner;
    public final HashMap map;
    public final HashMap map1;
    
    public MusicSearchClickListener(MusicSearchHost owner, HashMap map, HashMap map1) {
        this.owner = owner;
        this.map = map;
        this.map1 = map1;
    }

    @Override
    public final void onClick(View view) {
        MusicSearchActivity.searchWithParams(owner.outer, map, map1);
    }
}
