/*
 * Carries one of three deferred jobs as a Runnable, with kind selecting the job in run and fixing
 * how target, extra and data must be cast. Kind 0 updates an app-manager item, and kind 1 shows an
 * express lookup result in ExpressActivity. Any other kind loads a thumbnail into a video sniff
 * list row.
 */
package com.app.taoappvip.activity;

import android.widget.Toast;

import com.app.taoappvip.adapter.VideoSniffAdapter;
import com.app.taoappvip.databinding.ItemVideoSniffBinding;
import com.app.taoappvip.utils.UrlUtils;

import java.io.Serializable;
import java.util.HashMap;

import model.AppManagerItem;
import android.view.View;

public final class DeferredTaskRunnable implements Runnable {

    public final Object target;
    public final Serializable extra;
    public final Object data;
    /**
     * Only the constructors set this value, and the three-argument constructor always uses 1.
     */
    public final int kind;

    public DeferredTaskRunnable(ExpressResultCallback resultCallback, String[] strArr, String str) {
        this.kind = 1;
        this.target = resultCallback;
        this.data = strArr;
        this.extra = str;
    }

    /**
     * The argument order differs from the field order: serializable becomes extra and obj2 becomes
     * data.
     */
    public DeferredTaskRunnable(Object obj, Serializable serializable, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = serializable;
        this.data = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppManagerItem appManagerItem = (AppManagerItem) data;
                AppManagerActivity.updateItem((AppManagerActivity) target, (String) extra, appManagerItem);
                return;
            case 1:
                ExpressResultCallback callback = (ExpressResultCallback) target;
                callback.getClass();
                String[] strArr = (String[]) data;
                // Only the first element of strArr is tested, so an empty array throws
                // ArrayIndexOutOfBoundsException. When the marker string is absent, nothing is
                // shown.
                if (strArr[0].contains(ExpressResultCallback.decode("5143515d56"))) {
                    ExpressGetCallback outer = callback.outer;
                    // The keyboard is hidden before the result area becomes visible.
                    KeyboardUtils.hideKeyboard(outer.outer.binding.getRoot());
                    ExpressActivity outer2 = outer.outer;
                    outer2.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(outer2.context, ExpressResultCallback.decode("cf13581924522a3244293349"), Toast.LENGTH_SHORT).show();
                    // The played URL is a fixed prefix plus extra, with every match of the string
                    // from decode removed by String.replace, all passed through
                    // UrlUtils.decodeUrl.
                    outer2.binding.videoview.setUrl(UrlUtils.decodeUrl(ExpressResultCallback.decode("4f405c58") + ((String) extra).replace(ExpressResultCallback.decode("7b"), "")));
                    outer2.binding.videoview.start();
                    outer2.binding.button1.setOnClickListener(new CopyTextClickListener(1, callback, ((String) extra)));
                    outer2.binding.button2.setOnClickListener(new DialogClickListener6(1, callback, ((String) extra)));
                }
                return;
            default:
                ItemVideoSniffBinding binding = (ItemVideoSniffBinding) data;
                VideoSniffAdapter videoSniffAdapter = (VideoSniffAdapter) target;
                VideoSniffAdapter.runLoadThumbnail(videoSniffAdapter, (HashMap) extra, binding);
                return;
        }
    }
}
