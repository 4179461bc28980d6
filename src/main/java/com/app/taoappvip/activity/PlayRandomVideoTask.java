/*
 * Loads a URL, passed through StringUtils.trim, into RandomBeautiesActivity's video view and
 * starts playback; setUrl comes before start so that playback uses the new source.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StringUtils;

public final class PlayRandomVideoTask implements Runnable {
    public final RandomBeautiesActivity owner;
    public final String url;

    public PlayRandomVideoTask(RandomBeautiesActivity randombeauties, String str) {
        this.owner = randombeauties;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RandomBeautiesActivity randombeauties = this.owner;
        randombeauties.binding.videoview.setUrl(StringUtils.trim(this.url));
        randombeauties.binding.videoview.start();
    }
}
