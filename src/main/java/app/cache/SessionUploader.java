/*
 * A single instance that owns an upload HandlerThread and a blocking HTTP POST of JSON text. post
 * opens a connection to the static address, writes the body as UTF-8 and reports success only for
 * status 200. Every error is logged and turned into false, and the connection is disconnected in
 * every case.
 */
package app.cache;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts reports to the statistics server, on its own thread. The server's address is one of the
 * app's hidden strings and is not in these sources, so address stays empty and every post fails
 * before a connection is made; the callers then keep their data.
 */
public final class SessionUploader {
    public static final SessionUploader instance = new SessionUploader();
    public static String address = "";

    public final Handler handler;

    private SessionUploader() {
        HandlerThread thread = new HandlerThread("StatUpload");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Sends one JSON body; true only when the server answered 200. */
    public boolean post(String body) {
        HttpURLConnection conn = null;
        try {
            // While address is empty, new URL throws MalformedURLException before any network
            // work; the catch then logs it and returns false.
            conn = (HttpURLConnection) new URL(address).openConnection();
            // Ten-second limits for connecting and for each read keep a stalled server from
            // blocking the upload thread without end.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            CrashHandler.report(e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
