/*
 * Handles a save button in an item's dialog. Type 0 closes the dialog and asks
 * StorageUtils.ensureStorage, with the callback's activity, to run a ConsumerDispatcher built from
 * selector 0, the callback and the item. Any other type hands target, dialog, item and view to
 * ShortVideoTestActivity.saveItem, and does not dismiss the dialog here.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

/**
 * Forwards a dialog button click to one of two owners, chosen by type; the target, dialog and item
 * are captured at construction so the click needs no lookup.
 */
public final class ItemSaveClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards the click to
    public final int type;
    public final Object target;

    /**
     * Arguments arrive as target, dialog, item and then type; only type decides the branch at
     * click time.
     */
    public ItemSaveClickListener(Object obj, AlertDialog alertDialog, HashMap map, int i) {
        this.type = i;
        this.target = obj;
        this.dialog = alertDialog;
        this.item = map;
    }

    public final AlertDialog dialog;

    public final HashMap item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog;
        switch (this.type) {
            case 0:
                // The cast must match the type code; passing a target of the other class throws
                // ClassCastException on click.
                AtlasParseSecondKindCallback parent = (AtlasParseSecondKindCallback) this.target;
                // Dereferences the target, so a null one fails here with NullPointerException
                // before the dialog is dismissed.
                parent.getClass();
                // The dialog is closed before the work is dispatched, so it is gone even if the
                // dispatched action fails.
                this.dialog.dismiss();
                // The item map goes to the dispatcher by reference together with the callback, so
                // the later action sees the same map.
                StorageUtils.ensureStorage(parent.activity, new ConsumerDispatcher(0, parent, this.item));
                return;
            // Every type other than 0 goes here, not just 1.
            default:
                ShortVideoTestActivity shortVideoTestActivity = (ShortVideoTestActivity) this.target;
                alertDialog = this.dialog;
                HashMap hashMap = this.item;
                ShortVideoTestActivity.saveItem(shortVideoTestActivity, alertDialog, hashMap, view);
                return;
        }
    }
}
