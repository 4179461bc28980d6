/*
 * Handles a click inside a dialog by picking one of three actions from an integer type fixed at
 * construction. Types 0 and 1 dismiss the dialog, copy one entry of a string map to the clipboard
 * through the owning callback's activity, and show a short toast. Any other type hands the owner,
 * dialog and data to DownAdapter. The owner and data are kept as loose types and cast on each
 * click, so the caller must pair each type with matching owner and data classes, or the click
 * throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.DownAdapter;
import com.arialyy.aria.core.common.AbsEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class CopyDownloadClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are the clipboard copies, and every other value goes
     * to DownAdapter.
     */
    public final int type;

    public final AlertDialog dialog;
    /**
     * A HashMap of strings for types 0 and 1, and an AbsEntity for the DownAdapter branch.
     */
    public final Serializable data;

    /**
     * Cast to AtlasParseFirstKindCallback for type 0, WallpaperTwoFirstPageCallback for type 1,
     * and DownAdapter otherwise.
     */
    public final Object owner;

    public CopyDownloadClickListener(Object owner, AlertDialog alertDialog, Serializable serializable, int i) {
        this.type = i;
        this.owner = owner;
        this.dialog = alertDialog;
        this.data = serializable;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseFirstKindCallback atlasCallback = (AtlasParseFirstKindCallback) this.owner;
                // Calling getClass() throws NullPointerException for a null owner before the
                // dialog is dismissed or anything is copied.
                atlasCallback.getClass();
                // The dialog is closed first, so it is already gone if the clipboard write below
                // throws.
                this.dialog.dismiss();
                // The key passed to getSystemService and used as the clip label comes from the
                // callback's string helper. The map entry is wrapped in String.valueOf, so a
                // missing key copies the four letters null instead of throwing.
                AtlasParseActivity atlasParseActivity = atlasCallback.activity;
                ((ClipboardManager) atlasParseActivity.context.getSystemService(
                        AtlasParseFirstKindCallback.decryptString("135e5448435c5f4247"))
                ).setPrimaryClip(
                        ClipData.newPlainText(
                                AtlasParseFirstKindCallback.decryptString(
                                        "135e5448435c5f4247"
                                ),
                                String.valueOf(((HashMap<String, String>) this.data).get(
                                        AtlasParseFirstKindCallback.decryptString(
                                                "19555b"
                                        )
                                ))
                        )
                );
                Toast.makeText(atlasParseActivity.context, AtlasParseFirstKindCallback.decryptString("951078393c6f013f49243e44"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                WallpaperTwoFirstPageCallback wallpaperCallback = (WallpaperTwoFirstPageCallback) this.owner;
                wallpaperCallback.getClass();
                // Same sequence as type 0, but the strings come from
                // WallpaperTwoFirstPageCallback's own helper and the activity is
                // WallpaperTwoActivity.
                this.dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperCallback.activity;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(
                        WallpaperTwoFirstPageCallback.decodeString("5f0d071b100f0c1114"))
                ).setPrimaryClip(
                        ClipData.newPlainText(
                                WallpaperTwoFirstPageCallback.decodeString("5f0d071b100f0c1114"),
                                String.valueOf(((HashMap<String, String>) this.data).get(
                                        WallpaperTwoFirstPageCallback.decodeString(
                                                "550608"
                                        )
                                ))
                        )
                );
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoFirstPageCallback.decodeString("d9432b6a6f3c526c1a776d17"), Toast.LENGTH_SHORT).show();
                return;
            default:
                // All remaining types land here: data must be an AbsEntity and owner a
                // DownAdapter, and the clicked view is passed through unchanged.
                DownAdapter.handleDialogClick((DownAdapter) this.owner, this.dialog, (AbsEntity) this.data, view);
                return;
        }
    }
}
