/*
 * Downloads one short video with Aria, then shows a Snackbar that offers a follow-up action. The
 * accepted item is cast to Activity, which throws ClassCastException for any other non-null item,
 * and is not used afterwards. The file goes under the storage root's download directory, named
 * from a decoded prefix, the current time formatted on each call and a decoded suffix. The extend
 * field is a fixed decoded string, unlike the URL, which changes with each call.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import com.app.taoappvip.databinding.ActivityShortVideo1Binding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

/**
 * 下载 Consumer：用 Aria 下载视频并弹出 Snackbar 提示.
 *
 * 捕获变量:
 *   - holder: ShortVideoCallback 实例
 *   - url: 视频 URL 字符串
 */
public final class ShortVideoDownloadConsumer implements Consumer {
    public final ShortVideoCallback holder;
    public final String url;

    public ShortVideoDownloadConsumer(ShortVideoCallback holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void accept(Object obj) {
        // The holder is the ShortVideoCallback, and its owner is the anonymous
        // ShortVideoUrlQueryCallback whose outer supplies the context and binding.
        Activity activity = (Activity) obj;
        ShortVideoCallback callback = holder;
        ShortVideoUrlQueryCallback self = callback.owner;
        // A null holder, owner or outer fails here with NullPointerException before any download
        // starts.
        DownloadReceiver receiver = Aria.download(self.outer.context);
        // One substring is removed from url, the prefix is prepended, and the result is normalized
        // before loading.
        receiver.load(UrlUtils.decodeUrl(ShortVideoCallback.decode("58170b0f") + url.replace(ShortVideoCallback.decode("6c"), "")))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(ShortVideoCallback.decode("d8442a644038"))
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + ShortVideoCallback.decode("1f7234060a0149") + new SimpleDateFormat(ShortVideoCallback.decode("780b6e4b0b4b550b")).format(new Date()) + ShortVideoCallback.decode("1e48164f"))
                .create();

        // The Snackbar is built only after create() returns, so an exception while setting up the
        // download skips it.
        Snackbar snackbar = Snackbar.make(
                ((ActivityShortVideo1Binding) self.outer.binding).getRoot(),
                ShortVideoCallback.decode("d5590e5f5a075564214e66335f5738685e0b536614744202"),
                Snackbar.LENGTH_LONG
        );
        // SwitchClickListener2 is given the callback and kind 7. It takes the action when the
        // Snackbar button is tapped.
        snackbar.setAction(ShortVideoCallback.decode("d5670f635035"), new SwitchClickListener2(callback, 7));
        snackbar.show();
    }
}
