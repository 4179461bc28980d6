/*
 * Forwards a click to AppListFragment.dispatchPositiveButtonClicked with the fragment, dialog,
 * binding, dismiss listener and name array captured at construction, plus the clicked view; it
 * keeps no state beyond those final references.
 */
package com.app.taoappvip.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.FragmentAppListBinding;

public final class AppListClickListener implements View.OnClickListener {
    public final AppListFragment fragment;
    public final AlertDialog dialog;
    public final FragmentAppListBinding binding;
    public final DialogInterface dismissListener;
    public final String[] names;

    public AppListClickListener(DialogInterface dismissListener, AlertDialog dialog, FragmentAppListBinding binding,
                                AppListFragment fragment, String[] names) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.dismissListener = dismissListener;
        this.names = names;
    }

    @Override
    public final void onClick(View view) {
        // The static handler's argument order differs from the constructor's: it takes the
        // fragment first and the view last.
        AppListFragment.dispatchPositiveButtonClicked(this.fragment, this.dialog, this.binding, this.dismissListener, this.names, view);
    }
}
