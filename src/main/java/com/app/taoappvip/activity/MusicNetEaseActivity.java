/*
 * Searches a music service by keyword, previews a tapped song in the bottom card and downloads a
 * song from its details dialog. onSearchClick parses the reply and passes each entry through
 * SwitchFunction. It keeps the result in songs, which also backs a new MusicNetEaseAdapter. A tap
 * resets the one MediaPlayer and prepares the song's stream behind a progress dialog. The more
 * button loads details, and once storage access is granted, onAllPermissionsGranted queues an .mp3
 * download with Aria; onDestroy releases the player.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.MusicNetEaseAdapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMusicNetEaseBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import network.ApiRequest;

/**
 * Searches one music source by keyword: a song plays in the bottom card, its more button shows
 * the song's details and downloads it.
 */
public class MusicNetEaseActivity extends BaseActivity<ActivityMusicNetEaseBinding> {
    /** Addresses of the search, a song's stream and its details; not in these sources. */
    static String searchAddress = "";
    /**
     * Joined with a song's key value to give the data source loaded in onMusicItemClick.
     */
    static String streamAddress = "";
    /**
     * Joined with a song's key value to give the request showMoreMenu sends.
     */
    static String detailAddress = "";

    /**
     * Shared by every song: each tap resets and reuses it. It is released in onDestroy, after
     * which any call on it throws IllegalStateException.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Never null: it starts empty, and each successful search stores here the same list object it
     * passes to the adapter.
     */
    private ArrayList<HashMap<String, Object>> songs = new ArrayList<>();
    private MusicNetEaseAdapter adapter;

    /** The song map's field: the same hidden key the list shows. */
    private static String key() {
        return MusicNetEaseAdapter.stringDecrypt("", 82);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickListener(this, 4));
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.search.setOnClickListener(new SwitchClickListener2(this, 5));
        binding.playCard.setOnClickListener(new IntentClickListener(0, this, player));
        binding.play.setOnClickListener(new ActivityClickListener3(this, 4));
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    public static void handleClick(MusicNetEaseActivity activity, View view) {
        activity.finish();
    }

    /** The keyword is cleared. */
    public static void onActionClick(MusicNetEaseActivity activity, View view) {
        // Only the text is emptied; the list on screen and any playback stay as they are.
        activity.binding.textInputEditText.setText("");
    }

    public static void onNetEaseClick(MusicNetEaseActivity activity, View view) {
        togglePlay(activity, activity.player, view);
    }

    /** The keyword's songs; an empty keyword is refused. */
    public static void onSearchClick(MusicNetEaseActivity activity, View view) {
        // String.valueOf never returns null, so a null Editable becomes "null" and passes the
        // check, while whitespace-only input trims to "" and is refused.
        String keyword = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.binding.textInputEditText.setError(activity.getString(R.string.music_input_empty));
            return;
        }
        // Both reply paths close this progress dialog, and onSuccess does so before parsing, so a
        // malformed reply still ends it.
        DialogUtils.showProgressDialog(activity.context);
        ApiRequest request = ApiRequest.withUserAgent(activity.context);
        // URLEncoder turns spaces into '+', so "love song" is appended to searchAddress as
        // "love+song".
        request.url = searchAddress + URLEncoder.encode(keyword, StandardCharsets.UTF_8);
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                DialogUtils.dismissDialog();
                try {
                    // Gson gives null for an empty body. The stream call then throws a
                    // NullPointerException caught below, so songs, the adapter and the list keep
                    // their old values.
                    ArrayList<HashMap<String, Object>> found = new Gson().fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    activity.songs = found.stream().map(song -> (HashMap<String, Object>) new SwitchFunction(0).apply(song))
                            .collect(Collectors.toCollection(ArrayList::new));
                    activity.adapter = new MusicNetEaseAdapter(activity.songs);
                    activity.adapter.setOnItemClickListener(new MultiCallbackListener2(activity));
                    activity.adapter.setOnMoreClickListener(new MultiEventListener2(activity, 0));
                    activity.binding.rv.setAdapter(activity.adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }

    /** A song of the reply as the list shows it. */
    public static HashMap<String, Object> parseSongs(HashMap<String, Object> song) {
        // The reply map is copied and only the key's value is replaced. " 42 " becomes "42", and a
        // missing key becomes the text "null".
        HashMap<String, Object> item = new HashMap<>(song);
        item.put(key(), String.valueOf(song.get(key())).trim());
        return item;
    }

    /** A song tapped: it is marked and its stream plays. */
    public static void onMusicItemClick(MusicNetEaseActivity activity, View view, HashMap song, int position) {
        // The row is marked and a progress dialog raised before loading. The error listener, the
        // catch and startPlayback are the places that close it.
        activity.adapter.setSelection(position);
        DialogUtils.showProgressDialog(activity.context);
        try {
            // reset returns the player to the idle state that setDataSource requires; without it,
            // a second song would throw IllegalStateException.
            activity.player.reset();
            activity.player.setDataSource(streamAddress + song.get(key()));
            activity.player.setOnPreparedListener(new MusicPreparedListener(activity, 0));
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            activity.player.setOnErrorListener((mp, what, extra) -> {
                DialogUtils.dismissDialog();
                return true;
            });
            activity.player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // A bad address fails here, before any player callback can fire, so the progress
            // dialog is closed on this path too.
            DialogUtils.dismissDialog();
        }
    }

    /**
     * Expects a prepared player: it closes the progress dialog from onMusicItemClick, starts
     * playback, shows the card and sets the pause icon.
     */
    public static void startPlayback(MusicNetEaseActivity activity, MediaPlayer player) {
        DialogUtils.dismissDialog();
        player.start();
        activity.binding.playCard.setVisibility(View.VISIBLE);
        activity.binding.play.setImageResource(R.drawable.ic_pause);
    }

    public static void togglePlay(MusicNetEaseActivity activity, MediaPlayer player, View view) {
        // The icon shows what the next tap does: the play icon once paused, the pause icon once
        // playing.
        if (player.isPlaying()) {
            player.pause();
            activity.binding.play.setImageResource(R.drawable.ic_play);
        } else {
            player.start();
            activity.binding.play.setImageResource(R.drawable.ic_pause);
        }
    }

    /** A song's more button: its details in a dialog. */
    public static void showMoreMenu(MusicNetEaseActivity activity, View view, HashMap song, int position) {
        DialogUtils.showProgressDialog(activity.context);
        ApiRequest request = ApiRequest.withUserAgent(activity.context);
        request.url = detailAddress + song.get(key());
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                DialogUtils.dismissDialog();
                try {
                    // A body that is not a JSON object throws JSONException, and no dialog
                    // appears; the progress dialog is already closed by then.
                    JSONObject details = new JSONObject((String) body);
                    // The title is the song's key value and the message is the reply's value under
                    // that key; optString gives an empty string when it is absent. The buttons
                    // start with null listeners, and showResultDialog replaces them after show.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setTitle(String.valueOf(song.get(key())))
                            .setMessage(details.optString(key())).setPositiveButton(android.R.string.ok, null)
                            .setNegativeButton(android.R.string.cancel, null).create();
                    new ConsumerDispatcher(1, activity, details).accept(dialog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismissDialog();
            }
        });
    }

    public static void showResultDialog(AlertDialog dialog, MusicNetEaseActivity activity, JSONObject details) {
        // AlertDialog creates its buttons during show, and getButton returns null before that, so
        // show must come first.
        dialog.show();
        // A listener set on the button itself replaces the dialog's built-in one, so OK no longer
        // closes the dialog on its own.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener8(activity, dialog, details, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickRouter(dialog, 3));
    }

    /** Download asked for: it waits for storage access. */
    public static void handleDialogClick(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject details, View view) {
        // The permission callback is built with the dialog and the detail reply, so whichever
        // result arrives has both.
        XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new MusicNetEasePermissionCallback(dialog, activity, details));
    }

    public static void onConfirmClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onAllPermissionsGranted(MusicNetEaseActivity activity, JSONObject details) {
        DialogUtils.dismissDialog();
        // The reply's value under the key serves three roles. It is the download URL and Aria's
        // extend field, and after fileNamePart with ".mp3" added it is the file name in the
        // download folder.
        String name = details.optString(key());
        Aria.download(activity).load(details.optString(key())).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(name)
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + "/" + DownloadConsumer.fileNamePart(name) + ".mp3").create();
        // The toast shows the raw value, not the file name written to disk.
        Toast.makeText(activity, name, Toast.LENGTH_SHORT).show();
    }

    public static void onSomePermissionsGranted(MusicNetEaseActivity activity, JSONObject details) {
    }
}
