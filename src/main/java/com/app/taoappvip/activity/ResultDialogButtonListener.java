/*
 * Handles a result dialog's button tap for four kinds of owner, choosing the action by index. It
 * opens the browser with a link taken from a map (index 0 and default), hands a download to the
 * picture search screen (1), or copies a parse result's URL to the clipboard and shows a toast
 * (2). Owner, dialog and extra are fixed at construction. onClick casts them according to index,
 * so a mismatched set throws ClassCastException on tap.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import parser.ParseResult;

// Dialog button listener shared by several screens; {@code index} selects the action.

public final class ResultDialogButtonListener implements View.OnClickListener {

    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    /**
     * Parameters arrive as owner, dialog, extra, index, which differs from the field order, so
     * callers must pass the index last.
     */
    public ResultDialogButtonListener(Object owner, AlertDialog dialog, Object extra, int index) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and 3 expect a HashMap extra, 1 a String, and 2 a CopyableText; each owner type
        // must match its index.
        switch (this.index) {
            case 0:
                AtlasParseFirstKindCallback context = (AtlasParseFirstKindCallback) this.owner;
                // The result of getClass() is discarded, but the call throws NullPointerException
                // for a null owner before the dialog is touched.
                context.getClass();
                // Dismiss happens before starting the next screen so the dialog is not left over
                // the browser.
                this.dialog.dismiss();
                AtlasParseActivity innerInstance = context.activity;
                Intent intent = new Intent(innerInstance.context, BrowserActivity.class);
                String decryptString = AtlasParseFirstKindCallback.decryptString("05564f");
                // The extra is read as a raw HashMap, and its value under a decoded key becomes
                // the browser's string extra.
                Object obj = this.extra;
                // A missing key sends the string "null" as the extra.
                innerInstance.startActivity(intent.putExtra(decryptString, String.valueOf(((HashMap) obj).get(AtlasParseFirstKindCallback.decryptString("19555b")))));
                break;
            case 1:
                // This branch leaves dismissing the dialog to the handler.
                ((SearchPictureActivity) this.owner).downloadWithPermission(this.dialog, (String) this.extra, view);
                break;
            case 2:
                VideoParseBrowserResultCallback context2 = (VideoParseBrowserResultCallback) this.owner;
                context2.getClass();
                this.dialog.dismiss();
                // Here the extra is cast to ParseResult and its getUrl() text goes on the
                // clipboard. The same decoded string serves as both the service name and the clip
                // label.
                VideoParseBrowserActivity innerInstance2 = context2.activity;
                ((ClipboardManager) innerInstance2.context.getSystemService(VideoParseBrowserResultCallback.decryptString("14242e32392625383d")))
                        .setPrimaryClip(ClipData.newPlainText(VideoParseBrowserResultCallback.decryptString("14242e32392625383d"), ((ParseResult) this.extra).getUrl()));
                Toast.makeText(innerInstance2.context, VideoParseBrowserResultCallback.decryptString("926a024346157b45335e443e"), Toast.LENGTH_SHORT).show();
                break;
            // Every index above 2 opens the browser for the wallpaper screen.
            default:
                // Negative indices also land here, since only 0, 1 and 2 have their own cases.
                WallpaperTwoFirstPageCallback context3 = (WallpaperTwoFirstPageCallback) this.owner;
                context3.getClass();
                this.dialog.dismiss();
                WallpaperTwoActivity innerInstance3 = context3.activity;
                innerInstance3.startActivity(new Intent(innerInstance3.context, BrowserActivity.class).putExtra(WallpaperTwoFirstPageCallback.decodeString("49051c"), String.valueOf(((HashMap) this.extra).get(WallpaperTwoFirstPageCallback.decodeString("4b05")))));
                break;
        }
    }
}
