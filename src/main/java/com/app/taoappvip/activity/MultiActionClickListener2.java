/*
 * Maps a click to one of eleven actions by a code fixed at construction, casting the single stored
 * host to the type each code needs. Codes 0 to 9 reach activity handlers. Code 4 passes an
 * ActivityResultLauncher to a static handler, and code 2 starts DownActivity directly through two
 * levels of callback owners. Any other code runs the movie search click. A wrong host type
 * surfaces as ClassCastException at click time, not at construction.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.app.taoappvip.movie.activity.MovieSearchActivity;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object host;

    public MultiActionClickListener2(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AvatarActivity) this.host).goBack(view);
                return;
            case 1:
                DownActivity.hideSwitchPanel((DownActivity) this.host, view);
                return;
            case 2: {
                ExpressPostCallback expressActivity = ((ExpressCallback) this.host).owner;
                // The Intent's context and the startActivity call both come from the same outer
                // activity, reached through the callback chain.
                expressActivity.outer.startActivity(new Intent(expressActivity.outer.context, (Class<?>) DownActivity.class));
                return;
            }
            case 3:
                ((LuckyWheelActivity) this.host).showEditDialog(view);
                return;
            case 4:
                PictureCompressActivity.onLauncherClick((ActivityResultLauncher) this.host, view);
                return;
            case 5:
                ((PictureSketchActivity) this.host).onBackClick(view);
                return;
            case 6:
                ((PlacardActivity) this.host).onBackClick(view);
                return;
            case 7:
                RandomBeautiesActivity.onDownloadClick((RandomBeautiesActivity) this.host, view);
                return;
            case 8:
                SpecialTextActivity.clearInput((SpecialTextActivity) this.host, view);
                return;
            case 9:
                TranslationActivity.handleShowSourceLanguages((TranslationActivity) this.host, view);
                return;
            default:
                MovieSearchActivity.onSearchClick((MovieSearchActivity) this.host, view);
                return;
        }
    }
}
