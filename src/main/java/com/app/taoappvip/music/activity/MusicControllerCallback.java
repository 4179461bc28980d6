/*
 * Mirrors the media session onto the music activity's views. Playback state changes start or stop
 * the activity's progress runnable and switch both play icons. Metadata changes fill in the
 * titles, artwork, lyrics, duration and seek range, start a blurred background load through
 * MusicBackgroundTarget, and rebind the screen's click and slider listeners. The metadata keys
 * come from decodeHexXor, and MediaService builds its keys with the same function, so writer and
 * reader must pass the same text. All shared state lives in the activity's binding, handler and
 * fragments, reached through the activity field.
 */
package com.app.taoappvip.music.activity;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.app.taoappvip.activity.AnimationEndListener;
import com.app.taoappvip.activity.DispatchClickListener;
import com.app.taoappvip.activity.MediaClickListener;
import com.app.taoappvip.activity.PlayToggleClickListener;
import com.app.taoappvip.activity.ToolClickRouter;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import player.NextClickListener;
import player.PrevClickListener;
import player.SeekChangeListener;
import com.google.android.material.slider.Slider;

import transform.BlurTransform;

/**
 * Keeps the music screen in step with the media session: play state drives icons and progress
 * updates, and metadata refreshes the displayed track.
 */
public final class MusicControllerCallback extends MediaControllerCompat.Callback {
    /**
     * The screen every callback writes to. Listeners created here receive this callback and reach
     * the activity through this field.
     */
    public final MusicActivity activity;

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeHexXor(String s) {
        // Any parse or charset failure yields an empty string, so lookups built from it simply
        // miss.
        try {
            // An odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            // Two hex characters form one byte: the first gives the high nibble, the second the
            // low one, so "3f" gives 3 << 4 | 15 = 63. Uppercase digits are not in the alphabet,
            // so indexOf returns -1 for them and no exception is raised.
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            byte key = (byte) 51;
            // Each decoded byte depends on the one before it, so bytes cannot be decoded out of
            // order.
            byte previous = (byte) (bytes[0] ^ 0x55);
            // Only the first byte is XORed with 0x55. Every later byte becomes the previous
            // decoded byte XOR the raw byte XOR 51. An input shorter than two characters gives a
            // zero-length array, so bytes[0] throws and the catch returns the empty result.
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ bytes[i] ^ key);
                bytes[i] = previous;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        // A null state leaves the icons and the progress polling untouched.
        if (playbackStateCompat == null) {
            return;
        }
        // The compared values are the PlaybackStateCompat constants STATE_NONE (0), STATE_PAUSED
        // (2) and STATE_PLAYING (3). Any other state, such as the buffering or stopped states
        // MediaService sends, changes nothing here.
        MusicActivity musicActivity;

        // Both state 0 and state 2 stop progress polling and show the same icon; only state 3
        // restarts it.
        if (playbackStateCompat.getState() == 0) {
            musicActivity = this.activity;
            MusicActivity.getHandler(musicActivity).removeCallbacks(MusicActivity.getProgressRunnable(musicActivity));
            // Both controls always get the same drawable, so the sheet button and the floating
            // button show the same icon.
            musicActivity.binding.sheetPlayButton.setIconResource(2131165602);
            musicActivity.binding.playFab.setImageResource(2131165602);
        } else if (playbackStateCompat.getState() == 2) {
            musicActivity = this.activity;
            MusicActivity.getHandler(musicActivity).removeCallbacks(MusicActivity.getProgressRunnable(musicActivity));
            musicActivity.binding.sheetPlayButton.setIconResource(2131165602);
            musicActivity.binding.playFab.setImageResource(2131165602);
        } else if (playbackStateCompat.getState() == 3) {
            musicActivity = this.activity;
            // Posted once; the runnable has to repost itself to keep ticking.
            MusicActivity.getHandler(musicActivity).post(MusicActivity.getProgressRunnable(musicActivity));
            // The playing state switches both controls to the other drawable.
            musicActivity.binding.sheetPlayButton.setIconResource(2131165600);
            musicActivity.binding.playFab.setImageResource(2131165600);
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        // A null metadata leaves the previous track's views and listeners in place.
        if (mediaMetadataCompat == null) {
            return;
        }
        MusicActivity musicActivity = this.activity;
        // Title and singer are each read twice, once for the main text and once for the sheet. If
        // a key is absent, getString returns null and the view shows no text.
        musicActivity.binding.songName
                .setText(mediaMetadataCompat.getString(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b35382e2e2b3a")));
        musicActivity.binding.singerName
                .setText(mediaMetadataCompat.getString(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b353f3524252e2e2b3a")));
        musicActivity.binding.sheetName
                .setText(mediaMetadataCompat.getString(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b35382e2e2b3a")));
        musicActivity.binding.sheetSubname
                .setText(mediaMetadataCompat.getString(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b353f3524252e2e2b3a")));
        // MediaService adds the art bitmap only once its cover load finishes, so the first update
        // for a track carries no bitmap under this key and the icon is cleared.
        musicActivity.binding.sheetIcon
                .setImageBitmap(mediaMetadataCompat.getBitmap(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b3525393f32")));
        // Either fragment or its view may not exist yet, so a null here is logged and the rest of
        // the update still runs.
        try {
            musicActivity.imageFragment.setImage(mediaMetadataCompat.getBitmap(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b3525393f32")));
            musicActivity.lrcFragment.lrcView.loadLrc(mediaMetadataCompat.getString(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b352832252322282a372e3532")));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Duration comes from MediaPlayer.getDuration in milliseconds, via MediaService's
        // onPrepared, and is narrowed to int. Before preparation the key is absent and getLong
        // gives 0.
        musicActivity.binding.progressCircular
                .setMax((int) mediaMetadataCompat.getLong(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532")));
        // The artwork is loaded twice: once straight into sheetIcon, and again here, blurred, for
        // the background.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(musicActivity.context)
                .asBitmap()
                .load(mediaMetadataCompat.getBitmap(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b3525393f32")));
        // Disk caching is off because the source is an in-memory bitmap taken from the metadata.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        RequestBuilder<Bitmap> cachedRequest = bitmapRequest.apply((RequestOptions) new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy));
        BlurTransform blurTransform = new BlurTransform(0);
        // Integer.MIN_VALUE keeps the original size
        RequestBuilder backgroundRequest = (RequestBuilder) ((RequestBuilder) cachedRequest.apply((RequestOptions) new RequestOptions()
                .transform(blurTransform)).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .priority(Priority.IMMEDIATE);
        // Delivery goes through the custom target, so the blurred result is written to imageBack.
        backgroundRequest.into(new MusicBackgroundTarget(this,
                musicActivity.binding.imageBack));
        // Each metadata update replaces the click listeners on both play controls, the skip
        // buttons and the list buttons.
        musicActivity.binding.sheetPlayButton.setOnClickListener(new PlayToggleClickListener(1));
        musicActivity.binding.playFab.setOnClickListener(new PlayToggleClickListener(1));
        musicActivity.binding.nextButton.setOnClickListener(new NextClickListener());
        musicActivity.binding.prevButton
                .setOnClickListener(new PrevClickListener());
        musicActivity.binding.switchButton
                .setOnClickListener(new MediaClickListener(1, this, mediaMetadataCompat));
        musicActivity.binding.sheetListButton
                .setOnClickListener(new DispatchClickListener(3, this, mediaMetadataCompat));
        musicActivity.binding.listButton.setOnClickListener(new ToolClickRouter(this, 5));
        // The range is set starting from zero so the slider value is never left outside it; an
        // inconsistent range is logged instead of crashing the update.
        try {
            musicActivity.binding.seekbar.setValueFrom(0.0F);
            musicActivity.binding.seekbar.setValue(0.0F);
            // The slider's upper end is the raw duration in milliseconds. MusicSeekTouchListener
            // later truncates the slider value to an int for seekTo.
            musicActivity.binding.seekbar
                    .setValueTo(mediaMetadataCompat.getLong(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532")));
            musicActivity.binding.seekbar.setLabelFormatter(new AnimationEndListener(6));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The total-time label shows the same duration through DialogUtils.formatDuration.
        musicActivity.binding.max
                .setText(DialogUtils.formatDuration((int) mediaMetadataCompat.getLong(decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532"))));
        Slider seekbar = musicActivity.binding.seekbar;
        // The change listener and the touch listener below both receive this callback and reach
        // the activity through its field.
        SeekChangeListener seekChangeListener = new SeekChangeListener(this);
        // Every metadata change adds another change listener and touch listener to the same
        // slider, and new click listeners replace the previous ones.
        seekbar.addOnChangeListener(seekChangeListener);
        // Seeks are committed only on release, by MusicSeekTouchListener.
        musicActivity.binding.seekbar.addOnSliderTouchListener(new MusicSeekTouchListener(this));
    }
    /**
     * The activity reference is kept for the callback's whole lifetime.
     */
    public MusicControllerCallback(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }
}
