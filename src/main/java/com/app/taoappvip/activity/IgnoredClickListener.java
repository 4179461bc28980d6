/*
 * Routes a click by type to one of three static handlers, each receiving only the view: 0 goes to
 * ExtractAudioActivity, 1 to GameSearchActivity, and anything else to MovieHotAdapter.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.movie.adapter.MovieHotAdapter;

/**
 * One listener class shared by three screens; type picks the target. Any value other than 0 or 1
 * falls through to the movie item handler.
 */
public final class IgnoredClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. No screen reference is held, so the handlers get nothing but the
     * view.
     */
    public final int type;

    public IgnoredClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type selects which screen's click handler receives the view
        switch (this.type) {
            case 0:
                ExtractAudioActivity.ignoreClick(view);
                return;
            case 1:
                GameSearchActivity.onPlaceholderClick(view);
                return;
            default:
                MovieHotAdapter.noOpClick(view);
                return;
        }
    }
}
