/*
 * A mutable model of one session, written out with short JSON keys. toJson writes the session
 * times, the source and each page view's own JSON, and adds launch only when it is set.
 * EventRecord is one page view with its timing, flags and an optional tag and attributes.
 */
package app.cache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The current session: its times and the page views recorded in it. */
public final class SessionData {
    public long firstTime;
    public long lastTime;
    public long startTime;
    public long totalTime;
    public long baseTime;
    /** What started the session (see SessionOwner: 1 activity, 2 fragment, 3 named page). */
    public int source;
    public JSONObject launch;
    public ArrayList<EventRecord> events;

    /** "s" start, "e" end, "c" source, "p" page views, "launch" how the app was opened. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("s", startTime);
            json.put("e", lastTime);
            json.put("c", source);
            JSONArray pages = new JSONArray();
            // events must be set before toJson is called; a null list throws out of this method,
            // since only JSONException is caught.
            for (EventRecord event : events) {
                pages.put(event.toJson());
            }
            json.put("p", pages);
            if (launch != null) {
                json.put("launch", launch);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    /** One page view. */
    public static final class EventRecord {
        public String category;
        public String action;
        public String label;
        public long duration;
        public long startTime;
        /** Recorded by the automatic tracking. */
        public boolean pending;
        public String tag;
        public JSONObject attrs;
        public boolean sendNow;

        /** Takes over a manual record of the same page: its names, and the end of both. */
        public void merge(EventRecord other) {
            category = other.category;
            action = other.action;
            pending = other.pending;
            // The merged record keeps its own start and ends at the later of the two ends.
            // Example: this starts at 1000 and lasts 500, other starts at 1200 and lasts 600;
            // max(1500, 1800) - 1000 gives a duration of 800.
            duration = Math.max(startTime + duration, other.startTime + other.duration) - startTime;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("n", label);
                json.put("c", category);
                json.put("a", action);
                json.put("t", startTime);
                json.put("d", duration);
                // Booleans go out as 1 or 0; a null tag or attrs is left out, because
                // JSONObject.put with a null value removes the key.
                json.put("at", pending ? 1 : 0);
                json.put("tag", tag);
                json.put("attr", attrs);
                json.put("sn", sendNow ? 1 : 0);
            } catch (JSONException e) {
            }
            return json;
        }
    }
}
