/*
 * Connects the music screen to MediaService through MediaBrowserCompat. initActivity builds the
 * five pager pages, then connects. On connection a MediaControllerCompat is created and published
 * through MediaControllerHolder. It is registered with MusicControllerCallback and fed the current
 * metadata and state at once, and the root's children are then subscribed. A self-reposting
 * runnable polls the service's player every second to move the seek bar and the circular progress.
 * onDestroy cancels the runnable, unregisters the callback and disconnects.
 */
package com.app.taoappvip.music.activity;

import android.content.ComponentName;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.DialogClickListener8;
import com.app.taoappvip.activity.NavClickListener;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMusicBinding;
import com.app.taoappvip.databinding.DialogSheetEditBinding;
import com.app.taoappvip.fragment.BottomSheetClickListener;
import com.app.taoappvip.music.fragment.ImageFragment;
import com.app.taoappvip.music.fragment.LrcFragment;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$1;
import com.app.taoappvip.music.fragment.MusicTwoFragment;
import com.app.taoappvip.music.fragment.PlayListAllFragment;
import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaService;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The music player: song lists, charts and playlists in a pager, plus cover and lyrics pages; it
 * drives MediaService through its media session and shows what that session plays.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /**
     * Static, so there is one list for the whole process that outlives any single activity;
     * nothing in this class clears it.
     */
    public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
    /**
     * Also static and process-wide; toMediaItem builds entries of this type.
     */
    public static List<MediaBrowserCompat.MediaItem> mediaItemList = new ArrayList<>();

    public MusicListFragment musicListFragment;
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;
    private MediaBrowserCompat mediaBrowser;
    /**
     * Bound to the main looper because the progress runnable updates views, which must happen on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks in onDestroy matches exactly what was posted.
     */
    private final Runnable progressRunnable = this::updateProgress;
    /**
     * The same instance is registered on connect and unregistered in onDestroy, which is required
     * for the unregister to match.
     */
    private final MusicControllerCallback controllerCallback = new MusicControllerCallback(this);
    /**
     * While true, updateProgress leaves both progress views alone so polling does not fight the
     * user's drag; it is changed only through setUserSeeking.
     */
    private boolean userSeeking;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        musicListFragment = new MusicListFragment();
        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        // Page order matters: index 0 must be musicListFragment, because onEditSheetConfirm
        // switches to page 0 before searching there.
        List<Fragment> pages = Arrays.asList(musicListFragment, new MusicTwoFragment(), new PlayListAllFragment(), imageFragment, lrcFragment);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, new ArrayList<>(pages)));
        binding.sheetLayout.setOnClickListener(new NavClickListener(this, 13));
        // No root hints are passed to the service, since the last argument is null.
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The session token exists only after the connection completes, which is why the
                // controller is built here and not in initActivity.
                MediaControllerCompat controller = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
                MediaControllerHolder.getInstance().controller = controller;
                controller.registerCallback(controllerCallback);
                // Registering reports only later changes, so the current metadata and playback
                // state are pushed once by hand to fill the UI immediately.
                controllerCallback.onMetadataChanged(controller.getMetadata());
                controllerCallback.onPlaybackStateChanged(controller.getPlaybackState());
                mediaBrowser.subscribe(mediaBrowser.getRoot(), new MusicItemsSubscription());
            }
        }, null);
        // connect() is asynchronous; anything that needs the controller must wait for onConnected.
        mediaBrowser.connect();
    }

    @Override
    public void onDestroy() {
        // Removed first, because the runnable reposts itself and would otherwise keep running
        // after the activity is gone.
        handler.removeCallbacks(progressRunnable);
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        // The holder may have no controller, for example when onConnected never ran, so
        // unregistering is skipped then.
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    /** Moves the seek bar and the ring with the playing song, once a second. */
    private void updateProgress() {
        // With no player or while the user is seeking, nothing is updated, but the loop is still
        // rescheduled.
        MediaPlayer player = MediaService.getMediaPlayer();
        if (player != null && !userSeeking) {
            int position = player.getCurrentPosition();
            // A Material Slider rejects values above valueTo, so such positions are not applied to
            // the seek bar; for example, with valueTo 180000 and position 180500 only the ring
            // moves.
            if (position <= binding.seekbar.getValueTo()) {
                binding.seekbar.setValue(position);
            }
            binding.progressCircular.setProgress(position);
        }
        // Reposts itself unconditionally, so once posted the loop runs every second until
        // onDestroy removes it, whether playing, paused or seeking.
        handler.postDelayed(progressRunnable, 1000);
    }

    /** A song of the lists as a playable item: its id, name and singer. */
    public static MediaBrowserCompat.MediaItem toMediaItem(HashMap<String, Object> song) {
        // Each value is read under a key decoded by MusicListFragment$1.decryptString, and a
        // missing value becomes the text "null" through String.valueOf. The item is flagged
        // playable only, not browsable.
        return new MediaBrowserCompat.MediaItem(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(song.get(MusicListFragment$1.decryptString("1a525155"))))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(song.get(MusicListFragment$1.decryptString("154e5b40475a"))))
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(song.get(MusicListFragment$1.decryptString("064650"))))
                .build().getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    /**
     * These static accessors give listener and helper classes access to the private handler,
     * runnable and seeking flag.
     */
    public static Handler getHandler(MusicActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicActivity activity) {
        return activity.progressRunnable;
    }

    public static boolean isUserSeeking(MusicActivity activity) {
        return activity.userSeeking;
    }

    public static void setUserSeeking(MusicActivity activity, boolean seeking) {
        activity.userSeeking = seeking;
    }

    /** The player bar: a sheet that searches songs. */
    public static void handleClick(MusicActivity activity, View view) {
        // A new sheet and binding are made on every click; button1 gets DialogClickListener8 with
        // selector 2 and button2 gets BottomSheetClickListener with selector 0.
        BottomSheetDialog dialog = new BottomSheetDialog(activity.context);
        DialogSheetEditBinding sheet = DialogSheetEditBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.button1.setOnClickListener(new DialogClickListener8(activity, sheet, dialog, 2));
        sheet.button2.setOnClickListener(new BottomSheetClickListener(dialog, 0));
        dialog.show();
    }

    /** Search confirmed: the keyword's songs fill the list page. */
    public static void onEditSheetConfirm(MusicActivity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        String keyword = String.valueOf(sheet.textInputEditText1.getText());
        // Empty input keeps the sheet open and shows the error under the field; no search is
        // started.
        if (TextUtils.isEmpty(keyword)) {
            sheet.textInputLayout1.setError(activity.getString(R.string.music_input_empty));
            return;
        }
        dialog.dismiss();
        // Switches to page 0, which holds musicListFragment, before the search is run there.
        activity.binding.viewPager.setCurrentItem(0);
        activity.musicListFragment.SearchSong(keyword);
    }

    /**
     * These handlers only dismiss the sheet; their other parameters are not used.
     */
    public static void bindSheetEdit(MusicActivity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetDialogClick(MusicActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void applyPermissions(MusicActivity activity, BottomSheetDialog dialog, List list, boolean all) {
        dialog.dismiss();
    }

    public static void handleOption(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
