/*
 * Holds a dialog interface, its AlertDialog, the owning activity and a list, and on each click
 * hands all four plus the clicked view to RandomBeautiesActivity.onUrlSelected.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * 按钮点击监听器，把点击连同捕获的对话框和列表交给 RandomBeautiesActivity.onUrlSelected。
 */
public final class RandomBeautiesClickListener implements View.OnClickListener {
    public final RandomBeautiesActivity activity;
    public final AlertDialog dialog;
    public final DialogInterface di;
    public final ArrayList list;

    /**
     * The parameter order (di, dialog, activity, list) differs from the field order, and callers
     * must follow the parameter order.
     */
    public RandomBeautiesClickListener(DialogInterface di, AlertDialog dialog, RandomBeautiesActivity activity, ArrayList list) {
        this.activity = activity;
        this.di = di;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // The list reference is stored as given, so changes made to it after construction are seen
        // on later clicks.
        RandomBeautiesActivity.onUrlSelected(activity, di, dialog, list, view);
    }
}
