/*
 * Runnable that stamps the owner's session with a given time, setting its session start on every
 * run but the data's start time only while that is zero or negative.
 */
package app.cache;

import android.content.Context;

public final class SessionTimeUpdater implements Runnable {
    public final long sessionTime;
    public final SessionOwner owner;

    public SessionTimeUpdater(SessionOwner owner, Context context, long sessionTime) {
        this.owner = owner;
        this.sessionTime = sessionTime;
    }

    @Override
    public final void run() {
        StatSession session = owner.session;
        SessionData data = session.sessionData;
        // The start time is only set once
        if (data.startTime <= 0) {
            data.startTime = sessionTime;
        }

        session.sessionStart = sessionTime;
    }
}
