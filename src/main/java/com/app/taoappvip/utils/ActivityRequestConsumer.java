package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;
import network.ApiRequest;

/**
 * Builds and sends one request for the URL picked by index; each call uses the captured list,
 * index and maps as they stand at accept time.
 */
public final class ActivityRequestConsumer implements Consumer {
    public final SourceChoiceCallback owner;
    public final Context context;
    public final ArrayList urls;
    public final int index;
    public final HashMap params;
    public final HashMap extras;
    public final ConstraintLayout layout;

    public ActivityRequestConsumer(SourceChoiceCallback owner, Context context, ArrayList urls, int index, HashMap params, HashMap extras, ConstraintLayout layout) {
        this.owner = owner;
        this.context = context;
        this.urls = urls;
        this.index = index;
        this.params = params;
        this.extras = extras;
        this.layout = layout;
    }

    @Override
    public void accept(Object obj) {
        // The consumer assumes its argument is an Activity; anything else throws
        // ClassCastException here.
        Activity activity = (Activity) obj;
        Context context = this.context;
        ApiRequest request = ApiRequest.withUserAgent(context);
        String urlPrefix = SourceChoiceCallback.decode("542d31357b243173333c3a76742f3329707c3c7073333c3a766c7d686a672f332978667d");
        String signedPrefix = SourceChoiceCallback.decode("493727267e3c27763e3b272c373c0a073c683c2767332c3a68672d362d3c292d262b3d0a0f221c5a2b2c2c2f2f272f743d2c337c672f332978612e283722267e382b2c2c2f2f272f642d2b36203769672d362d3c292d262b3d0a0f221c5a2b2c2c2f2f27561a2c393e3d323f013a54412f1f292a362d767e202a7c6773737c3d2679302a37223337693c27633c3824696f3d30292226371a1b362f6f2575217e");
        // Throws IndexOutOfBoundsException if index is outside the urls list.
        String selectedUrl = (String) this.urls.get(this.index);
        String signedMiddle = SourceChoiceCallback.decode("1a71382c2e3d24786a3b3c332e202c727e2c313374652a3c68");
        String paramKey = SourceChoiceCallback.decode("553c");
        HashMap hashMap = this.params;
        // Only the concatenated part goes through AppConfig.sign; the leading prefix is prepended
        // unsigned, so changing piece order changes the signature.
        request.url = urlPrefix + AppConfig.encodeQuery(signedPrefix + selectedUrl + signedMiddle + hashMap.get(paramKey)
                + SourceChoiceCallback.decode("1a67332a372c2a2c3c756e3a2c37222420727b32393f360a0d3c683c27793a2032292c28675b2f3e3e5e7b32393f360c0b3c683c277a333a3069683a2928"));
        ApiRequest.Call task = request.build();
        HashMap extras = this.extras;
        ConstraintLayout layout = this.layout;
        // The same params map read above is handed on to the callback, so later changes to it are
        // seen there.
        task.enqueue(new DownloadCallback(hashMap, context, extras, layout));
    }
}
