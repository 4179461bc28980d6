/*
 * Debounces window events into message 0 on the tracker's handler.
 */
package app.cache;

/** Gets the window events of the tracked activity; coalesces them into one message. */
public final class WindowListener {
    private final WindowTracker tracker;

    public WindowListener(WindowTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * A burst of events 100 ms apart gives one message, 300 ms after the last event.
     */
    public void onWindowEvent() {
        tracker.handler.removeMessages(0);
        tracker.handler.sendEmptyMessageDelayed(0, 300);
    }
}
