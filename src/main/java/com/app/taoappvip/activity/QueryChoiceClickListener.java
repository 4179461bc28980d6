/*
 * Reacts to a choice in a single-choice dialog by requesting data for the entry held in the map.
 * The checked row decides which URL suffix is appended and which callback receives the response.
 * Both requests show a progress dialog first and run asynchronously through enqueue.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.DialogUtils;

import java.util.HashMap;
import network.ApiRequest;


public final class QueryChoiceClickListener implements DialogInterface.OnClickListener {
    public final SgameQueryHeroListCallback query;
    public final HashMap map;

    public QueryChoiceClickListener(SgameQueryHeroListCallback sgameQueryActivity, HashMap hashMap) {
        this.query = sgameQueryActivity;
        this.map = hashMap;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The position comes from the dialog's list view, not from the which argument, so it
        // reflects the current radio selection. A value of -1 means nothing is checked, and no
        // request is sent.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            // Rows 0 and 1 differ only in the final URL part and the response callback, and any
            // position above 1 does nothing.
            if (checkedItemPosition == 0) {
                DialogUtils.showProgressDialog(this.query.activity.context);
                ApiRequest apiRequest = new ApiRequest();
                // The URL is built from a fixed base, then one map value, then a row-specific
                // suffix.
                apiRequest.url = SgameQueryHeroListCallback.decryptString("701c000403491500580000595d121119475c071b41470d171d405c16090906175a5e18184f570d171d52") + this.map.get(SgameQueryHeroListCallback.decryptString("7b0d0f0c08")) + SgameQueryHeroListCallback.decryptString("3e520d0915584c00");
                apiRequest.build().enqueue(new SgameQueryResponseCallback(this.query));
            }
            if (checkedItemPosition == 1) {
                DialogUtils.showProgressDialog(this.query.activity.context);
                ApiRequest apiRequest2 = new ApiRequest();
                apiRequest2.url = SgameQueryHeroListCallback.decryptString("701c000403491500580000595d121119475c071b41470d171d405c16090906175a5e18184f570d171d52") + this.map.get(SgameQueryHeroListCallback.decryptString("7b0d0f0c08")) + SgameQueryHeroListCallback.decryptString("3e520d0915584a0f");
                apiRequest2.build().enqueue(new SgameQueryFallbackCallback(this.query));
            }
        }
    }
}
