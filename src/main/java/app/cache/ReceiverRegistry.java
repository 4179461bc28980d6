/*
 * Creates the SDK's lifecycle receivers and keeps them in static fields. Job is one class that
 * acts on resume or on stop depending on its type. Receiver A comes from LifecycleState, and B and
 * C are the two Job types.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;

/**
 * The lifecycle receivers that SessionOwner.initialize adds to the ActivityMonitor once per process.
 * This copy of the SDK has three; receiverD stays empty.
 */
public final class ReceiverRegistry {
    public static boolean registered;
    public static ActivityMonitor.LifecycleCallback receiverA;
    public static ActivityMonitor.LifecycleCallback receiverB;
    public static ActivityMonitor.LifecycleCallback receiverC;
    public static ActivityMonitor.LifecycleCallback receiverD;

    public static void registerAll() {
        // Each call creates new receivers and overwrites the fields; registered is not set here.
        receiverA = new LifecycleState.LifecycleListener();
        receiverB = new Job(Job.SESSION_TIME);
        receiverC = new Job(Job.BACKGROUND_SEND);
    }

    /**
     * SESSION_TIME stamps the session with each resume time (SessionTimeUpdater); BACKGROUND_SEND
     * schedules an upload when an activity stops.
     */
    public static final class Job implements ActivityMonitor.LifecycleCallback {
        static final int SESSION_TIME = 1;
        static final int BACKGROUND_SEND = 2;

        private final int type;
        private Context context;

        Job(int type) {
            this.type = type;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The context is taken on every resume, whatever the type. It is kept as the
            // application context, so the job never holds an activity.
            context = activity.getApplicationContext();
            if (type == SESSION_TIME) {
                SessionOwner owner = SessionOwner.getInstance();
                owner.coreHandler.post(new SessionTimeUpdater(owner, context, System.currentTimeMillis()));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped() {
            // A stop that arrives before any resume has no context yet and is ignored.
            if (type == BACKGROUND_SEND && context != null) {
                SessionOwner.getInstance().scheduleSend(context);
            }
        }
    }
}
