/*
 * Routes a dialog button click to one of four handlers chosen by kind, using the owner, dialog and
 * payload captured at construction. Kind 0 and the default case first dismiss the dialog. They
 * then wrap the owner and the payload map in a download consumer and pass it to
 * StorageUtils.ensureStorage with the owner's activity. Kind 1 forwards to
 * MovieDetailsActivity.callPlayClick and kind 2 to SearchPictureActivity.copyTextAndDismiss, and
 * both of these receive the dialog themselves.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogClickListener4 implements View.OnClickListener{
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * The runtime type must match kind: AtlasParseFirstKindCallback for 0, MovieDetailsActivity
     * for 1, SearchPictureActivity for 2 and WallpaperTwoFirstPageCallback otherwise, or onClick
     * throws ClassCastException.
     */
    public final Object owner;
    public final AlertDialog dialog;
    /**
     * This is a HashMap for kinds 0, 1 and the default case, and a String for kind 2. The
     * unchecked map casts do not verify entry types.
     */
    public final Serializable data;

    public DialogClickListener4(Object owner, AlertDialog dialog, Serializable data, int kind){
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                AtlasParseFirstKindCallback owner = (AtlasParseFirstKindCallback) this.owner;
                // The dialog is dismissed before the storage check, so it closes whatever
                // ensureStorage then does.
                this.dialog.dismiss();
                AtlasDownloadConsumer consumer = new AtlasDownloadConsumer(owner, (HashMap<String, Object>) data);
                StorageUtils.ensureStorage(owner.activity, consumer);
                return;
            case 1:
                HashMap<String, String> item = (HashMap<String, String>) this.data;
                MovieDetailsActivity.callPlayClick((MovieDetailsActivity) this.owner, this.dialog, item, view);
                return;
            case 2:
                String keyword = (String) data;
                ((SearchPictureActivity) this.owner).copyTextAndDismiss(this.dialog, keyword, view);
                return;
            // Any kind other than 0, 1 or 2, for example 3 or -1, ends up here.
            default:
                WallpaperTwoFirstPageCallback owner2 = (WallpaperTwoFirstPageCallback) this.owner;
                AlertDialog dialog2 = this.dialog;
                HashMap<String, Object> item2 = (HashMap<String, Object>) this.data;
                dialog2.dismiss();
                WallpaperTwoFirstPageDownloadConsumer consumer2 = new WallpaperTwoFirstPageDownloadConsumer(owner2, item2);
                StorageUtils.ensureStorage(owner2.activity, consumer2);
        }
    }
}
