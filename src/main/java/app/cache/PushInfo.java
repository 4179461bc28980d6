/*
 * A plain holder of three text fields; SendTask stores it on the session.
 */
package app.cache;

/** How a page was opened from a push message. */
public final class PushInfo {
    public String pageId;
    public String message;
    public String path;
}
