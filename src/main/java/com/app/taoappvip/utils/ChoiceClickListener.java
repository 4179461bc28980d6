/*
 * Handles a confirm click on an AlertDialog showing a single-choice list. It reads which row is
 * checked and, if one is, builds an ActivityRequestConsumer from the stored host, context, items,
 * lookup maps and layout. It then passes that consumer, along with the activity, to
 * StorageUtils.ensureStorage.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final ArrayList items;
    public final HashMap lookup;
    public final SourceChoiceCallback host;
    public final ConstraintLayout layout;
    public final HashMap secondLookup;
    public final Context context;

    public ChoiceClickListener(SourceChoiceCallback host, Activity activity, Context context, ArrayList items, HashMap lookup, HashMap secondLookup, ConstraintLayout layout) {
        this.host = host;
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.lookup = lookup;
        this.secondLookup = secondLookup;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialog dialogBox = (AlertDialog) dialog;
        // Throws NullPointerException here if host is null, before the dialog's list is read.
        host.getClass();
        
        int checkedPosition = dialogBox.getListView().getCheckedItemPosition();
        
        // The ListView reports -1 when no row is checked, so a click with nothing selected does
        // nothing.
        if (checkedPosition != -1) {
            ActivityRequestConsumer callback = new ActivityRequestConsumer(host, context, items, checkedPosition, lookup, secondLookup, layout);
            StorageUtils.ensureStorage(activity, callback);
        }
    }
}
