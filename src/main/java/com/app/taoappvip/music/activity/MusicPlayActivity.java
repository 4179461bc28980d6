/*
 * Starts playback of one song and closes at once. The song map from the intent becomes a one-item
 * play list, the media cache is reset to that single item, and the shared controller is told to
 * play.
 */
package com.app.taoappvip.music.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaItemCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConstants;

/** Plays the song a list hands over (extra OBJ) through the player of the music screen. */
public class MusicPlayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> song = (HashMap<String, Object>) getIntent().getSerializableExtra(AppConstants.OBJ.key);
        MusicActivity.playList = new ArrayList<>(List.of(song));
        MediaItemCache cache = MediaItemCache.getInstance();
        cache.mediaItems = new ArrayList<>(List.of(MusicActivity.toMediaItem(song)));
        // Index 0 is the only valid position in the one-item list.
        cache.index = 0;
        // MediaService's onPlay then prepares or resumes the item at the cache's index.
        MediaControllerHolder.getInstance().controller.getTransportControls().play();
        finish();
    }
}
