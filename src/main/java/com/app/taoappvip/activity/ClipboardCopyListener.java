/*
 * Click listener that closes the given dialog and copies one entry of a map to the system
 * clipboard. It then shows a short toast in SgameImageActivity's context. The owner callback
 * supplies the activity, and the map supplies the copied value.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final SgameSkinListCallback owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ClipboardCopyListener(SgameSkinListCallback owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SgameSkinListCallback listener = this.owner;
        listener.getClass();
        // The dialog is dismissed before the clipboard work, so it is already closed if a later
        // step throws.
        this.dialog.dismiss();
        SgameImageActivity activity = listener.activity;
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(SgameSkinListCallback.stringDecrypt("3668627e756a697471"));
        String label = SgameSkinListCallback.stringDecrypt("3668627e756a697471");
        String key = SgameSkinListCallback.stringDecrypt("3c636d");
        // String.valueOf turns a missing key into the text "null" rather than throwing, so a clip
        // is still set.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(this.map.get(key))));
        Toast.makeText(activity.context, SgameSkinListCallback.stringDecrypt("b0264e0f0a5937097f120872"), Toast.LENGTH_SHORT).show();
    }
}
