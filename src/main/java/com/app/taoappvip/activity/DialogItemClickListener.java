/*
 * Handles a dialog button click for one of three callback kinds, chosen by caseIndex, and each
 * case dismisses the dialog before acting on the item map. Case 0 copies a map value to the
 * clipboard and shows a toast. Case 1 opens BrowserActivity with a URL built from a map entry. Any
 * other case hands a download consumer to StorageUtils.ensureStorage.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class DialogItemClickListener implements View.OnClickListener {

    public final StringResponseConverter owner;
    public final HashMap map;
    public final AlertDialog dialog;
    /**
     * This value must agree with the concrete type of owner, or the click throws
     * ClassCastException.
     */
    public final int caseIndex;
	
    public DialogItemClickListener(StringResponseConverter httpCallback, AlertDialog alertDialog, HashMap map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = httpCallback;
        this.dialog = alertDialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AvatarTwoActivityCallback callback = (AvatarTwoActivityCallback) owner;
                callback.getClass();
                dialog.dismiss();
                AvatarTwoActivity activity = callback.owner;
                ((ClipboardManager) activity.context.getSystemService(AvatarTwoActivityCallback.stringDecrypt("665e5448435c5f4247"))).setPrimaryClip(ClipData.newPlainText(AvatarTwoActivityCallback.stringDecrypt("665e5448435c5f4247"), String.valueOf(map.get(AvatarTwoActivityCallback.stringDecrypt("714d4c495e")))));
                Toast.makeText(activity.context, AvatarTwoActivityCallback.stringDecrypt("e01078393c6f013f49243e44"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                StickerSearchCallback callback2 = (StickerSearchCallback) owner;
                callback2.getClass();
                dialog.dismiss();
                StickerSearchActivity activity2 = callback2.activity;
                // The extra value is a fixed prefix joined to the map entry by string
                // concatenation, so a missing entry yields the prefix followed by "null".
                activity2.startActivity(new Intent(activity2.context, BrowserActivity.class).putExtra(StickerSearchCallback.decryptString("635b42"), StickerSearchCallback.decryptString("7e405c585f15495c1a58505a5e17165a5c4f4f1011505e1e") + map.get(StickerSearchCallback.decryptString("664d4940"))));
                return;
            default:
                WallpaperTwoHorizontalRefreshCallback callback3 = (WallpaperTwoHorizontalRefreshCallback) owner;
                callback3.getClass();
                dialog.dismiss();
                WallpaperTwoDownloadConsumer consumer = new WallpaperTwoDownloadConsumer(callback3, map);
                // The download consumer runs only once the permission check in StorageUtils passes.
                StorageUtils.ensureStorage(callback3.activity, consumer);
                return;
        }
    }
}
