/*
 * Queues a download through the Aria library when accepted, then shows a Snackbar with an action
 * on the parsing screen's root view. The map holds one item's data. A single key from
 * decryptString reads its source value, which feeds both the load call and the extend field. The
 * target path joins the storage root, the download directory, a prefix and the current time
 * formatted with a pattern from decryptString. The callback supplies the activity whose context
 * and binding are used.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AtlasDownloadConsumer implements Consumer {
    public final AtlasParseFirstKindCallback activity;
    public final HashMap params;

    public AtlasDownloadConsumer(AtlasParseFirstKindCallback atlasParseFirstKindCallback, HashMap hashMap) {
        this.activity = atlasParseFirstKindCallback;
        this.params = hashMap;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Activity activity2 = (Activity) obj;
        AtlasParseFirstKindCallback atlasParseFirstKindCallback = this.activity;
        AtlasParseActivity atlasParseActivity = atlasParseFirstKindCallback.activity;
        DownloadReceiver receiver = Aria.download(atlasParseActivity.context);
        // Aria's permission check and file-path-occupancy check are both skipped, so storage
        // access must already be granted. Putting the current time in the file name gives each
        // download started at a different moment its own path.
        receiver.load(String.valueOf(this.params.get(AtlasParseFirstKindCallback.decryptString("19555b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(this.params.get(AtlasParseFirstKindCallback.decryptString("19555b")) + AtlasParseFirstKindCallback.decryptString("561e555d5753626e5d43144c4d4d16164d5457")).setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + AtlasParseFirstKindCallback.decryptString("5f37755d575319") + new SimpleDateFormat(AtlasParseFirstKindCallback.decryptString("3851341151110f51")).format(new Date()) + AtlasParseFirstKindCallback.decryptString("5e0f4f58")).create();
        Snackbar make = Snackbar.make(atlasParseActivity.binding.getRoot(), AtlasParseFirstKindCallback.decryptString("95035405005d0f3e7b143c69050d62320451093c4e2e1858"), Snackbar.LENGTH_LONG);
        // The Snackbar action goes to FragmentClickRouter with code 0 and the same callback, so
        // the action's behaviour lives in that router.
        make.setAction(AtlasParseFirstKindCallback.decryptString("953d55390a6f"), new FragmentClickRouter(atlasParseFirstKindCallback, 0));
        make.show();
    }
}
