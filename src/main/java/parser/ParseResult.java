/*
 * Immutable holder for the one URL that a parse run reports.
 */
package parser;

/** The media address a {@link VideoParser} found. */
public class ParseResult {
    private final String url;

    public ParseResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
