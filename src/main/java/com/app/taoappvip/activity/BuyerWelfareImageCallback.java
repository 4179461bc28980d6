/*
 * OkHttp callback that turns an image response into one address for LoadImageRunnable. Both
 * outcomes close the progress dialog first. The address starts as the response's request URL. It
 * is replaced by the value that StringUtils.nvl makes from three JSON fields, but only when the
 * body parses. The result is posted to the UI thread.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.app.taoappvip.utils.DialogUtils;

/** The random image request of BuyerWelfareActivity: the address redirected to, or named in the answer, is shown. */
public final class BuyerWelfareImageCallback implements Callback {
    public final BuyerWelfareActivity activity;

    public BuyerWelfareImageCallback(BuyerWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        DialogUtils.dismissDialog();
    }

    @Override
    public void onResponse(Call call, Response response) {
        DialogUtils.dismissDialog();
        String url = "";
        try {
            // response.request() is the last request OkHttp made, so after redirects this holds
            // the final address.
            url = response.request().url().toString();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        try {
            // A body that is not a JSON object, or a null lookup result, throws here or on the
            // next line. The exception is swallowed and the request address is kept.
            HashMap<String, Object> mapBean = new Gson().fromJson(new String(response.body().bytes()), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            url = StringUtils.nvl(StringUtils.nvl(mapBean.get(BuyerWelfareActivity.decodeString("")), mapBean.get(BuyerWelfareActivity.decodeString(""))), mapBean.get(BuyerWelfareActivity.decodeString(""))).toString();
        } catch (Exception ignored) {

        }
        final String imageUrl = url;
        try {
            // OkHttp calls back on a background thread, so the image load is posted to the UI
            // thread, with argument 0.
            activity.runOnUiThread(new LoadImageRunnable(this, imageUrl, 0));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
