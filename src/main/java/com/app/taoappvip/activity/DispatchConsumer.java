/*
 * A Consumer that either copies a link from an AppDetailsActivity dialog or queues downloads for
 * every parsed atlas item, depending on caseIndex. The batch branch walks the activity's item list
 * by index and starts one Aria task per entry. It shows a snackbar once the index passes the end
 * of the list.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.ActivityAtlasParseBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;
import com.app.taoappvip.ActivityClickListener2;

/**
 * Consumer whose target type depends on caseIndex: case 0 takes an AppDetailsActivity with an
 * AlertDialog, any other index an AtlasParseSecondKindCallback.
 */
public final class DispatchConsumer implements Consumer {
    public final int caseIndex;
    public final Object target;

    public DispatchConsumer(Object target, int index) {
        this.caseIndex = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AppDetailsActivity.copyLink((AppDetailsActivity) this.target, (AlertDialog) obj);
                return;
            default:
                // The size comes from getItems on every pass, so the bound follows the current
                // list. An empty list goes straight to the snackbar without queuing anything.
                int i = 0;
                while (true) {
                    if (i >= AtlasParseActivity.getItems(((AtlasParseSecondKindCallback) this.target).activity).size()) {
                        // The snackbar is anchored to the binding's fab, and its action hands the
                        // same callback to ActivityClickListener2 at index 0.
                        Snackbar.make(((ActivityAtlasParseBinding) ((AtlasParseSecondKindCallback) this.target).activity.binding).getRoot(), AtlasParseSecondKindCallback.decryptString("87421544411c4e7f3a557d28444c23734510487d0f6f5919"), Snackbar.LENGTH_LONG).setAnchorView(((ActivityAtlasParseBinding) ((AtlasParseSecondKindCallback) this.target).activity.binding).fab).setAction(AtlasParseSecondKindCallback.decryptString("877c14784b2e"), new ActivityClickListener2((AtlasParseSecondKindCallback) this.target, 0)).show();
                        return;
                    }
                    // Each element must be a HashMap, and the same map value serves as both the
                    // download source and the extend field. The file name appends the loop index
                    // to the timestamp, so items queued in the same formatted time still differ.
                    // For example, items 0 and 1 get the timestamp followed by 0 and 1 before the
                    // fixed suffix.
                    Aria.download(((AtlasParseSecondKindCallback) this.target).activity.context).load(String.valueOf(((HashMap) AtlasParseActivity.getItems(((AtlasParseSecondKindCallback) this.target).activity).get(i)).get(AtlasParseSecondKindCallback.decryptString("0b141a")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getItems(((AtlasParseSecondKindCallback) this.target).activity).get(i)).get(AtlasParseSecondKindCallback.decryptString("0b141a")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.folderName + AtlasParseSecondKindCallback.decryptString("4d76341c161258") + new SimpleDateFormat(AtlasParseSecondKindCallback.decryptString("2a10755010504e10")).format(new Date()) + i + AtlasParseSecondKindCallback.decryptString("4c4e0e19")).create();
                    i++;
                }
        }
    }
}
