/*
 * Performs one of three dialog-button actions chosen by kind. Kind 0 dismisses the dialog and
 * opens BrowserActivity with a URL taken from the data map. Kind 1 dismisses it, copies a map
 * value to the clipboard and shows a toast. Any other kind lets SearchPictureActivity copy a
 * string and close the dialog. The types of target and data depend on kind, and a mismatch throws
 * ClassCastException.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Holds a HashMap for kinds 0 and 1 and a String for any other kind.
     */
    public final Serializable data;

    public MultiActionClickListener(Object target, AlertDialog dialog, Serializable data, int i) {
        this.kind = i;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AvatarDetailsPageCallback avatarDetailsCallback = (AvatarDetailsPageCallback) target;
                avatarDetailsCallback.getClass();
                dialog.dismiss();
                AvatarDetailsActivity avatarDetailsActivity =
                        avatarDetailsCallback.activity;
                Context context = avatarDetailsActivity.context;
                Intent intent = new Intent(context, BrowserActivity.class);
                String key1 = AvatarDetailsPageCallback.decryptString("21071e");
                String key2 = AvatarDetailsPageCallback.decryptString("3d040a");
                HashMap map = (HashMap) data;
                // String.valueOf yields "null" for a missing key, so the browser still starts,
                // with that text as the extra.
                String url = String.valueOf(map.get(key2));
                Intent intent2 = intent.putExtra(key1, url);
                Intent intent3 = intent2;
                avatarDetailsActivity.startActivity(intent3);
                return;
            }
            case 1: {
                PictureBingListCallback pictureBingCallback = (PictureBingListCallback) target;
                pictureBingCallback.getClass();
                dialog.dismiss();
                PictureBingActivity pictureBingActivity = pictureBingCallback.activity;
                // The same decoded string is used for the service name and for the clip label
                // built below.
                ClipboardManager clipboardManager = (ClipboardManager) pictureBingActivity.context.getSystemService(PictureBingListCallback.decodeKey("53515b474c53504d48"));
                String key1 = PictureBingListCallback.decodeKey("53515b474c53504d48");
                String key2 = PictureBingListCallback.decodeKey("455940");
                HashMap map1 = (HashMap) data;
                String text = String.valueOf(map1.get(key2));
                ClipData clipData = ClipData.newPlainText(key1, text);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(pictureBingActivity.context, PictureBingListCallback.decodeKey("d51f773633600e30462b314b"), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // The dialog and view are handed on, and SearchPictureActivity decides how to copy
                // and dismiss.
                String str = (String) data;
                ((SearchPictureActivity) target).copyUrlAndDismiss(dialog, str, view);
                return;
            }
        }
    }
}
