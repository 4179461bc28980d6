/*
 * Forwards the dialog's show event to AppListFragment.dispatchDialogShown, along with the dialog,
 * binding, fragment and names array captured at construction.
 */
package com.app.taoappvip.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.FragmentAppListBinding;

public final class AppListShowListener implements DialogInterface.OnShowListener {
    public final AppListFragment fragment;
    public final AlertDialog dialog;
    public final FragmentAppListBinding binding;
    public final String[] names;

    public AppListShowListener(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding, String[] names) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.names = names;
    }

    @Override
    public void onShow(DialogInterface d) {
        AppListFragment fragment = this.fragment;
        // The DialogInterface the framework passes in is forwarded together with the AlertDialog
        // held here.
        AppListFragment.dispatchDialogShown(d, dialog, binding, fragment, names);
    }
}
