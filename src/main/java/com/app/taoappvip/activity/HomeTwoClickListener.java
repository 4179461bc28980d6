/*
 * Handles three click actions chosen by the code given last to the constructor, together with a
 * host, a second object and a map. Code 0 dismisses a dialog and calls StorageUtils.ensureStorage
 * for the skin list's activity, passing a consumer that holds the map for the image download. Code
 * 1 dismisses a dialog, copies one map value to the clipboard and shows a short toast. Any other
 * code toggles a group card in HomeTwoAdapter. The second object is an AlertDialog for codes 0 and
 * 1 but an ItemHomeTwoBinding otherwise.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.databinding.ItemHomeTwoBinding;
import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

public final class HomeTwoClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object binding;
    public final HashMap map;

    public HomeTwoClickListener(Object obj, Object obj2, HashMap hashMap, int i) {
        this.type = i;
        this.host = obj;
        this.binding = obj2;
        this.map = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SgameSkinListCallback sgameSkinListCallback = (SgameSkinListCallback) this.host;
                ((AlertDialog) this.binding).dismiss();
                SgameImageDownloadConsumer downloadSnackbarConsumer2 = new SgameImageDownloadConsumer(sgameSkinListCallback, this.map);
                StorageUtils.ensureStorage(sgameSkinListCallback.activity, downloadSnackbarConsumer2);
                return;
            }
            case 1: {
                WallpaperSearchVerticalCallback wallpaperSearchVerticalCallback = (WallpaperSearchVerticalCallback) this.host;
                ((AlertDialog) this.binding).dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = wallpaperSearchVerticalCallback.outer;
                ((ClipboardManager) wallpaperSearchActivity.context.getSystemService(WallpaperSearchVerticalCallback.decrypt("031319050e11120f0a"))).setPrimaryClip(ClipData.newPlainText(WallpaperSearchVerticalCallback.decrypt("031319050e11120f0a"), String.valueOf(this.map.get(WallpaperSearchVerticalCallback.decrypt("091816")))));
                Toast.makeText(wallpaperSearchActivity.context, WallpaperSearchVerticalCallback.decrypt("855d357471224c7204697309"), Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                ((HomeTwoAdapter) this.host).toggleGroupCardWithIcon((ItemHomeTwoBinding) this.binding, this.map, view);
                return;
        }
    }
}
