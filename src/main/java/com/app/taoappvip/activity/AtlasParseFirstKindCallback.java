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
    public final AtlasParseActivity this$0;

    public AtlasParseFirstKindCallback(AtlasParseActivity activity) {
        this$0 = activity;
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
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            this$0.items.addAll(list);
            AtlasParseAdapter adapter = new AtlasParseAdapter(this$0.items);
            adapter.setOnItemClickListener((view, position, item) -> showItem(item));
            this$0.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            this$0.binding.rv.setAdapter(adapter);
            this$0.binding.down.setOnClickListener(v -> StorageUtils.ensureStorage(this$0, new AtlasOrNewsDownloadConsumer(this, 0)));
        } catch (Exception e) {
            Toast.makeText(this$0.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void showItem(HashMap<String, Object> item) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context).setNeutralButton(decryptString(""), null).setNegativeButton(decryptString(""), null).setPositiveButton(decryptString(""), null).create();
        dialog.setTitle(decryptString(""));
        dialog.setMessage(String.valueOf(item.get(decryptString(""))));
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ResultDialogButtonListener(this, dialog, item, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener4(this, dialog, item, 0));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new CopyDownloadClickListener(this, dialog, item, 0));
        });
        dialog.show();
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
