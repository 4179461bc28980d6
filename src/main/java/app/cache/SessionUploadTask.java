/*
 * A Runnable that turns one session JSON into text and hands it to SessionUploader.post. The
 * boolean result is dropped, so a failed post is not retried here.
 */
package app.cache;

import org.json.JSONObject;

/** Uploads one finished session at once; the session also stays in the cache for the next report. */
public final class SessionUploadTask implements Runnable {
    private final SessionUploader uploader;
    private final JSONObject session;

    public SessionUploadTask(SessionUploader uploader, JSONObject session) {
        this.uploader = uploader;
        this.session = session;
    }

    @Override
    public void run() {
        uploader.post(session.toString());
    }
}
