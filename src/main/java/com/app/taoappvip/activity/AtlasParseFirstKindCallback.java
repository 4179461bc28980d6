/*
 * Handles the answer for the first parse kind. It closes the progress dialog, decodes the JSON,
 * appends the listed entries to the activity's items and shows them in a two-column staggered
 * grid. Tapping an item opens a three-button dialog; each button gets its own listener class once
 * the dialog is shown. The download button asks StorageUtils.ensureStorage to run an
 * AtlasOrNewsDownloadConsumer that queues every item. Any error while decoding shows a toast
 * instead of the list.
 */
package com.app.taoappvip.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.taoappvip.adapter.AtlasParseAdapter;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The first parse kind (choice 0) of AtlasParseActivity: lists the items the answer names. */
public final class AtlasParseFirstKindCallback extends StringResponseConverter {
    public final AtlasParseActivity activity;

    public AtlasParseFirstKindCallback(AtlasParseActivity activity) {
        this.activity = activity;
    }

    /** A hidden string of this class: without its key it stays "". */
    public static String decryptString(String hex) {
        return "";
    }

    @Override
    public void onSuccess(Object body) {
        // Dismissed first, so the spinner goes away even when the decoding below throws.
        DialogUtils.dismissDialog();
        try {
            // The body is decoded as a generic map. One entry is then serialized again and decoded
            // as a list of maps, which turns Gson's untyped value into the typed list.
            HashMap<String, Object> data = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Appends to the list that request cleared. A new adapter over that same list is
            // installed on every success.
            activity.items.addAll(list);
            AtlasParseAdapter adapter = new AtlasParseAdapter(activity.items);
            adapter.setOnItemClickListener((view, position, item) -> showItem(item));
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(adapter);
            // The consumer's target is this callback, which AtlasOrNewsDownloadConsumer needs for
            // type 0 to reach the activity and its items.
            activity.binding.down.setOnClickListener(v -> StorageUtils.ensureStorage(activity, new AtlasOrNewsDownloadConsumer(this, 0)));
        } catch (Exception e) {
            // Catches every decoding error. This includes a missing entry: the decoded list is
            // then null, and addAll throws NullPointerException.
            Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void showItem(HashMap<String, Object> item) {
        // The buttons are created with null listeners so the dialog's automatic dismiss does not
        // apply to them. Their real listeners are set once it is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(decryptString(""), null).setNegativeButton(decryptString(""), null).setPositiveButton(decryptString(""), null).create();
        dialog.setTitle(decryptString(""));
        dialog.setMessage(String.valueOf(item.get(decryptString(""))));
        // getButton returns null until the dialog is shown, so the listeners can only be attached
        // here.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ResultDialogButtonListener(this, dialog, item, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener4(this, dialog, item, 0));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new CopyDownloadClickListener(this, dialog, item, 0));
        });
        dialog.show();
    }

    @Override
    public void onFailure(Exception e) {
        // On failure only the progress dialog is closed. items stays empty from request, and the
        // grid is left as it was.
        DialogUtils.dismissDialog();
    }
}
