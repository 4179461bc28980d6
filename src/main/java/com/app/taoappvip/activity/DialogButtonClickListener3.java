/*
 * Handles one of three dialog-button actions for different search callbacks, selected by
 * caseIndex, and each action reads values from the shared item map. Every branch dismisses the
 * dialog, then opens a browser page, copies text to the clipboard, or queues a download. The
 * target must be the callback type its branch casts to: SgameSkinListCallback for 0,
 * StickerSearchCallback for 1, and WallpaperSearchVerticalCallback for anything else.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;
import com.app.taoappvip.R;

public final class DialogButtonClickListener3 implements View.OnClickListener {
    public final int caseIndex;
    public final StringResponseConverter target;
    public final AlertDialog dialog;
    /**
     * Holds the item data for the clicked entry, read by string keys. Values pass through
     * String.valueOf or string concatenation, so a missing key becomes the text "null" rather than
     * an exception.
     */
    public final HashMap map;

    public DialogButtonClickListener3(StringResponseConverter target2, AlertDialog dialog2, HashMap map2, int index) {
        this.caseIndex = index;
        this.target = target2;
        this.dialog = dialog2;
        this.map = map2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                this.dialog.dismiss();
                // The activity is reached through the callback's activity field. Its context
                // builds the Intent for BrowserActivity, which carries one map value as a string
                // extra.
                SgameImageActivity sgameImageActivity = ((SgameSkinListCallback) this.target).activity;
                Context context = sgameImageActivity.context;
                String stringDecrypt = SgameSkinListCallback.stringDecrypt("206079");
                HashMap hashMap = this.map;
                sgameImageActivity.startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt, String.valueOf(hashMap.get(SgameSkinListCallback.stringDecrypt("3c636d")))));
                return;
            case 1:
                this.dialog.dismiss();
                // The clipboard manager is looked up by a service name from decryptString. The
                // clip is a fixed prefix joined to one map value, and a short toast then confirms
                // the copy.
                StickerSearchActivity stickerSearchActivity = ((StickerSearchCallback) this.target).activity;
                ((ClipboardManager) stickerSearchActivity.context.getSystemService(StickerSearchCallback.decryptString("755359454e51524f4a"))).setPrimaryClip(ClipData.newPlainText(StickerSearchCallback.decryptString("755359454e51524f4a"), StickerSearchCallback.decryptString("7e405c585f15495c1a58505a5e17165a5c4f4f1011505e1e") + this.map.get(StickerSearchCallback.decryptString("664d4940"))));
                Toast.makeText(stickerSearchActivity.context, StickerSearchCallback.decryptString("f31d753431620c3244293349"), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Only this branch casts before dismissing, so a wrong target type here throws
                // before the dialog closes.
                WallpaperSearchVerticalCallback callback = (WallpaperSearchVerticalCallback) this.target;
                this.dialog.dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = callback.outer;
                // Queues an Aria download of one map value and stores a second map value as the
                // extend field. The file path joins the storage root, the app name, and a
                // timestamp formatted at click time. The two ignore calls switch off the
                // permission and path-occupancy checks, and create() registers the task.
                Aria.download(wallpaperSearchActivity.context).load(String.valueOf(this.map.get(WallpaperSearchVerticalCallback.decrypt("171b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(this.map.get(WallpaperSearchVerticalCallback.decrypt("1400010413")))).setFilePath(StorageUtils.getRootPath() + WallpaperSearchVerticalCallback.decrypt("4f") + wallpaperSearchActivity.getString(R.string.app_name) + WallpaperSearchVerticalCallback.decrypt("4fd66239457212b47a38101a1e54") + new SimpleDateFormat(WallpaperSearchVerticalCallback.decrypt("281c795c1c5c421c")).format(new Date()) + WallpaperSearchVerticalCallback.decrypt("4e420215")).create();
                // The snackbar's action hands the same callback to ActionClickListener with index
                // 6.
                Snackbar.make(wallpaperSearchActivity.binding.getRoot(), WallpaperSearchVerticalCallback.decrypt("854e19484d1042733659712448402f7f491c447103635515"), Snackbar.LENGTH_LONG).setAction(WallpaperSearchVerticalCallback.decrypt("857018744722"), new ActionClickListener(callback, 6)).show();
                return;
        }
    }
}
