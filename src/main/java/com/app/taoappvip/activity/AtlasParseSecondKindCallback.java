/*
 * Handles the answer for the second parse kind the same way as the first kind. It closes the
 * progress dialog, decodes the JSON into a list of maps, appends it to the activity's items and
 * shows a two-column grid. Item taps go to ChoiceClickListener and the download button to
 * ActivityClickListener6; both get this callback as their owner. Decoding errors show a toast.
 */
package com.app.taoappvip.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.taoappvip.adapter.AtlasParseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The second parse kind (choice 1) of AtlasParseActivity: lists the items the answer names. */
public final class AtlasParseSecondKindCallback extends StringResponseConverter {
    public final AtlasParseActivity activity;

    public AtlasParseSecondKindCallback(AtlasParseActivity activity) {
        this.activity = activity;
    }

    /** A hidden string of this class: without its key it stays "". */
    public static String decryptString(String hex) {
        return "";
    }

    @Override
    public void onSuccess(Object body) {
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> data = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The entry is serialized again and decoded as a list of maps. A missing entry yields
            // null, and addAll below then throws into the catch.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Appends; request emptied the list before this call.
            activity.items.addAll(list);
            AtlasParseAdapter adapter = new AtlasParseAdapter(activity.items);
            adapter.setOnItemClickListener(new ChoiceClickListener(this, 0));
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(adapter);
            // Each success replaces the download button's previous listener, since a view holds
            // only one.
            activity.binding.down.setOnClickListener(new ActivityClickListener6(this, 0));
        } catch (Exception e) {
            Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only the progress dialog is closed; no message is shown.
        DialogUtils.dismissDialog();
    }
}
