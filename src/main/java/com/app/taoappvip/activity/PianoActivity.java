/*
 * A full-screen, landscape piano screen built on the pianoview library's view (binding.pv). The
 * seek bar scrolls the piano directly. The arrow buttons step the seek bar by a page-sized
 * percentage, and that change reaches the piano through onProgressChanged. The music button hands
 * a fixed note list to the view's auto-play. Audio-loading and auto-play callbacks only show
 * toasts, and auto-play resources are released in onDestroy.
 */
package com.app.taoappvip.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.app.taoappvip.R;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPianoBinding;
import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

@Inverse("")
public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements
        OnPianoListener,
        OnLoadAudioListener,
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener,
        OnPianoAutoPlayListener {

    /**
     * Arrow-button step as a percentage of the seek bar. It is computed on the first click as
     * layout width * 100 / piano width, using integer division: 1080 and 5400 give 20. It stays 0
     * if that computation throws.
     */
    private int scrollProgress = 0;
    private boolean isPlay = false;
    /**
     * A value in dp that initActivity converts to pixels for the seek bar thumb offset; it is
     * negative, so the thumb is shifted by 20 dp.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20;
    // 小星星 on the white keys from middle C (group 4): DO DO SOL SOL LA LA SOL, FA FA MI MI RE RE DO
    private final ArrayList<AutoPlayEntity> litterStarList = new ArrayList<>();
    {
        // Fourteen white-key indices in two phrases of seven. Indices 6 and 13 (i % 7 == 6) close
        // each phrase, so they get a duration value of 1000 instead of 500.
        int[] notes = {0, 0, 4, 4, 5, 5, 4, 3, 3, 2, 2, 1, 1, 0};
        for (int i = 0; i < notes.length; i++) {
            litterStarList.add(new AutoPlayEntity(Piano.PianoKeyType.WHITE, 4, notes[i], i % 7 == 6 ? 1000 : 500));
        }
    }

    /**
     * Scales dp by densityDpi / 160, since DENSITY_DEFAULT is 160: -20 dp at 480 dpi gives -60 px.
     * The cast to float keeps the ratio from truncating.
     */
    private float convertDpToPixel(float dp) {
        return (dp * ((float) getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public String getPageName() {
        // Every string in this class is produced through stringDecrypt with key 44.
        return stringDecrypt("", 44);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides both system bars so the keyboard can use the whole landscape screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();

        // 初始化声音池最大播放音个数
        binding.pv.setSoundPollMaxStream(10);

        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));

        // This activity itself receives key, auto-play and audio-load events, and the seek bar's
        // changes.
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);

        // 快进快退
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        // 自动演奏
        binding.ivMusic.setOnClickListener(this);

    }

    @Override
    public void onPianoInitFinish() {
        // 钢琴初始化完成

    }

    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioProgress(int progress) {

    }

    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioError(Exception exception) {
        Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoClick(Piano.PianoKeyType key, Piano.PianoVoice action , int pitch , int velocity)// 播放自带好了，这里不需要做什么播放动作
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Every progress change, whether from a drag or from the arrow buttons' setProgress, is
        // passed straight to the piano view as its scroll position.
        binding.pv.scroll(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 滑动结束
    }

    @Override
    public void onClick(View v) {
        // 快进快退
        if (scrollProgress == 0) {
            try {
                // If the piano width is 0, the integer division throws; the exception is caught
                // and scrollProgress stays 0, so it is retried on the next click.
                scrollProgress = binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 快进快退
        switch (v.getId()) {
            case R.id.ivLeftArrow:
                // Steps left and clamps at 0. With progress 30 and step 20 the result is 10; from
                // 10 it is 0. While the step is unknown (0), it jumps straight to 0.
                binding.sb.setProgress(
                        scrollProgress == 0 ? 0 : ((binding.sb.getProgress() - scrollProgress) < 0 ? 0 : (binding.sb.getProgress() - scrollProgress)));
                break;
            case R.id.ivRightArrow:
                // Steps right and clamps at 100. While the step is unknown (0), it jumps straight
                // to 100.
                binding.sb.setProgress(
                        scrollProgress == 0 ? 100 : ((binding.sb.getProgress() + scrollProgress) > 100 ? 100 : (binding.sb.getProgress() + scrollProgress)));
                break;
            case R.id.ivMusic:
                // 演奏音乐
                if (!isPlay) {
                    binding.pv.autoPlay(litterStarList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放声音池资源
        binding.pv.releaseAutoPlay();
    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
        isPlay = false;
    }

    /**
     * Reads the input as pairs of characters, each pair mapped through an alphabet string into one
     * byte: high nibble, then low nibble. An odd trailing character is ignored. Bytes are then
     * decoded by chained XOR, and any exception is printed and replaced by an empty result.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();


            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }

            // The first byte is decoded alone with the fixed constant 0x3e; it seeds the chain.
            byte prev = (byte) (0x3e ^ bytes[0]);
            bytes[0] = prev;
            // The mask is computed once from the key: 44 ^ 0x49 = 0x65.
            byte yy = (byte) (key ^ 0x00000049);
            for (int i = 1; i < bytes.length; ++i) {
                byte aByte = bytes[i];
                // Each output depends on the previously decoded byte, so bytes must be processed
                // strictly in order from index 1.
                prev = (byte) (yy ^ aByte ^ prev);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onResume() {
        // Landscape is requested before super.onResume(), and only when it differs from the
        // current request, so the request is not repeated on every resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onResume();
    }
}
