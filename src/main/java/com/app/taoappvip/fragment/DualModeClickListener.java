/*
 * One click listener class covers two behaviours, chosen by type: type 0 opens a browser through
 * FourFragment using a HashMap, and any other type passes a RoundedDialog's AlertDialog to a
 * Consumer.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.RoundedDialog;

import java.util.HashMap;
import java.util.function.Consumer;

public final class DualModeClickListener implements View.OnClickListener{

    public final int        type;
    public final Object    owner;
    public final Object    data;

    public DualModeClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HashMap map = (HashMap) data;
                ((FourFragment) owner).openBrowser(map, view);
                break;
            // Every nonzero type lands here, so owner must be a RoundedDialog and data must be a
            // Consumer.
            default:
                AlertDialog dialog = ((RoundedDialog) owner).dialog;
                ((Consumer) data).accept(dialog);
                break;
        }
    }
}
