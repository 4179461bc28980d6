/*
 * Dispatches a click by code among four actions, each working from a host, a second object and a
 * data object. Code 0 dismisses a dialog and opens BrowserActivity with an extra taken from the
 * map. Code 1 delegates to ShortVideoTestActivity with the dialog and map. Code 2 dismisses a
 * dialog, copies a map value to the clipboard and shows a toast. Any other code hands a sheet-edit
 * binding and a BottomSheetDialog to MusicActivity. In that default case the second and third
 * objects are a binding and a bottom sheet rather than a dialog and a map.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogSheetEditBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object dialog;
    public final Object data;

    public MultiClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.host = obj;
        this.dialog = obj2;
        this.data = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AtlasParseSecondKindCallback atlasParseSecondKindCallback = (AtlasParseSecondKindCallback) this.host;
                ((AlertDialog) this.dialog).dismiss();
                AtlasParseActivity atlasParseActivity = atlasParseSecondKindCallback.activity;
                HashMap hashMap = (HashMap) this.data;
                // The extra's key and the map key are separate strings from decryptString. A
                // missing map entry becomes the text "null" through String.valueOf, so the browser
                // still starts and receives that text.
                atlasParseActivity.startActivity(new Intent(atlasParseActivity.context, (Class<?>) BrowserActivity.class).putExtra(AtlasParseSecondKindCallback.decryptString("17170e"), String.valueOf(hashMap.get(AtlasParseSecondKindCallback.decryptString("0b141a")))));
                return;
            }
            case 1:
                ShortVideoTestActivity.openInBrowser((ShortVideoTestActivity) this.host, (AlertDialog) this.dialog, (HashMap) this.data, view);
                return;
            case 2: {
                WallpaperSearchHorizontalCallback wallpaperSearchHorizontalCallback = (WallpaperSearchHorizontalCallback) this.host;
                ((AlertDialog) this.dialog).dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = wallpaperSearchHorizontalCallback.outer;
                ((ClipboardManager) wallpaperSearchActivity.context.getSystemService(WallpaperSearchHorizontalCallback.decrypt("3c4e4458534c4f5257"))).setPrimaryClip(ClipData.newPlainText(WallpaperSearchHorizontalCallback.decrypt("3c4e4458534c4f5257"), String.valueOf(((HashMap) this.data).get(WallpaperSearchHorizontalCallback.decrypt("36454b")))));
                Toast.makeText(wallpaperSearchActivity.context, WallpaperSearchHorizontalCallback.decrypt("ba0068292c7f112f59342e54"), Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                MusicActivity.bindSheetEdit((MusicActivity) this.host, (DialogSheetEditBinding) this.dialog, (BottomSheetDialog) this.data, view);
                return;
        }
    }
}
