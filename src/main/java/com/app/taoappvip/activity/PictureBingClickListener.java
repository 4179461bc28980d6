/*
 * Handles a tap in a dialog built from one map entry, with the behaviour picked by an integer
 * type. Type 0 dismisses the dialog and opens BrowserActivity, passing one value from the map as
 * an extra under the same key it was read with. Every other type dismisses the dialog, copies a
 * map value to the clipboard through WallpaperTwoActivity and shows a toast. The owner is stored
 * as a ResponseCallback and cast to the concrete callback class the type expects.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import com.app.taoappvip.utils.HttpCallbacks;

public final class PictureBingClickListener implements View.OnClickListener {

    /**
     * Only 0 is special-cased; any other value runs the clipboard branch.
     */
    public final int type;

    public final AlertDialog dialog;
    public final HashMap item;

    public final HttpCallbacks.ResponseCallback owner;

    public PictureBingClickListener(HttpCallbacks.ResponseCallback owner, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.owner = owner;
        this.dialog = alertDialog;
        this.item = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PictureBingListCallback bingCallback = (PictureBingListCallback) this.owner;
                // getClass() throws NullPointerException for a null callback before the dialog is
                // closed.
                bingCallback.getClass();
                this.dialog.dismiss();
                PictureBingActivity pictureBingActivity = bingCallback.activity;
                // The key from decodeKey both reads the map and names the extra. String.valueOf
                // turns a missing entry into the text null, so BrowserActivity receives that
                // string rather than no extra.
                pictureBingActivity.startActivity(new Intent(pictureBingActivity.context, BrowserActivity.class).putExtra(PictureBingListCallback.decodeKey("455940"), String.valueOf(this.item.get(PictureBingListCallback.decodeKey("455940")))));
                return;
            default:
                WallpaperTwoVerticalRefreshCallback wallpaperCallback = (WallpaperTwoVerticalRefreshCallback) this.owner;
                wallpaperCallback.getClass();
                this.dialog.dismiss();
                // Same pattern as the copy branches elsewhere: dismiss first, then write the value
                // to the clipboard, where a missing key copies null as text.
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperCallback.activity;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(
                        WallpaperTwoVerticalRefreshCallback.decodeString("091b110d06191a0702"))
                ).setPrimaryClip(
                        ClipData.newPlainText(
                                WallpaperTwoVerticalRefreshCallback.decodeString("091b110d06191a0702"),
                                String.valueOf(this.item.get(WallpaperTwoVerticalRefreshCallback.decodeString("03101e")))
                        )
                );
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoVerticalRefreshCallback.decodeString("8f553d7c792a447a0c617b01"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
