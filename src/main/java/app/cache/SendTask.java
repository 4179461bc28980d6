/*
 * On the core thread it only sets the session's pending push info, replacing any value already
 * there; a null PushInfo clears it.
 */
package app.cache;

/** Parks the push info of a resumed page on the session, on the core thread. */
public final class SendTask implements Runnable {
    private final SessionOwner owner;
    private final PushInfo pushInfo;

    public SendTask(SessionOwner owner, PushInfo pushInfo) {
        this.owner = owner;
        this.pushInfo = pushInfo;
    }

    @Override
    public void run() {
        owner.session.pendingPushInfo = pushInfo;
    }
}
