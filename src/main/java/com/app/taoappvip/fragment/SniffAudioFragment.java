/*
 * Lists audio entries in a RecyclerView and plays a tapped entry in a bottom-sheet dialog through
 * one shared MediaPlayer. onInitView builds the player and the adapter, after which callers push
 * rows with addImages and clear them with removeDataAll. A tap runs onShowPlayerDialog, which
 * resets the player, prepares the entry's source asynchronously and, once prepared, starts
 * playback, sizes the slider to the track and posts a runnable that moves the slider once a
 * second. Dismissing the dialog resets the player and stops that runnable, and onDestroy does the
 * same before releasing the player.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.AudioSniffAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.databinding.FragmentSniffImageBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {
    private AudioSniffAdapter audioSniffAdapter;
    /**
     * Handed to the adapter in onInitView; after that the fragment changes it only through the
     * adapter's addData and removeDataAll.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * One player serves every dialog: it is reset before each new source and on dismiss, and
     * released only in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cleared while the user drags the slider so the runnable does not move the thumb under their
     * finger; set back once the seek is applied.
     */
    private boolean is = true;
    /**
     * Points at the slider of the most recently opened dialog; the runnable and the prepared
     * listener both write to it.
     */
    private Slider seekBar;
    /**
     * Bound to the looper of the thread that constructs the fragment; the runnable changes the
     * slider, so that has to be the UI thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself even while paused, so it keeps polling until
            // removeCallbacks runs on dismiss or destroy.
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (is) {
                    // Position is in milliseconds, the same unit as the slider range set from
                    // getDuration, so a track at 1:05 puts the thumb at 65000.
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);  // 每隔 1 秒执行一次
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> hashMap) {
        audioSniffAdapter.addData(hashMap);
    }

    public void removeDataAll() {
        audioSniffAdapter.removeDataAll();
    }

    public SniffAudioFragment() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentSniffImageBinding binding, @NonNull FragmentActivity activity) {
        SlideInUpAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(400);
        binding.rv.setItemAnimator(animator);
        // A very large cache keeps rows that scroll off screen as built views instead of rebinding
        // them.
        binding.rv.setItemViewCacheSize(9999);

        mediaPlayer = new MediaPlayer();

        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener((v, position, item) -> onShowPlayerDialog(v, item, position));
        binding.rv.setAdapter(audioSniffAdapter);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before release so a pending tick cannot call isPlaying on a
        // released player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * A NullPointerException anywhere in the setup is printed and swallowed, leaving whatever part
     * of the dialog was already shown.
     */
    private void onShowPlayerDialog(View v, HashMap<String, Object> map, int pos) {
        try {

            DialogMusicPlayBinding dialogBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));

            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomDialogTheme);
            dialog.setContentView(dialogBinding.getRoot());
            // Both listeners are set before show() so the expand step and the playback cleanup are
            // not missed.
            dialog.setOnShowListener(p1 -> onDialogShow(dialog,dialogBinding, p1));
            dialog.setOnDismissListener(p1 -> onDialogDismiss(p1));
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

            DialogUtils.setCornerRadii(context, dialogBinding.getRoot(), 24, 24, 0, 0);

            dialogBinding.title.setText(stringDecrypt("", 120));
            dialogBinding.subTitle.setText(String.valueOf(map.get(stringDecrypt("", 120))));

            seekBar = dialogBinding.seekbar;
            try {
                // reset returns the player to idle, which setDataSource needs; without it, opening
                // a second track while one is playing or prepared throws IllegalStateException.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(map.get(stringDecrypt("", 120))));
                // prepareAsync returns at once; the prepared event arrives later through the
                // player's callback, so the listener registered just below is in place in time.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    // The range becomes 0 to the duration in milliseconds, matching both the
                    // runnable's positions and the values onFormatLabel receives.
                    seekBar.setValueTo(mp.getDuration());
                    seekBar.setValue(0);
                    seekBar.setLabelFormatter(this::onFormatLabel);
                    seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {

                        @Override
                        public void onStartTrackingTouch(@NonNull Slider p1) {
                            is = false;
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider p1) {
                            int newPos = (int) p1.getValue();
                            // The seek is applied only when the drag ends, using the slider value
                            // in milliseconds.
                            mp.seekTo(newPos);
                            is = true;
                        }
                    });
                    handler.post(runnable);
                });

                // Dismissing on completion also triggers onDialogDismiss, which resets the player
                // and stops the runnable.
                mediaPlayer.setOnCompletionListener(mp -> {
                    dialog.dismiss();
                });

            } catch (IOException e) {
                e.printStackTrace();
            }

            dialogBinding.button1.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View p1) {
                        closeDialog(dialog, p1);
                    }
                });

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public String onFormatLabel(float value) {
        return formatTime((int) value);
    }

    private String formatTime(int milliseconds) {
        // The milliseconds are read as an instant after the epoch and formatted in the default
        // time zone, so the text depends on the formatter's pattern and that zone.
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 120));
        return sdf.format(date);
    }

    public void onDialogShow(BottomSheetDialog dialog, DialogMusicPlayBinding binding, DialogInterface p1) {
        // requireNonNull fails fast if the Material sheet container is absent.
        FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        // The sheet opens fully expanded rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View p1, int p2) {

                }

                @Override
                public void onSlide(@NonNull View p1, float p2) {
                    // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1
                    // (expanded), so the handle is 0 dp, then 40 dp, then 80 dp wide; the cast
                    // needs the handle to sit in a ConstraintLayout.
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                    params.width = DialogUtils.dpToPx(context, 40 * (p2 + 1));
                    binding.line.setLayoutParams(params);
                }
            });

    }

    public void onDialogDismiss(DialogInterface p1) {
        // reset, unlike release, leaves the shared player usable for the next dialog.
        mediaPlayer.reset();
        handler.removeCallbacks(runnable);
    }

    /**
     * Dismissing fires the dialog's dismiss listener, so playback cleanup happens in
     * onDialogDismiss.
     */
    public static void closeDialog(final BottomSheetDialog dialog, final View v) {
        dialog.dismiss();
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String text, int chiave) {
        // Any exception, including input shorter than two characters, which leaves bytes empty so
        // the write to bytes[0] throws, is printed and turns into an empty string.
        try {
            final int lung = text.length() / 2;
            final char[] chars = text.toCharArray();
            final byte[] bytes = new byte[lung];
            for (int i = 0; i < lung; i++) {
                final int k = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[k]) << 4) | "".indexOf(chars[k + 1]));
            }
            // The chain key comes from the argument: 120 gives 120 ^ 82 = 42.
            final byte k = (byte) (chiave ^ 0b01010010);
            byte prev = (bytes[0] = (byte) (bytes[0] ^ 0b01101111));
            for (int j = 1; j < lung; j++) {
                // Each output byte is the previous output XOR the input byte XOR the key, so every
                // decoded byte depends on all the bytes before it.
                prev = (byte) (prev ^ bytes[j] ^ k);
                bytes[j] = prev;
            }
            return new String(bytes, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
