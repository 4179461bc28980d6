/*
 * Opens the URL of a parse result in another app when clicked. It builds an intent whose action
 * string comes from VideoParseResultCallback's helper and starts it from the owner's activity.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import parser.ParseResult;

public final class ParseLinkClickListener implements View.OnClickListener {

    public final ParseResult result;
    public final VideoParseResultCallback owner;

    public ParseLinkClickListener(VideoParseResultCallback owner, ParseResult result) {
        this.owner = owner;
        this.result = result;
    }


    @Override
    public final void onClick(View view) {
        ParseResult result = this.result;
        VideoParseResultCallback owner = this.owner;
        // getClass() throws NullPointerException at once when the owner is null; it sits outside
        // the try, so that failure is not swallowed.
        owner.getClass();
        try {
            Intent intent = new Intent();
            intent.setAction(VideoParseResultCallback.stringDecrypt("1d393c202b303b7c71312c273d2c6c7934212b3037764e293a24"));
            intent.setData(Uri.parse(result.getUrl()));
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            // Failures inside the try, such as a null URL or no app able to handle the intent, are
            // only printed.
            e.printStackTrace();
        }
    }
}
