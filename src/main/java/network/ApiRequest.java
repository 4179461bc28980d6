/*
 * Collects a URL, headers, params, an optional raw body and files. build turns them into an OkHttp
 * request and returns a Call whose enqueue sends it on one shared client. Build errors are not
 * thrown: they become a Call that reports them to the callback, so callers always go through
 * enqueue.
 */
package network;

import android.content.Context;
import android.webkit.WebSettings;

import com.app.taoappvip.utils.HttpCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One HTTP request: GET, or a form POST when params are set (a POST of {@link #body} when that is
 * set, a multipart POST of params and files when {@link #fileParts} are set); {@link #method}
 * overrides the choice.
 */
public class ApiRequest {
    /**
     * One client serves every request, so connections and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String url;
    public String method;
    public String body;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();
    public ArrayList<FilePart> fileParts = new ArrayList<>();

    /** A request that already carries the device's browser user agent. */
    public static ApiRequest withUserAgent(Context context) {
        ApiRequest request = new ApiRequest();
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        return request;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /** Makes the call; a missing or unusable address or method reaches the callback's failure on enqueue. */
    public Call build() {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            // A HashMap keeps one value per header name.
            headers.forEach(builder::addHeader);
            RequestBody requestBody = null;
            // Files take precedence over body, and body over params; a raw body drops any params.
            if (!fileParts.isEmpty()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Form fields follow HashMap iteration order, not the order in which they were
                // added.
                params.forEach(multipart::addFormDataPart);
                for (FilePart part : fileParts) {
                    // With a null media type, the file part is sent without a Content-Type.
                    multipart.addFormDataPart(part.key, part.fileName, RequestBody.create(part.file, null));
                }
                requestBody = multipart.build();
            } else if (body != null) {
                requestBody = RequestBody.create(body, null);
            } else if (!params.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                params.forEach(form::add);
                requestBody = form.build();
            }
            // An explicit method can clash with the body, for example GET with params; OkHttp then
            // throws IllegalArgumentException, which the catch turns into a failing Call.
            builder.method(method != null ? method : requestBody == null ? "GET" : "POST", requestBody);
            // Each build makes a new OkHttp call, and an OkHttp call can be enqueued only once.
            return CLIENT.newCall(builder.build())::enqueue;
        } catch (IllegalArgumentException | NullPointerException e) {
            return callback -> callback.fail(e);
        }
    }

    /** A file sent as one part of a multipart form. */
    public static class FilePart {
        public String key;
        public String fileName;
        public File file;
    }

    public interface Call {
        void enqueue(HttpCallbacks.ResponseCallback<?> callback);
    }
}
