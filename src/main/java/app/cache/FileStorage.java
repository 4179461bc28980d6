/*
 * Helpers for permission checks and for reading and writing whole UTF-8 text files in the app's
 * private files directory. Failures never throw: reads yield an empty string, and writes are
 * logged through CrashHandler.
 */
package app.cache;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Text files in the app's private files directory. */
public final class FileStorage {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The file's text, or "" when it is missing or unreadable. */
    public static String readFile(Context context, String name) {
        try (InputStream in = new FileInputStream(context.getFileStreamPath(name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at end of file; the loop also stops on 0, which a file stream
            // returns only for an empty buffer.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void writeFile(Context context, String name, String text) {
        // MODE_PRIVATE replaces any earlier content, so every write stores the whole text.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            CrashHandler.report(e);
        }
    }
}
