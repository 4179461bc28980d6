/*
 * Handles the reply to a song request. It closes the loading dialog, parses the reply as a JSON
 * object and opens a bottom sheet. The sheet's text comes from the picked list item, and its audio
 * address comes from the reply. It shares MusicOneFragment's MediaPlayer, Handler and progress
 * Runnable through the fragment's static accessors. Dismissing the sheet stops that player and
 * cancels the runnable, and the end of playback dismisses the sheet, so both paths end in the same
 * cleanup.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;
import android.view.LayoutInflater;

import com.app.taoappvip.MultiShowListener;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.HashMap;
import com.app.taoappvip.R;

/** MusicOneFragment's song reply handler: the song plays in a bottom sheet. */
public final class MusicOnePlayCallback extends StringResponseConverter {
    public final MusicOneFragment fragment;
    /**
     * The list item the user picked; it supplies the sheet's two text lines, while the data source
     * is read from the reply instead.
     */
    public final HashMap<String, Object> map;

    public MusicOnePlayCallback(MusicOneFragment fragment, HashMap<String, Object> map) {
        this.fragment = fragment;
        this.map = map;
    }

    /**
     * Turns each pair of characters into one byte, using the first as the high four bits and the
     * second as the low four. It then undoes an XOR chain. An odd trailing character is dropped by
     * the integer halving.
     */
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte mask = (byte) 64;
            // The chain is seeded from a fixed constant, so the first byte is recovered on its
            // own; every later byte needs the one recovered just before it, which is why the loop
            // runs strictly left to right from index 1.
            byte current = (byte) (bytes[0] ^ 0x4e);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        // The loading dialog is closed before parsing, so it goes away even when the reply cannot
        // be used.
        DialogUtils.dismissDialog();
        try {
            // Malformed JSON and a missing value end in JsonSyntaxException or
            // NullPointerException, both caught at the bottom and only logged; if that happens
            // after show(), the sheet stays open with nothing playing.
            HashMap<String, Object> map2 = new Gson().fromJson(response, new MusicOneSongMapToken().getType());

            DialogMusicPlayBinding dialogMusicPlayBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.context, R.style.BottomDialogTheme);
            bottomSheetDialog.setContentView(dialogMusicPlayBinding.getRoot());
            bottomSheetDialog.setOnShowListener(new MultiShowListener(this, bottomSheetDialog, dialogMusicPlayBinding, 2));
            // Dismissal is the single cleanup point for the shared player. It detaches the
            // prepared and completion listeners so a later event cannot restart playback or reach
            // this closed sheet. It then stops the player and cancels the progress runnable.
            bottomSheetDialog.setOnDismissListener(dialog -> {
                MusicOneFragment.getMediaPlayer(fragment).setOnPreparedListener(null);
                MusicOneFragment.getMediaPlayer(fragment).setOnCompletionListener(null);
                MusicOneFragment.getMediaPlayer(fragment).stop();
                MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getRunnable(fragment));
            });
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
            DialogUtils.setCornerRadii(fragment.context, dialogMusicPlayBinding.getRoot(), 24, 24, 0, 0);
            dialogMusicPlayBinding.title.setText(String.valueOf(map.get(decode(""))));
            dialogMusicPlayBinding.subTitle.setText(String.valueOf(map.get(decode(""))));
            // The fragment is handed this sheet's seek bar before playback is started and the
            // progress runnable is posted.
            MusicOneFragment.setSeekBar(fragment, dialogMusicPlayBinding.seekbar);
            try {
                MediaPlayer mediaPlayer = MusicOneFragment.getMediaPlayer(fragment);
                // reset() puts the shared player back into its idle state, which setDataSource
                // requires, whatever song it was playing or had stopped before.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(map2.get(decode(""))));
                // Preparation runs in the background; playback and the progress runnable start
                // only from the prepared callback, once the source is ready.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(player -> {
                    player.start();
                    MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getRunnable(fragment));
                });
                // Reaching the end of the song dismisses the sheet, which runs the cleanup set
                // above.
                mediaPlayer.setOnCompletionListener(player -> bottomSheetDialog.dismiss());
            } catch (IOException e) {
                e.printStackTrace();
            }
            dialogMusicPlayBinding.button1.setOnClickListener(view -> bottomSheetDialog.dismiss());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
