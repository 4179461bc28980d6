/*
 * Queues an Aria download from a parameter map and then shows a long Snackbar with an action, both
 * on the ShortVideoTestActivity reached through the owning callback.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadSnackbarConsumer implements Consumer {
    public final ShortVideoTestAtlasCallback owner;
    public final HashMap params;
    public DownloadSnackbarConsumer(final ShortVideoTestAtlasCallback owner, HashMap params) { this.owner = owner; this.params = params; }
    @Override
    public final void accept(Object obj) {
        ShortVideoTestActivity outer = owner.activity;
        DownloadReceiver receiver = Aria.download(outer.context);
        HashMap params = this.params;
        String url = String.valueOf(params.get(ShortVideoTestAtlasCallback.decryptString("7a4e40")));
        // url and title read the same key, so the extend field stores the url string itself; a
        // missing key yields the text null through String.valueOf.
        String title = String.valueOf(params.get(ShortVideoTestAtlasCallback.decryptString("7a4e40")));
        // The path joins the storage root, the download directory, a fixed segment, the current
        // time in a pattern from decryptString and a fixed suffix, with no separators added.
        Object[] vals = {StorageUtils.getRootPath(), StorageUtils.PathConstants.DOWNLOAD_DIR, ShortVideoTestAtlasCallback.decryptString("3c2c6e464c4802"), new SimpleDateFormat(ShortVideoTestAtlasCallback.decryptString("5b4a2f0a4a0a144a")).format(new Date()), ShortVideoTestAtlasCallback.decryptString("3d145443")};
        StringBuilder savePath = new StringBuilder();
        for (int i = 0; i < vals.length; i++) {
            savePath.append(vals[i]);
        }
        receiver.load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(title).setFilePath(savePath.toString()).create();
        String message = ShortVideoTestAtlasCallback.decryptString("f6184f1e1b461425600f27721e1679291f4a122755350343");
        Snackbar snackbar = Snackbar.make(outer.binding.getRoot(), message, Snackbar.LENGTH_LONG);
        // Anchoring to the fab places the Snackbar above that button instead of over it.
        snackbar.setAnchorView(outer.binding.fab);
        snackbar.setAction(ShortVideoTestAtlasCallback.decryptString("f6264e221174"), new ClickListener(owner, 6));
        snackbar.show();
    }
}
