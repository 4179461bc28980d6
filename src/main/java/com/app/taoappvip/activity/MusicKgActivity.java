/*
 * Searches a music service by keyword, then plays, describes and downloads the songs it returns.
 * onKgClick fetches a JSON array, passes each entry through ValueExtractFunction into a new
 * MusicKg2Adapter, and taps on the list route to play or showDetails. The one MediaPlayer is reset
 * for every song and released in onDestroy. The details dialog's OK button requests storage
 * access, and handleUrlDialog queues an Aria download into the download folder and names the file.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.KgDialogClickListener;
import com.app.taoappvip.R;
import com.app.taoappvip.adapter.MusicKg2Adapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMusicKgBinding;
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
 * Searches a second music source by keyword: a song plays in the bottom card, its more button
 * shows its details and downloads it.
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {
    /** Addresses of the search, a song's stream and its details; not in these sources. */
    static String searchAddress = "";
    /**
     * Joined with a song's key value to form the stream the player loads in play.
     */
    static String streamAddress = "";
    /**
     * Joined with a song's key value to form the request showDetails sends.
     */
    static String detailAddress = "";

    /**
     * One player serves the whole screen: play resets and reuses it for each song. After onDestroy
     * releases it, any further call on it throws IllegalStateException.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Replaced by every successful search, so a row selection always refers to the list currently
     * shown.
     */
    private MusicKg2Adapter adapter;

    /** The song map's field: the same hidden key the list shows. */
    private static String key() {
        return MusicKg2Adapter.stringDecrypt("", 60);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener5(this, 1));
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.search.setOnClickListener(new ViewClickRouter(this, 2));
        binding.playCard.setOnClickListener(new ClickDispatcher(0, this, player));
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's native resources, so it must be the last use of player in
        // this activity.
        player.release();
        super.onDestroy();
    }

    public static void handleClick(MusicKgActivity activity, View view) {
        activity.finish();
    }

    /** The keyword's songs; an empty keyword is refused. */
    public static void onKgClick(MusicKgActivity activity, View view) {
        // String.valueOf never returns null, so a null Editable becomes the text "null" and passes
        // the check. Whitespace-only input trims to "" and is refused with the field error.
        String keyword = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.binding.textInputEditText.setError(activity.getString(R.string.music_input_empty));
            return;
        }
        // Both onSuccess and onFailure close this progress dialog, and onSuccess does so before
        // parsing, so every reply ends it.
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
                    // NullPointerException that the catch absorbs, leaving the old list and
                    // adapter in place.
                    ArrayList<HashMap<String, Object>> found = new Gson().fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> songs = found.stream().map(song -> (HashMap<String, Object>) new ValueExtractFunction(1).apply(song))
                            .collect(Collectors.toCollection(ArrayList::new));
                    activity.adapter = new MusicKg2Adapter(songs);
                    // The position lets play mark the row, and the song map supplies the key value
                    // for the stream address.
                    activity.adapter.setOnItemClickListener((v, position, song) -> activity.play(position, song));
                    activity.adapter.setOnMoreClickListener((v, song, position) -> activity.showDetails(song));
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
    public static HashMap<String, Object> mapItem(HashMap song) {
        // The reply map is copied, so the original stays untouched. The key's value is trimmed, so
        // " 42 " becomes "42", and a missing key becomes the text "null".
        HashMap<String, Object> item = new HashMap<>(song);
        item.put(key(), String.valueOf(song.get(key())).trim());
        return item;
    }

    private void play(int position, HashMap<String, Object> song) {
        // The row is marked before loading starts, so it stays marked even if the stream never
        // becomes ready.
        adapter.setSelection(position);
        try {
            // reset returns the player to the idle state that setDataSource requires; without it,
            // loading a second song would throw IllegalStateException.
            player.reset();
            player.setDataSource(streamAddress + song.get(key()));
            // Starting playback, showing the card and setting the pause icon all wait for
            // preparation, so the card appears only when a song can actually play.
            player.setOnPreparedListener(mp -> {
                mp.start();
                binding.playCard.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.ic_pause);
            });
            // Preparation runs in the background; the catch covers only immediate failures of
            // setDataSource.
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void onPlayerClick(MusicKgActivity activity, MediaPlayer player, View view) {
        // The icon always shows the action the next tap will take: pause while playing, play while
        // paused.
        if (player.isPlaying()) {
            player.pause();
            activity.binding.play.setImageResource(R.drawable.ic_play);
        } else {
            player.start();
            activity.binding.play.setImageResource(R.drawable.ic_pause);
        }
    }

    /** A song's details in a dialog. */
    private void showDetails(HashMap song) {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = ApiRequest.withUserAgent(context);
        request.url = detailAddress + song.get(key());
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                DialogUtils.dismissDialog();
                try {
                    // A body that is not a JSON object throws JSONException and no dialog appears;
                    // the progress dialog is already closed by then.
                    JSONObject details = new JSONObject((String) body);
                    // The title is the song's key value and the message is the reply's value under
                    // that key; optString gives an empty string when the reply lacks it. The
                    // buttons get null listeners here because handleResult attaches its own after
                    // show.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(String.valueOf(song.get(key())))
                            .setMessage(details.optString(key())).setPositiveButton(android.R.string.ok, null)
                            .setNegativeButton(android.R.string.cancel, null).create();
                    dialog.setOnDismissListener(new DismissDispatcher(MusicKgActivity.this, 0));
                    new ResultConsumer(MusicKgActivity.this, details, 1).accept(dialog);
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

    public static void handleResult(AlertDialog dialog, MusicKgActivity activity, JSONObject details) {
        // AlertDialog creates its buttons during show, and getButton returns null before that, so
        // show must come first.
        dialog.show();
        // A listener set on the button itself replaces the dialog's built-in one. OK then no
        // longer closes the dialog by itself, and the dialog stays while storage access is
        // requested.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MusicKgClickListener(dialog, activity, details));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new KgDialogClickListener(dialog, 1));
    }

    /** Download asked for: it waits for storage access. */
    public static void onDialogButtonClick(MusicKgActivity activity, AlertDialog dialog, JSONObject details, View view) {
        // The permission callback is built with both the dialog and the detail reply, so whichever
        // result arrives has them to hand.
        XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new MusicKgPermissionCallback(dialog, activity, details));
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleDismiss(MusicKgActivity activity, DialogInterface dialog) {
        DialogUtils.dismissDialog();
    }

    public static void onAllPermissionsGranted(MusicKgActivity activity, JSONObject details) {
        new ConsumerAction(activity, details.optString(key()), 0).accept(new MaterialAlertDialogBuilder(activity.context).create());
    }

    public static void onSomePermissionsGranted(MusicKgActivity activity, JSONObject details) {
    }

    /** The download starts; the dialog reports the file's name. */
    public static void handleUrlDialog(MusicKgActivity activity, String url, AlertDialog dialog) {
        DialogUtils.dismissDialog();
        // For a URL ending in /music/song.mp3 the segment is "song.mp3", which fileNamePart then
        // processes; a URL with no path gives null, and fileNamePart is skipped.
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) name = DownloadConsumer.fileNamePart(name);
        // The file goes into the download folder under the root path, and the same name is stored
        // as the task's extend field.
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(name)
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + "/" + name).create();
        // The file name becomes the dialog's whole message.
        dialog.setMessage(name);
        dialog.show();
    }
}
