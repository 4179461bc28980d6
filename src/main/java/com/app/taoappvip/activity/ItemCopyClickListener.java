/*
 * Handles a copy button in an item's dialog. For type 0 the owner is an
 * AtlasParseSecondKindCallback: the dialog is closed, one value from the item's map goes onto the
 * clipboard as plain text, and a toast confirms it. Other types pass owner, dialog, map and view
 * to ShortVideoTestActivity.copyItemLink.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Button handler for an open dialog, with the data map of the item it was built for.
 */
public final class ItemCopyClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap data;

    @Override
    public final void onClick(View view) {
        // Type 0 handles the atlas copy button and any other value passes on to
        // ShortVideoTestActivity.copyLink.
        switch (this.type) {
            case 0:
                AtlasParseSecondKindCallback atlasCallback = (AtlasParseSecondKindCallback) this.owner;
                AlertDialog alertDialog = this.dialog;
                HashMap map = this.data;
                // The dialog is dismissed before the copy, so it closes even if the clipboard step
                // throws.
                alertDialog.dismiss();
                AtlasParseActivity atlasParseActivity = atlasCallback.activity;
                ((ClipboardManager) atlasParseActivity.context.getSystemService(AtlasParseSecondKindCallback.decryptString("011f1509021d1e0306"))).setPrimaryClip(ClipData.newPlainText(AtlasParseSecondKindCallback.decryptString("011f1509021d1e0306"), String.valueOf(map.get(AtlasParseSecondKindCallback.decryptString("0b141a")))));
                Toast.makeText(atlasParseActivity.context, AtlasParseSecondKindCallback.decryptString("875139787d2e407e08657f05"), Toast.LENGTH_SHORT).show();
                return;
            default:
                ShortVideoTestActivity.copyItemLink((ShortVideoTestActivity) this.owner, this.dialog, this.data, view);
                return;
        }
    }

    /**
     * The dialog and map are kept by reference, so changes made to the map before the click show
     * up in what gets copied.
     */
    public ItemCopyClickListener(Object obj, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.data = hashMap;
    }
}
