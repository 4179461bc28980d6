/*
 * Routes a clicked adapter item to one of five handlers chosen by kind. Kind 0 builds a
 * three-button Material dialog for a map item and leaves the button handling to a
 * DialogShowDispatcher. Kinds 1 to 3 pass the view, item and position to a screen's own method.
 * Any other kind opens MovieDetailsActivity with extras copied from the item map. Target and item
 * are cast only when a click arrives, so a mismatched pair fails with ClassCastException on the
 * first click, not at construction.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.CollectionSoftwareFragment;
import com.app.taoappvip.movie.fragment.MovieSearchFragment;
import com.app.taoappvip.movie.fragment.MovieSearchRefreshCallback;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

/**
 * Multi-purpose listener; kind selects how target and the clicked item are cast and handled.
 * (ExoPlayer's own listener-set event role is dropped.)
 */
public final class ActivityItemDispatcher implements BaseAdapter.AdapterClickListener {
    /**
     * Only 0, 1, 2 and 3 have their own branch; every other value, negative ones included, takes
     * the movie-details path.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, kind second.
     */
    public ActivityItemDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        AlertDialog alertDialog;
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a SgameSkinListCallback and the item a HashMap;
                // the dialog is built on that callback's activity context.
                SgameSkinListCallback sgameCallback = (SgameSkinListCallback) this.target;
                HashMap map = (HashMap) obj;
                // All three buttons are created with null listeners, so no click logic is bound
                // when the dialog is built.
                alertDialog = new MaterialAlertDialogBuilder(sgameCallback.activity.context).setNeutralButton(SgameSkinListCallback.stringDecrypt("b0264e0f0a59"), null).setNegativeButton(SgameSkinListCallback.stringDecrypt("b13b54043267"), null).setPositiveButton(SgameSkinListCallback.stringDecrypt("b3087d113e5b"), null).create();
                alertDialog.setTitle(SgameSkinListCallback.stringDecrypt("b312790e3e461d17483b3e54"));
                alertDialog.setMessage(String.valueOf(map.get(SgameSkinListCallback.stringDecrypt("3c636d"))));
                // This is registered before show() so that it fires when the dialog appears; the
                // dispatcher receives the callback, the dialog itself, the item map and mode 1.
                alertDialog.setOnShowListener(new DialogShowDispatcher(sgameCallback, alertDialog, map, 1));
                alertDialog.show();
                return;
            case 1:
                ShortVideoTestActivity.showItemDialog((ShortVideoTestActivity) this.target, view, (HashMap) obj, i);
                return;
            case 2:
                VideoParseActivity.onItemClick((VideoParseActivity) this.target, view, (HashMap) obj, i);
                return;
            case 3:
                ((CollectionSoftwareFragment) this.target).openDetails(view, (AppDetailsEntity) obj, i);
                return;
            default:
                // Each extra is read from the item map through String.valueOf, so a missing key is
                // stored as the text "null" rather than as a null extra.
                HashMap map2 = (HashMap) obj;
                MovieSearchRefreshCallback searchCallback = (MovieSearchRefreshCallback) this.target;
                MovieSearchFragment movieSearchFragment = searchCallback.fragment;
                Intent intent = new Intent(movieSearchFragment.requireContext(), MovieDetailsActivity.class);
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("7b181b1f"), String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("630e1c2c26181b1f"))));
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("761b160d061c0d"), String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("630e1c2c2b1b160d061c0d"))));
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("7c131b1115"), String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("630e1c2c380e1d"))));
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("67001f1b040e0f"), String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("630e1c2c3a001f1b040e0f"))));
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("65120011120206"), String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("611a1e022d26181b1f"))));
                // Unlike the other extras, this value is first passed through
                // DialogUtils.substringBetween before it is stored.
                intent.putExtra(MovieSearchRefreshCallback.decodeKey("650b1a0f1b1009"), DialogUtils.substringBetween(String.valueOf(map2.get(MovieSearchRefreshCallback.decodeKey("630e1c2c380b1a0f313d1009"))), MovieSearchRefreshCallback.decodeKey("311717"), ""));
                // The activity is launched from the fragment, whose requireContext() also built
                // the intent; that call throws IllegalStateException if the fragment is not
                // attached.
                movieSearchFragment.startActivity(intent);
                return;
        }
    }

}
