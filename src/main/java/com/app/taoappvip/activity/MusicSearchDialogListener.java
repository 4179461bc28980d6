/*
 * Handles a click on a dialog button. It reads which list row is checked and, if one is, shows a
 * progress dialog and sends a request. The request's URL embeds that row's item text and one entry
 * from params. The response goes to a MusicSearchResultCallback, which carries the same params,
 * names and position onward.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.UrlUtils;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;


public final class MusicSearchDialogListener implements DialogInterface.OnClickListener {
    public final MusicSearchDetailsCallback owner;
    /**
     * Indexed by the dialog's checked position, so it must line up with the rows the dialog shows.
     */
    public final ArrayList items;
    public final HashMap params;
    public final String[] names;

    public MusicSearchDialogListener(MusicSearchDetailsCallback owner, ArrayList arrayList, HashMap hashMap, String[] strArr) {
        this.owner = owner;
        this.items = arrayList;
        this.params = hashMap;
        this.names = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MusicSearchDetailsCallback outerCallback = this.owner;
        // Uses the checked row from the dialog's list, not the index i passed to onClick.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // -1 means that no row is checked; the click then does nothing, and no progress dialog or
        // request is started.
        if (checkedItemPosition != -1) {
            DialogUtils.showProgressDialog(outerCallback.owner.context);
            ApiRequest request = new ApiRequest();
            // Only the middle part is encoded; the selected item and the params
            // value are inserted before encoding. A missing params entry is added as the text
            // "null".
            request.url = MusicSearchDetailsCallback.decodeHexXor("48524e4a045b4e0c4c4345090b504c560f03430f0c4c4345091302171518504c56071902") + UrlUtils.encode(MusicSearchDetailsCallback.decodeHexXor("5548585901435809414458534843757843174358184c5345171852495243565259544275705d6325545353505058500b42534c0318504c56071e5157485d590147545353505058501b5254495f48161852495243565259544275705d63255453535050582965534641424d407e452b3e50605655495209015f5503180c0c034259064f55485d4c481643581c43475b1610424f565d594865644950105a0a5e01") + ((String) this.items.get(checkedItemPosition)) + MusicSearchDetailsCallback.decodeHexXor("060e475351425b071544434c515f530d01534e4c0b1a554317") + this.params.get(MusicSearchDetailsCallback.decodeHexXor("4943")) + MusicSearchDetailsCallback.decodeHexXor("06184c5548535553430a114553485d5b5f0d044d46404975724317435806455f4d565357182450414121044d464049737443174358054c454f1617455657"));
            // The checked position and the names array travel with the callback so they are still
            // at hand when the response arrives.
            request.build().enqueue(new MusicSearchResultCallback(outerCallback, this.params, this.names, checkedItemPosition));
        }
    }
}
