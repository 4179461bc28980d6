/*
 * Click listener that routes a view click to one of several screen actions, chosen by an integer
 * kind fixed at construction, and casts the stored target to the type that kind expects. Kinds 0
 * to 3 each pass the clicked view to a static helper on another class. Any other kind treats the
 * target as a Context and starts DownActivity from it.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each case casts the target, so a target of the wrong type for its kind throws
        // ClassCastException only when the view is clicked.
        switch (this.kind) {
            case 0:
                BrowserActivity.dispatchShowSwitchLayout((BrowserActivity) this.target, v);
                return;
            case 1:
                LanzouFolderActivity.callShowDialog((LanzouFolderActivity) this.target, v);
                return;
            case 2:
                VideoParseActivity.onScaleClick((VideoParseActivity) this.target, v);
                return;
            case 3:
                SniffAudioFragment.closeDialog((BottomSheetDialog) this.target, v);
                return;
            default:
                Context context = (Context) this.target;
                Intent intent = new Intent(context, DownActivity.class);
                context.startActivity(intent);
                return;
        }
    }
}
