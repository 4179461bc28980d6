/*
 * A Runnable for the core thread. It first restores the session cache for the event's time, then
 * appends a small JSON event to the shared StatCache and writes the cache file at once, so the
 * event is already on disk when run returns.
 */
package app.cache;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Records a custom event in the cache, on the core thread. */
public final class EventTask implements Runnable {
    private final SessionOwner owner;
    private final String eventName;
    private final Context context;
    private final String activityName;
    private final long time;
    private final boolean sendNow;

    public EventTask(SessionOwner owner, String eventName, Context context, String activityName, long time, boolean sendNow) {
        this.owner = owner;
        this.eventName = eventName;
        this.context = context;
        this.activityName = activityName;
        this.time = time;
        this.sendNow = sendNow;
    }

    @Override
    public void run() {
        owner.session.restoreCache(context, time);
        JSONObject event = new JSONObject();
        try {
            // Keys: i is the event name, p the page, t the time as given, and sn is 1 when sendNow
            // is set, else 0.
            event.put("i", eventName);
            event.put("p", activityName);
            event.put("t", time);
            event.put("sn", sendNow ? 1 : 0);
        } catch (JSONException e) {
        }
        StatCache.instance.addEvent(event);
        StatCache.instance.persist(context);
    }
}
