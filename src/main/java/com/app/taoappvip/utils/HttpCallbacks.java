/*
 * OkHttp callback base that parses a response on the network thread and reports either success or
 * any failure on the main thread.
 */
package com.app.taoappvip.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallbacks {
    private HttpCallbacks() {
    }

    /**
     * Converts the response on OkHttp's thread, then reports the result or the failure on the main
     * thread.
     */
    public abstract static class ResponseCallback<T> implements Callback {
        public abstract Object convertResponse(Response response) throws IOException;

        public abstract void onSuccess(Object body);

        /**
         * Optional override; by default, failures are dropped.
         */
        public void onFailure(Exception e) {
        }

        @Override
        public final void onResponse(Call call, Response response) {
            // The response is closed when this block ends, before onSuccess runs, so
            // convertResponse must read everything it needs.
            try (response) {
                Object body = convertResponse(response);
                new Handler(Looper.getMainLooper()).post(() -> onSuccess(body));
            } catch (Exception e) {
                // Exceptions thrown by convertResponse, including any RuntimeException, are
                // reported the same way as network failures.
                fail(e);
            }
        }

        @Override
        public final void onFailure(Call call, IOException e) {
            fail(e);
        }

        /**
         * Public so that subclasses can report their own errors through the same main-thread path.
         */
        public final void fail(Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure(e));
        }
    }
}
