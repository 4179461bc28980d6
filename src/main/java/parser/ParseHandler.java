/*
 * Drops everything after the first question mark and compares the lower-cased rest with three
 * video extensions, so A.M3U8?t=1 matches.
 */
package parser;

/** Tells which request a parsed page makes is the media itself. */
public class ParseHandler {
    public boolean isMedia(String url) {
        String path = url.split("\\?")[0].toLowerCase();
        return path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".flv");
    }
}
