/*
 * Binds one click handler per instance: the constructor fixes an activity and an index, and
 * onClick casts the activity to the class that index names and passes it the clicked view.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseActivity;

// Routes a view click to the activity handler selected by index.
public final class BaseActivityClickListener implements View.OnClickListener {
    /**
     * Only 0 to 6 have their own case; any other value, negative ones included, goes to the
     * TranslationActivity handler.
     */
    public final int index;
    /**
     * Must be an instance of the class the index selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity activity;
    public BaseActivityClickListener(BaseActivity activity, int index) { this.index = index; this.activity = activity; }
    @Override
    public final void onClick(View v) { switch (index) {
        case 0: ((DictionaryActivity) activity).onBackClick(v); break;
        case 1: FontSizeActivity.handleClick((FontSizeActivity) activity, v); break;
        case 2: IdiomActivity.onSearchClicked((IdiomActivity) activity, v); break;
        case 3: LrcSearchActivity.callCopyLyricsToClipboard((LrcSearchActivity) activity, v); break;
        case 4: MusicNetEaseActivity.handleClick((MusicNetEaseActivity) activity, v); break;
        case 5: PhoneAttributionActivity.dispatchClearClick((PhoneAttributionActivity) activity, v); break;
        case 6: SniffActivity.onBackClicked((SniffActivity) activity, v); break;
        default: TranslationActivity.handlePasteAndTranslateClick((TranslationActivity) activity, v); break; }
    }
}
