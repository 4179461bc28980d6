/*
 * Drives keyword search, preview and download of songs. The keyword dialog opens at start-up, and
 * a valid keyword goes to searchKeyword, whose MusicKeywordSearchCallback fills the list. play and
 * searchWithParams send further requests whose callbacks receive this activity. downMusic stores
 * the chosen URL in downloadUrl and asks for a file name; once that is confirmed and storage is
 * ready, an .mp3 download is queued with an offer to open DownActivity. progressTask re-posts
 * itself every second to move the progress bar, and onDestroy must stop it before releasing the
 * player.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.R;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMusicSearchBinding;
import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.databinding.DialogEditMusicBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import network.ApiRequest;

/**
 * Searches songs by keyword, previews one in the bottom bar and downloads it under a name the
 * user confirms.
 */
public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {
    /** Addresses of the song search, its second source and a song's stream; not in these sources. */
    static String searchAddress = "";
    /**
     * The base address that searchWithParams sends its parameters to.
     */
    static String sourceAddress = "";
    /**
     * In play, song id and hash are appended to this address, with no separator.
     */
    static String streamAddress = "";

    private final MediaPlayer player = new MediaPlayer();
    /**
     * Bound to the main looper, so progressTask updates the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holding the task in one field hands the same Runnable object to postDelayed and
     * removeCallbacks. A fresh method reference each time would not match, and the task could not
     * be removed.
     */
    private final Runnable progressTask = this::updateProgress;
    /**
     * Set by downMusic just before its dialog shows and read when the download is confirmed; a
     * second downMusic call before confirming overwrites it.
     */
    private String downloadUrl;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // The keyword dialog opens at start-up; rv is passed only as the view argument.
        onSearchClick(this, binding.rv);
    }

    @Override
    public void onDestroy() {
        // Removing the task first stops a queued updateProgress from calling getCurrentPosition on
        // the released player, which would throw IllegalStateException.
        handler.removeCallbacks(progressTask);
        player.release();
        super.onDestroy();
    }

    private void updateProgress() {
        // getCurrentPosition is in milliseconds, so the bar's maximum has to be in milliseconds
        // too for the bar to fill at the end of a song.
        binding.progressBar.setProgress(player.getCurrentPosition());
        // Re-posts itself every 1000 ms, so once started it keeps running until a removeCallbacks
        // call such as the one in onDestroy.
        handler.postDelayed(progressTask, 1000);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public Handler getHandler() {
        return handler;
    }

    public Runnable getProgressTask() {
        return progressTask;
    }

    public static String formatValue(MusicSearchActivity activity, float value) {
        // The cast truncates toward zero, so 1999.9 is formatted as 1999.
        return DialogUtils.formatDuration((long) value);
    }

    /** The keyword dialog. */
    public static void onSearchClick(MusicSearchActivity activity, View view) {
        DialogEditMusicBinding dialogBinding = DialogEditMusicBinding.inflate(activity.getLayoutInflater());
        dialogBinding.textInputEditText.addTextChangedListener(new MusicKeywordWatcher(dialogBinding));
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setView(dialogBinding.getRoot())
                .setPositiveButton(android.R.string.search_go, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(new DialogShowListener8(activity, dialog, dialogBinding, 0));
        dialog.show();
    }

    /** The buttons exist once the dialog shows: search checks the keyword first. */
    public static void handleDialogShow(MusicSearchActivity activity, AlertDialog dialog, DialogEditMusicBinding dialogBinding, DialogInterface di) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener2(activity, dialogBinding, dialog, 4));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogActionClickListener(dialog, 1));
    }

    public static void onEditMusicConfirm(MusicSearchActivity activity, DialogEditMusicBinding dialogBinding, AlertDialog dialog, View view) {
        String keyword = String.valueOf(dialogBinding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            // The error is set on the layout, which MusicKeywordWatcher clears on the next edit;
            // the dialog stays open.
            dialogBinding.textInputLayout.setError(activity.getString(R.string.music_input_empty));
            return;
        }
        // The dialog closes only for a non-empty keyword, and before the search starts.
        dialog.dismiss();
        searchKeyword(activity, keyword);
    }

    public static void onCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogConfirm(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Songs matching the keyword; MusicKeywordSearchCallback lists them. */
    public static void searchKeyword(MusicSearchActivity activity, String keyword) {
        // MusicKeywordSearchCallback closes this progress dialog on success and failure alike.
        DialogUtils.showProgressDialog(activity.context);
        ApiRequest request = ApiRequest.withUserAgent(activity.context);
        // URLEncoder turns spaces into '+', so "love song" is appended to searchAddress as
        // "love+song".
        request.url = searchAddress + URLEncoder.encode(keyword, StandardCharsets.UTF_8);
        request.build().enqueue(new MusicKeywordSearchCallback(activity));
    }

    /** The same song searched at the second source; MusicSecondSourceCallback lists what it finds. */
    public static void searchWithParams(MusicSearchActivity activity, HashMap map, HashMap map1) {
        DialogUtils.showProgressDialog(activity.context);
        ApiRequest request = ApiRequest.withUserAgent(activity.context);
        // Every entry of both maps becomes a request parameter, with values passed through
        // String.valueOf, so null becomes "null". A key present in both maps is added twice, with
        // map's value first.
        request.url = sourceAddress;
        map.forEach((key, value) -> request.addParam(String.valueOf(key), String.valueOf(value)));
        map1.forEach((key, value) -> request.addParam(String.valueOf(key), String.valueOf(value)));
        request.build().enqueue(new MusicSecondSourceCallback(activity));
    }

    /** Previews a song of the second source: its stream plays in the bottom bar. */
    public void play(String songId, String hash) {
        DialogUtils.showProgressDialog(context);
        ApiRequest request = ApiRequest.withUserAgent(context);
        // With id "12" and hash "ab", the request goes to streamAddress followed by "12ab".
        request.url = streamAddress + songId + hash;
        request.build().enqueue(new MusicUrlCallback(new MusicSearchHost(this)));
    }

    /** Asks for the file name, then downloads the song. */
    public void downMusic(String name, String url) {
        DialogEditBinding dialogBinding = DialogEditBinding.inflate(getLayoutInflater());
        // The suggested name is prefilled, so the user can accept it or edit it.
        dialogBinding.textInputEditText.setText(name);
        dialogBinding.textInputEditText.addTextChangedListener(new MusicFileNameWatcher(dialogBinding));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot())
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(new EditDialogShowListener(dialog, this, dialogBinding));
        // Stored before the dialog shows, so the confirm handler reads the URL that belongs to
        // this dialog.
        downloadUrl = url;
        dialog.show();
    }

    public static void setupEditDialog(MusicSearchActivity activity, AlertDialog dialog, DialogEditBinding dialogBinding, DialogInterface di) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener2(dialog, activity, dialogBinding));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogCloseClickListener(dialog, 1));
    }

    /** Download confirmed: an empty name is refused; the file goes to the download folder. */
    public static void handleButtonClick(MusicSearchActivity activity, DialogEditBinding dialogBinding, AlertDialog dialog, View view) {
        String name = String.valueOf(dialogBinding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(name)) {
            dialogBinding.textInputLayout.setError(activity.getString(R.string.music_input_empty));
            return;
        }
        dialog.dismiss();
        // Copied into a local before the storage check, so the callback keeps this URL even if
        // downloadUrl changes meanwhile.
        String url = activity.downloadUrl;
        // The download and the snackbar happen only when ensureStorage calls back.
        StorageUtils.ensureStorage(activity, granted -> {
            // The name passes through fileNamePart and gets ".mp3" appended, and the file lands in
            // the download folder under the root path.
            Aria.download(granted).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(name)
                    .setFilePath(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + "/" + DownloadConsumer.fileNamePart(name) + ".mp3").create();
            // The snackbar is anchored above the bottom bar, and its OK action opens DownActivity.
            Snackbar.make(activity.binding.getRoot(), name, Snackbar.LENGTH_LONG).setAnchorView(activity.binding.bottom)
                    .setAction(android.R.string.ok, v -> activity.startActivity(new Intent(activity.context, DownActivity.class))).show();
        });
    }
}
