/*
 * Receives an Activity and branches on type. With type 0 it walks the parse screen's shared item
 * list, queues one Aria download per entry, then shows a snackbar whose action goes to
 * SwitchClickListener2. With any other type it hands the activity to
 * NewsActivity.dispatchStartDownload. The target must be an AtlasParseFirstKindCallback for type 0
 * and a NewsActivity otherwise; nothing checks this at construction, so a mismatched pair fails
 * with ClassCastException only when accept runs.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Consumer run with the current activity; type 0 queues downloads for every parsed item, any other
 * value delegates to the news screen.
 */
public final class AtlasOrNewsDownloadConsumer implements Consumer {
    // Selects which action the accepted activity is passed to
    public final int type;
    /**
     * Owner object, cast in accept according to type.
     */
    public final Object target;

    public AtlasOrNewsDownloadConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The cast fails at once if the consumer is given something other than an
                // Activity; the downloads themselves use the parse screen's context.
                Activity activity = (Activity) obj;
                AtlasParseFirstKindCallback parent = (AtlasParseFirstKindCallback) this.target;
                AtlasParseActivity atlasParseActivity = parent.activity;
                // getItems is called on every pass, so the size follows the live list; each file
                // name adds a timestamp and the index i, keeping names unique within one batch.
                for (int i = 0; i < AtlasParseActivity.getItems(atlasParseActivity).size(); i++) {
                    // Each item is read by the same key for the source URL and the extend field.
                    // An item without that key gets the text "null" from String.valueOf as both
                    // values.
                    Aria.download(atlasParseActivity.context).load(String.valueOf(((HashMap) AtlasParseActivity.getItems(atlasParseActivity).get(i)).get(AtlasParseFirstKindCallback.decryptString("19555b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getItems(atlasParseActivity).get(i)).get(AtlasParseFirstKindCallback.decryptString("19555b")))).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + AtlasParseFirstKindCallback.decryptString("5f37755d575319") + new SimpleDateFormat(AtlasParseFirstKindCallback.decryptString("3851341151110f51")).format(new Date()) + i + AtlasParseFirstKindCallback.decryptString("5e0f4f58")).create();
                }
                Snackbar snackbar = Snackbar.make(atlasParseActivity.binding.getRoot(), AtlasParseFirstKindCallback.decryptString("95035405005d0f3e7b143c69050d62320451093c4e2e1858"), Snackbar.LENGTH_LONG);
                // Anchoring keeps the snackbar above the floating button.
                snackbar.setAnchorView(atlasParseActivity.binding.fab);
                // The action receives the callback, not the activity, as its owner, with type 0.
                snackbar.setAction(AtlasParseFirstKindCallback.decryptString("953d55390a6f"), new SwitchClickListener2(parent, 0));
                snackbar.show();
                break;
            default:
                // Any non-zero type lands here; the target is taken to be the news screen.
                NewsActivity.dispatchStartDownload((NewsActivity) this.target, (Activity) obj);
                break;
        }
    }
}
