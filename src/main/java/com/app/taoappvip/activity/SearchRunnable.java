/*
 * Runnable that passes its captured activity and HTML to GameSearchActivity.loadSearchResults; run
 * ignores kind, so every instance does the same work.
 */
package com.app.taoappvip.activity;

/** Parses a search page off the main thread (kind 0, the only one: GameSearchActivity's results). */
public final class SearchRunnable implements Runnable {
    public final int kind;
    public final GameSearchActivity activity;
    public final String html;

    public SearchRunnable(int kind, GameSearchActivity activity, String html) {
        this.kind = kind;
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        GameSearchActivity.loadSearchResults(activity, html);
    }
}
