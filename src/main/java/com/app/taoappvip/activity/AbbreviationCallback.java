/*
 * Response handler for the abbreviation lookup. On success it rebuilds the owner's result list
 * from the JSON reply and shows it as a two-column grid whose items open a copy dialog; on failure
 * it only closes the progress dialog. decodeString turns stored text back into the keys and labels
 * used here. The owner's map and listmap are shared state that every success clears first.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AbbreviationAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class AbbreviationCallback
extends StringResponseConverter {
    public final AbbreviationActivity owner;

    public AbbreviationCallback(AbbreviationActivity owner) {
        this.owner = owner;
    }

    /**
     * Reads the input as pairs of characters, each pair giving one byte, with its high and low 4
     * bits taken from the characters' positions in a lookup string; a trailing odd character is
     * dropped, so 7 characters give 3 bytes.
     */
    public static String decodeString(String input) {
        try {
            int offset = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] decoded = new byte[offset];
            for (int index = 0; index < offset; ++index) {
                decoded[index] = (byte) (("".indexOf(chars[index * 2]) << 4) | "".indexOf(chars[index * 2 + 1]));
            }
            byte mask = 89;
            // The first byte is unmasked with its own constant; each later byte is XORed with the
            // already decoded previous byte and with mask, so a change in one byte alters every
            // byte after it.
            decoded[0] = (byte) (decoded[0] ^ 68);
            for (int index = 1; index < offset; ++index) {
                decoded[index] = (byte) (decoded[index] ^ decoded[index - 1] ^ mask);
            }
            return new String(decoded, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object response) {
        String json = (String) response;
        DialogUtils.dismissDialog();
        // Both are cleared before parsing, so a reply that fails to parse leaves the owner's list
        // empty.
        AbbreviationActivity.getMap(this.owner).clear();
        AbbreviationActivity.getListmap(this.owner).clear();
        try {
            Gson gson = new Gson();
            // The reply's first and last characters are stripped before parsing; a 12-character
            // reply is parsed from characters 1 to 10.
            HashMap root = (HashMap) gson.fromJson(
                    json.substring(1, json.length() - 1),
                    new TypeToken<HashMap<String, Object>>() {}.getType());
            Gson gson2 = new Gson();
            String key = decodeString("");
            Object value2 = root.get(key);
            // Serialising the raw value and parsing it again turns Gson's untyped object into a
            // list of strings; a missing key gives null here, and the resulting
            // NullPointerException is caught below.
            ArrayList entries = (ArrayList) gson2.fromJson(gson2.toJson(value2), new TypeToken<ArrayList<String>>() {}.getType());
            for (String item : (String[]) entries.toArray(new String[0])) {
                // Each item needs a new map: the list keeps references, so reusing one map would
                // make every row show the last item.
                AbbreviationActivity.setMap(this.owner, new HashMap<>());
                AbbreviationActivity.getMap(this.owner).put(decodeString(""), item);
                AbbreviationActivity.getListmap(this.owner).add(AbbreviationActivity.getMap(this.owner));
            }
            TransitionManager.beginDelayedTransition(this.owner.binding.rv, new AutoTransition());
            // Staggered grid with 2 spans; orientation 1 is vertical.
            this.owner.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            BaseAdapter adapter = new AbbreviationAdapter(AbbreviationActivity.getListmap(this.owner));
            adapter.setOnItemClickListener((v, position, itemData) -> {
                String value = ((HashMap) itemData).get(decodeString("")).toString();
                AlertDialog.Builder alert = new AlertDialog.Builder(AbbreviationCallback.this.owner.context);
                alert.setTitle(decodeString(""));
                alert.setMessage(value);
                alert.setPositiveButton(decodeString(""), new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface d, int w) {
                        AbbreviationActivity owner = AbbreviationCallback.this.owner;
                        String text = value;
                        Context context = owner.context;
                        // Copies the shown value, confirms with a toast, then hides the keyboard
                        // and empties the search field.
                        ClipData clip = ClipData.newPlainText("clipboard", text);
                        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(clip);
                        Toast.makeText(AbbreviationCallback.this.owner.context, decodeString(""), Toast.LENGTH_SHORT).show();
                        ((InputMethodManager) AbbreviationCallback.this.owner.context.getSystemService("input_method")).hideSoftInputFromWindow(AbbreviationCallback.this.owner.binding.textInputEditText.getWindowToken(), 0);
                        AbbreviationCallback.this.owner.binding.textInputEditText.getText().clear();
                    }
                });
                alert.setNegativeButton(decodeString(""), new DialogInterface.OnClickListener(){

                    @Override
                    public final void onClick(DialogInterface d, int w) {
                        d.dismiss();
                    }
                });
                alert.create().show();
            });
            this.owner.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the progress dialog closes; the previous results stay on screen.
        DialogUtils.dismissDialog();
    }
}
