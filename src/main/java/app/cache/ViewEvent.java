/*
 * Holds the fields of a single view event. encode builds a compact JSON object with short keys and
 * returns it as single-line Base64 text.
 */
package app.cache;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewEvent {

    public String pageId;
    public String sessionId;
    public boolean user;
    public String pageName;
    public JSONArray path;
    public String title;
    public String index;
    public long timestamp;
    public String userId;
    public String content;
    public String eventType;
    public int count;
    public long durationMs;
    public long sentTime;
    public JSONArray pendingQueue;

    /**
     * Returns "" if building the JSON fails. Otherwise the JSON text is turned into bytes with the
     * platform default charset and Base64-encoded with NO_WRAP, so the result has no line breaks.
     */
    public static String encode(String pageId, String pageUrl, JSONArray nodes,
                         String title, String index, String label, boolean isUser) {
        String payload = "";
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", pageId);
            obj.put("p", pageUrl);
            obj.put("path", nodes);
            obj.put("title", title);
            obj.put("index", index);
            obj.put("n", label);
            // The flag is written as 1 or 0 instead of a JSON boolean.
            obj.put("user", isUser ? 1 : 0);
            payload = obj.toString();
        } catch (Exception e) {}
        if (!TextUtils.isEmpty(payload)) {
            payload = Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP);
        }
        return payload;
    }
}
