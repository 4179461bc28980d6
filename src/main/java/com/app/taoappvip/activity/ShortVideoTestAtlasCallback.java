/*
 * Handles the reply to an atlas request. The JSON reply is read as nested maps, and each name in
 * its list is joined to a prefix and to the first suffix to make one entry per item. Those entries
 * are appended to the activity's shared list and shown in a two-column staggered grid. Tapping an
 * item opens a dialog whose buttons are bound later by DialogShowListener3, which can call back
 * into copyLink. decryptString turns the hex-coded literals used for keys, labels and toasts back
 * into text.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.webkit.URLUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AtlasParseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class ShortVideoTestAtlasCallback extends StringResponseConverter {

    public final ShortVideoTestActivity activity;

    public ShortVideoTestAtlasCallback(ShortVideoTestActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the input as character pairs, each mapped through the lookup string into one byte with
     * the first character as the high nibble; an odd trailing character is ignored. Any exception,
     * including the access to index 0 on an empty input, is caught and yields an empty string.
     */
    public static String decryptString(String data) {
        try {
            int length = data.length();
            int outputLength = length / 2;
            char[] dataChars = data.toCharArray();
            byte[] dataBytes = new byte[outputLength];
            for (int i = 0; i < outputLength; i++) {
                dataBytes[i] = (byte) (("".indexOf(dataChars[i * 2]) << 4) | "".indexOf(dataChars[(i * 2) + 1]));
            }
            byte prevKey = (byte) 74;
            // Only the first byte takes the fixed mask; each later byte is XORed with prevKey and
            // with the byte before it as already decoded, so raw bytes 0x20, 0x30 give 0x20^0x13 =
            // 0x33, then 0x30^0x33^0x4A = 0x49.
            dataBytes[0] = (byte) (dataBytes[0] ^ 19);
            for (int i = 1; i < outputLength; i++) {
                dataBytes[i] = (byte) (dataBytes[i] ^ dataBytes[i - 1] ^ prevKey);
            }
            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The progress dialog is dismissed before parsing, so it closes on every outcome; any
     * exception during parsing or grid setup ends in a short toast, and then no new adapter is
     * set.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object result) {
        final String response = (String) result;
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> data = new Gson().fromJson(response, new ShortVideoTestAtlasMapType().getType());
            // Each nested value is written back to JSON and parsed again with a TypeToken, so the
            // generic map and list types come out typed rather than as Gson's default objects.
            HashMap<String, Object> file_list = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new ShortVideoTestFileListType().getType());
            ArrayList<String> suffix = new Gson().fromJson(new Gson().toJson(file_list.get(decryptString(""))), new ShortVideoTestSuffixListType().getType());
            ArrayList<String> name = new Gson().fromJson(new Gson().toJson(file_list.get(decryptString(""))), new ShortVideoTestNameListType().getType());
            for (final String theUrl : name) {
                final HashMap<String, Object> tempMap = new HashMap<>();
                // Only the first suffix is used, so every entry shares it; an empty suffix list
                // throws here and reaches the catch.
                tempMap.put(decryptString(""), decryptString("") + suffix.get((int) (0)) + theUrl);
                // Entries are appended to the activity's existing list, which the adapter then
                // reads directly.
                ShortVideoTestActivity.getListmap(activity).add(tempMap);
            }
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            final AtlasParseAdapter adapter = new AtlasParseAdapter(ShortVideoTestActivity.getListmap(activity));
            adapter.setOnItemClickListener((view, position, item) -> showItemDialog(item));
            // The view cache is sized to the whole list, so every item view is kept rather than
            // rebound while scrolling.
            activity.binding.rv.setItemViewCacheSize(ShortVideoTestActivity.getListmap(activity).size());
            StaggeredGridLayoutManager sgvlm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Gap strategy 0 is GAP_HANDLING_NONE, so the grid does not move items to fill gaps.
            sgvlm.setGapStrategy(0);
            activity.binding.rv.setLayoutManager(sgvlm);
            activity.binding.rv.setItemAnimator(new DefaultItemAnimator());
            activity.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The three buttons are created with null listeners; DialogShowListener3 gets the dialog and
     * the item once it is shown, when the buttons exist and can be bound.
     */
    private void showItemDialog(HashMap<String, Object> data) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(decryptString(""), null).setNegativeButton(decryptString(""), null).setPositiveButton(decryptString(""), null).create();
        dialog.setTitle(URLUtil.guessFileName(String.valueOf(data.get(decryptString(""))), null, null));
        dialog.setMessage(String.valueOf(data.get(decryptString(""))));
        dialog.setOnShowListener(new DialogShowListener3(this, dialog, data, 1));
        dialog.show();
    }

    /**
     * Closes the dialog first, then puts the item's value on the clipboard as plain text and
     * confirms with a toast.
     */
    void copyLink(AlertDialog dialog, HashMap<String, Object> data) {
        dialog.dismiss();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(decryptString(""), String.valueOf(data.get(decryptString("")))));
        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed request only closes the progress dialog; the list and grid are left untouched.
     */
    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
