/*
 * Runs a short task chosen by kind with a single text argument: kind 0 shows a saved toast in
 * PictureSketchActivity and kind 1 shows a message in PlacardActivity. Every other kind builds an
 * ApiRequest whose url comes from UrlUtils.decodeUrl applied to a fixed prefix plus the text.
 * Every occurrence of one string from decryptString is first removed from the text. The request is
 * enqueued with a ShortVideoResultCallback that receives the owner and the original text.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.UrlUtils;
import network.ApiRequest;


public final class SwitchTaskRunnable implements Runnable{

    // Selects which task runs.
    public final int kind;
    public final Object target;
    public final String text;

    public SwitchTaskRunnable(Object target, String text, int kind){
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                ((PictureSketchActivity) target).showSavedToast(text);
                return;
            case 1:
                ((PlacardActivity) target).showMessage(text);
                return;
        }
            // Reached only for kinds other than 0 and 1, since both of those cases return.
            ShortVideoParamQueryCallback owner = (ShortVideoParamQueryCallback) this.target;
            ApiRequest mApiRequest = new ApiRequest();
            mApiRequest.url = UrlUtils.decodeUrl(ShortVideoParamQueryCallback.decryptString("11263a3e") + text.replace(ShortVideoParamQueryCallback.decryptString("25"), ""));
            mApiRequest.build().enqueue(new ShortVideoResultCallback(owner, text));
    }
}
