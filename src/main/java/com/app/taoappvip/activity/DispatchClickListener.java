/*
 * Routes a click to one of four behaviours chosen by an integer type, using a target and an
 * argument that are cast to the classes that type expects. Type 0 fills an input field with the
 * part of a string between two marker strings. Type 1 copies a processed link to the clipboard and
 * shows a toast. Type 2 delegates to AppListFragment, and every other type starts a content fetch
 * for a music item's media id. Nothing is checked up front, so a mismatched target or argument
 * fails with ClassCastException on click.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.SourceChoiceCallback;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoappvip.databinding.FragmentAppListBinding;
import com.app.taoappvip.fragment.AppListFragment;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicControllerCallback;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.UrlUtils;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * 0 to 2 pick the fixed branches; any other value falls through to the music branch.
     */
    public final int type;

    public final Object target;
    /**
     * The payload for the branch: a String for types 0 and 1, a FragmentAppListBinding for 2, and
     * a MediaMetadataCompat otherwise.
     */
    public final Object arg;

    public DispatchClickListener(int i, Object target, Object arg) {
        this.type = i;
        this.target = target;
        this.arg = arg;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BrainsActivity brainsActivity = ((BrainsCallback) this.target).activity;
                TextView textView = brainsActivity.binding.textInputEditText2;
                Context context = brainsActivity.context;
                String start = BrainsCallback.decodeString("784e05120b1405104b5c0909034f14");
                String end = BrainsCallback.decodeString("661b43051740");
                // The two markers come from BrainsCallback's string helper. Whatever
                // DialogUtils.substringBetween finds between them in arg replaces the edit field's
                // current text.
                textView.setText(DialogUtils.substringBetween(
                        (String) this.arg,
                        start,
                        end
                ));
                return;
            case 1:
                String str = (String) this.arg;
                ExpressCallback expressCallback = (ExpressCallback) this.target;
                // A null callback throws NullPointerException here (throw null raises one) before
                // the clipboard is touched.
                if (expressCallback == null) {
                    throw null;
                }
                // A helper-provided prefix is joined to arg and passed through UrlUtils.decodeUrl
                // before copying. Any exception from that, from the clipboard service or from the
                // cast is printed and swallowed, so the toast appears only when the copy
                // succeeded.
                try {
                    ((ClipboardManager) view.getContext()
                            .getSystemService(ExpressCallback.decode(
                                    "19656f73786764797c"))
                    ).setPrimaryClip(ClipData.newPlainText(
                            ExpressCallback.decode("19656f73786764797c"),
                            UrlUtils.decodeUrl(ExpressCallback.decode(
                                    "12766a6e") + str
                            )
                    ));
                    // The toast takes its context through owner.outer rather than the clicked
                    // view; the literal 0 is the Toast.LENGTH_SHORT duration.
                    Toast.makeText(
                            expressCallback.owner.outer.context,
                            ExpressCallback.decode(
                                    "9f2b430207543a04721f057f"
                            ), 0
                    ).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // The fragment's binding and the clicked view are forwarded as they are.
                AppListFragment.dispatchSingleChoiceDialog(
                        (AppListFragment) this.target,
                        (FragmentAppListBinding) this.arg,
                        view
                );
                return;
            default:
                MusicActivity musicActivity = ((MusicControllerCallback) this.target).activity;
                // The media id from the item's description, the activity's sheet layout and the
                // activity itself go to SourceChoiceCallback.fetchContent; an item without a media
                // id passes null.
                SourceChoiceCallback.fetchContent(
                        musicActivity.context,
                        ((MediaMetadataCompat) this.arg).getDescription().getMediaId(),
                        musicActivity.binding.sheetLayout,
                        musicActivity
                );
                return;
        }
    }
}
