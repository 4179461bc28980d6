/*
 * Handles the reply to a history request for the owning HistoryActivity. The response is parsed in
 * two steps: first it is split into items, returning early if that throws, and then each item
 * becomes a four-field map added to the activity's shared list. The list is then shown in a
 * two-column staggered grid. The activity's map and list are not cleared here, so new rows are
 * added after any existing ones. Failure only closes the progress dialog.
 */
package com.app.taoappvip.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.HistoryAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class HistoryTodayCallback
extends StringResponseConverter {

    public final HistoryActivity owner;

    public HistoryTodayCallback(HistoryActivity activity) {
        owner = activity;
    }

    /**
     * Same scheme as the date callback, with different constants: each hex-digit pair gives one
     * byte, the first byte is XORed with 80, and each later byte with the previous result and 57.
     * For example, bytes 0x10, 0x20 become 0x40, then 0x40^0x20^0x39 = 0x59. Errors are printed
     * and give an empty string.
     */
    public static String stringDecrypt(String s) {
        try {
            byte[] bytes = new byte[s.length() / 2];
            char[] chars = s.toCharArray();
            for (int j = 0; j < bytes.length; j++) {
                bytes[j] = (byte) ("".indexOf(chars[j * 2]) << 4 | "".indexOf(chars[j * 2 + 1]));
            }
            byte b = (byte) 57;
            int value = (bytes[0] ^ 80) & 255;
            bytes[0] = (byte) value;
            for (int i = 1; i < bytes.length; i++) {
                value = (value ^ bytes[i] ^ b) & 255;
                bytes[i] = (byte) value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
	public final void onSuccess(Object o) {
        String response = (String) o;
        DialogUtils.dismissDialog();
        String[] items;
        int length;
        try {
            // Splitting is guarded on its own, so if it fails the method returns before the
            // activity's list is touched, with the dialog already closed.
            items = DialogUtils.substringBetween(response, stringDecrypt(""), stringDecrypt("")).split(stringDecrypt(""));
            length = items.length;
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        HistoryActivity activity = owner;
        try {
            // String.split can return zero elements, for example when the text holds only
            // delimiters. In that case the loop is skipped, but the adapter is still rebuilt over
            // the existing list.
            if (length != 0) {
                for (String item : items) {
                    // A new map per item is required because the list stores references, not
                    // copies.
                    HistoryActivity.setMap(activity, new HashMap<>());
                    HistoryActivity.getMap(activity).put(stringDecrypt(""), DialogUtils.substringBetween(item, stringDecrypt(""), stringDecrypt("")));
                    // The start marker for this field is built from another value taken out of the
                    // same item plus a suffix.
                    HistoryActivity.getMap(activity).put(stringDecrypt(""), DialogUtils.substringBetween(item, DialogUtils.substringBetween(item, stringDecrypt(""), stringDecrypt("")) + stringDecrypt(""), stringDecrypt("")));
                    HistoryActivity.getMap(activity).put(stringDecrypt(""), DialogUtils.substringBetween(item, stringDecrypt(""), stringDecrypt("")));
                    HistoryActivity.getMap(activity).put(stringDecrypt(""), DialogUtils.substringBetween(item, stringDecrypt(""), stringDecrypt("")));
                    HistoryActivity.getListmap(activity).add(HistoryActivity.getMap(activity));
                }
            }
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter historyAdapter = new HistoryAdapter(HistoryActivity.getListmap(activity));
            // Selector 1 marks clicks from this list, as opposed to selector 0 used by
            // HistoryDateCallback.
            historyAdapter.setOnItemClickListener(new DispatchListener(activity, 1));
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            activity.binding.rv.setAdapter(historyAdapter);
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
	public final void onFailure(Exception error) {
        // On failure only the progress dialog is dismissed.
        DialogUtils.dismissDialog();
    }
}
