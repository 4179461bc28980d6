/*
 * Handles a string response by parsing it as JSON into a map and opening a bottom-sheet player
 * dialog. The dialog's title and subtitle come from the item map given at construction. The
 * fragment's shared MediaPlayer is then started on a data source read from the parsed response.
 * Each map key is stored encoded and turned into text by decodeString before the lookup.
 */
package com.app.taoappvip.fragment;

import android.view.LayoutInflater;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.ClickListener;
import com.app.taoappvip.activity.DialogShowListener;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MusicPlayDialogCallback extends StringResponseConverter{

    public final MusicTwoFragment$3          owner;
    public final HashMap                          data;

    public MusicPlayDialogCallback(MusicTwoFragment$3 owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    /**
     * Reads pairs of hex digits into bytes, ignoring a trailing odd character; for example, "ab"
     * gives (10 << 4) | 11 = 171. It then XORs the first byte with 0x23, XORs each later byte with
     * the already-decoded byte before it and with 0x63, and reads the result as UTF-8.
     */
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            //解密
            bytes[0] = (byte) (bytes[0] ^ 0x23);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x63);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any exception, including an empty or one-character input, where bytes has
        // length 0 and bytes[0] throws.
        return "";
    }

    @Override
    public final void onSuccess(Object response) {
        final String finalResult = (String) response;
        String json = finalResult;
        HashMap m = data;
        MusicTwoFragment$3 f = owner;
        // The shared dialog is dismissed before parsing, so it closes whether or not the steps
        // below throw.
        DialogUtils.dismissDialog();
        try {
            Gson gson = new Gson();
            HashMap dardlist = gson.fromJson(json, new MusicTwoMapTypeToken().getType());
            final var play_bi = dardlist;
            MusicTwoFragment fragment = f.this$0;

            DialogMusicPlayBinding dialogPlayBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));

            BottomSheetDialog playerDialog = new BottomSheetDialog(fragment.context, R.style.DialogTransparent);
            playerDialog.setContentView(dialogPlayBinding.getRoot());
            playerDialog.setOnShowListener(new DialogShowListener(this, playerDialog, dialogPlayBinding, 3));
            playerDialog.setOnDismissListener(new MusicTwoDismissListener(this));
            playerDialog.show();
            playerDialog.getWindow().setWindowAnimations(R.style.MyDialogAnimation);

            DialogUtils.setCornerRadii(fragment.context, dialogPlayBinding.getRoot(), 24, 24, 0, 0);

            dialogPlayBinding.title.setText(String.valueOf(m.get(decodeString("4d6c6f6b"))));
            gson = new Gson();
            // The value is round-tripped through Gson JSON, so whatever type the map holds becomes
            // an ArrayList of strings; Arrays.toString then shows it as "[a, b]".
            ArrayList singer_array = gson.fromJson(gson.toJson(m.get(decodeString("4270657e7964"))), new MusicTwoStringListTypeToken().getType());
            dialogPlayBinding.subTitle.setText(Arrays.toString(singer_array.toArray(new String[0])));
            MusicTwoFragment.setSeekBar(fragment, dialogPlayBinding.seekbar);
            try {
                // reset() returns the shared player to its idle state, so a new data source can be
                // set even if an earlier track was loaded.
                MusicTwoFragment.getMediaPlayer(fragment).reset();
                MusicTwoFragment.getMediaPlayer(fragment).setDataSource(String.valueOf(play_bi.get(decodeString("4e7b657969"))));
                MusicTwoFragment.getMediaPlayer(fragment).prepareAsync();
                MusicTwoFragment.getMediaPlayer(fragment).setOnPreparedListener(new MusicTwoPreparedListener(this));
                MusicTwoFragment.getMediaPlayer(fragment).setOnCompletionListener(new DismissOnCompletionListener(playerDialog));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            dialogPlayBinding.button1.setOnClickListener(new ClickListener(playerDialog, 9));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // On failure only the shared dialog is dismissed; no player dialog is opened.
        DialogUtils.dismissDialog();
    }
}
