/*
 * Forwards a click to one of two handlers chosen by type. Type 0 toggles the stored MediaPlayer in
 * a MusicNetEaseActivity. Any other type builds an Intent from a ParseResult's URL and starts it
 * from the activity held by a VideoParseBrowserResultCallback.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import parser.ParseResult;

public final class IntentClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards the click to
    public final int type;
    public final Object target;

    /**
     * Arguments come in the order type, target, then the value the branch reads: a MediaPlayer for
     * type 0 and a ParseResult otherwise.
     */
    public IntentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MusicNetEaseActivity.togglePlay((MusicNetEaseActivity) this.target, (MediaPlayer) this.argument, view);
                break;
            default:
                ParseResult parseResult = (ParseResult) this.argument;
                VideoParseBrowserResultCallback parent = (VideoParseBrowserResultCallback) this.target;
                parent.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction(VideoParseBrowserResultCallback.decryptString("1624213d362d26616c2c313a20317164293c362d2a6b53342739"));
                    intent.setDataAndType(Uri.parse(parseResult.getUrl()), VideoParseBrowserResultCallback.decryptString("0134262a216b2e"));
                    parent.activity.startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }
}
