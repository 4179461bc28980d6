/*
 * Consumes one value and, depending on kind, either hands the captured url and a dialog to
 * MusicKgActivity, or queues an Aria download built from url and shows a Snackbar. The accepted
 * object means something different per kind: an AlertDialog for kind 0 and an Activity otherwise.
 * url is fixed at construction and reused on every accept call.
 */
package com.app.taoappvip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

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
 * 统一 Consumer 实现，根据 kind 分发到不同逻辑.
 *
 * <p>kind=0: 把 url 和对话框交给 MusicKgActivity.handleUrlDialog
 * <p>其他: ShortVideoParamQueryCallback — 用 Aria 下载视频并弹出 Snackbar 提示
 */
public final class ConsumerAction implements Consumer {
    public final int kind;
    public final Object owner;
    /**
     * In the download branch this must be non-null, because replace is called on it.
     */
    public final String url;

    public ConsumerAction(Object owner, String url, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                MusicKgActivity.handleUrlDialog((MusicKgActivity) owner, url, (AlertDialog) obj);
                break;
            default:
                Activity activity = (Activity) obj;
                ShortVideoResultCallback callback = (ShortVideoResultCallback) owner;
                // The owner chain is ShortVideoResultCallback, then its owner, a
                // ShortVideoParamQueryCallback, whose outer supplies both the download context and
                // the Snackbar's binding.
                ShortVideoParamQueryCallback self = callback.owner;
                DownloadReceiver receiver = Aria.download(self.outer.context);
                // The load URL is a decoded prefix joined to url with every occurrence of a
                // decoded substring removed, and the result goes through UrlUtils.decodeUrl.
                // Permission checks and file-path occupancy checks are skipped before create().
                receiver.load(UrlUtils.decodeUrl(ShortVideoResultCallback.decode("0754484c") + url.replace(ShortVideoResultCallback.decode("33"), "")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(ShortVideoResultCallback.decode("87076927037b"))
                        .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + ShortVideoResultCallback.decode("4031774549420a") + new SimpleDateFormat(ShortVideoResultCallback.decode("27482d0848081648")).format(new Date()) + ShortVideoResultCallback.decode("410b550c"))
                        .create();

                // The Snackbar is anchored to the root view of the outer binding, which must be an
                // ActivityShortVideo1Binding.
                Snackbar snackbar = Snackbar.make(
                        ((ActivityShortVideo1Binding) self.outer.binding).getRoot(),
                        ShortVideoResultCallback.decode("8a1a4d1c19441627620d25701c147b2b1d48102557370141"),
                        Snackbar.LENGTH_LONG
                );
                // The action button gets a SwitchClickListener built from the same callback with
                // kind 7.
                snackbar.setAction(ShortVideoResultCallback.decode("8a244c201376"), new SwitchClickListener(callback, 7));
                snackbar.show();
                break;
        }
    }
}
