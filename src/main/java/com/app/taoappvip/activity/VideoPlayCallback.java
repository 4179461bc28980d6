/*
 * An OkHttp callback for the feed's per-page request reads the response as JSON, picks a media URL
 * out of it and posts a VideoHolderRunnable with that URL, the page position and the holder to the
 * activity's UI thread. On failure it only prints the error and dismisses the DialogUtils dialog,
 * so no runnable is posted. When parsing fails with a syntax error or a null value, such as an
 * empty body, the request's own URL is passed on instead.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.adapter.BeautyVideoAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 视频播放回调
 */
public final class VideoPlayCallback implements Callback {
    /**
     * Activity, position and holder are captured when startPlay enqueues the request.
     */
    final BeautyVideoActivity activity;
    private final int position;
    private final BeautyVideoAdapter.VideoHolder holder;

    public VideoPlayCallback(BeautyVideoActivity activity, int position, BeautyVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Log the exception
        e.printStackTrace();
        // Dismiss dialog
        DialogUtils.dismissDialog();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Starts as the request URL, which stays the result if parsing below fails.
        String url = response.request().url().toString();

        // Dismiss dialog
        DialogUtils.dismissDialog();

        try {
            // The whole body is read into memory and decoded with the platform default charset.
            byte[] bytes = response.body().bytes();
            HashMap<String, Object> _map = new Gson().fromJson(new String(bytes), new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // Two top-level fields are read: the first is the preferred source, the second is a
            // fallback.
            Object value = _map.get(decryptText(""));
            HashMap<String, Object> waform;
            Object nvl = _map.get(decryptText(""));
            // When the first field is present it is re-serialized and parsed as a map, and one
            // inner field replaces it. If it is not an object, that parse throws and the field
            // keeps its raw value.
            if (value != null) {
                try {
                    waform = new Gson().fromJson(new Gson().toJson(value), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    value = waform.get(decryptText(""));
                } catch (Exception e) {
                    // Ignore
                }
            }
            // The nested value and the top-level fallback field are combined through
            // StringUtils.nvl to give the URL that is passed on.
            url = String.valueOf(StringUtils.nvl(value, nvl));
        } catch (JsonSyntaxException | NullPointerException e) {
            // Log errors for JSON parsing failures and null pointers
            e.printStackTrace();
        }

        // Run on UI thread
        activity.runOnUiThread(
            new VideoHolderRunnable(
                    this,
                    this.position,
                    url,
                    this.holder));
    }

    /**
     * Uses the same character-pair and XOR chain scheme as the activities' helpers, with the first
     * byte XORed with 4 and a fixed key of 61.
     */
    public static String decryptText(String text) {
        try {
            int l = text.length() / 2;
            char[] c = text.toCharArray();
            byte[] b = new byte[l];

            for (int i = 0; i < l; i++) {
                int byteValue = ("").indexOf(c[i * 2]) << 4;
                byteValue |= ("").indexOf(c[i * 2 + 1]);
                b[i] = (byte) byteValue;
            }

            byte k = b[0] = (byte) (4 ^ b[0]);
            byte xor1 = 61 ^ 0;

            for (int i = 1; i < l; i++) {
                k = b[i] = (byte) (k ^ b[i] ^ xor1);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
