/*
 * A single static flag with no synchronization, read and written directly.
 */
package app.cache;

/** Whether each finished session is also uploaded at once (SessionUploadTask); off by default. */
public final class ReportConfig {
    public static boolean enabled;
}
