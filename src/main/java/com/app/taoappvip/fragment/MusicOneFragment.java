/*
 * Shows a paged list of music entries fetched over the network and plays a chosen entry with one
 * shared MediaPlayer. Pull-to-refresh runs doRefresh, which resets the page and hands the response
 * to MusicOneRefreshCallback. Load-more runs doLoadMore, which appends the next page to listmap
 * and notifies the adapter. playMusic passes the item to MusicOnePlayCallback. A Handler runnable
 * copies the playback position into a Slider every second. The static accessors let those helper
 * classes read and change this fragment's private state, and onDestroy stops the ticking and
 * releases the player.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.MultiShowListener;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.DialogMusicPlayBinding;
import com.app.taoappvip.databinding.FragmentMusicOneBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    /**
     * Holds every loaded row, and each page is appended to it; the adapter's insert notification
     * works out positions from its size.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently fetched page.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page number: refresh sets it to 0, and load-more raises it before sending its
     * request.
     */
    private int page = 0;
    private String string;

    public MusicOneFragment() {
    }

    /**
     * The value is also put into the arguments because onInitView reads it back with
     * requireArguments, so it survives re-creation through the no-argument constructor.
     */
    public MusicOneFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the runnable keeps reposting itself every second after the player is
        // released.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Swaps the query and fires the refresh listener, which runs doRefresh with the new value.
     */
    public void refresh(String s) {
        string = s;
        binding.srl.autoRefresh();
    }

    void doRefresh(FragmentMusicOneBinding binding, RefreshLayout callback) {
        page = 0;
        ApiRequest apiRequest = new ApiRequest();
        // The request URL joins decoded fixed pieces around the page number and the query.
        apiRequest.url = stringDecrypt("", 121) + page + stringDecrypt("", 121) + string + stringDecrypt("", 121);
        apiRequest.build().enqueue(new MusicOneRefreshCallback(this, binding));
    }

    private void doLoadMore(FragmentMusicOneBinding binding, RefreshLayout callback) {
        page = page + 1;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.url = stringDecrypt("", 121) + page + stringDecrypt("", 121) + string + stringDecrypt("", 121);
        apiRequest.build().enqueue(new StringResponseConverter() {
            // Decodes the key under which the response holds the list.
            public static String listKey() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[7];
                    for (int i = 0; i < 7; i++) {
                        int index = i * 2;
                        int high = "".indexOf(chars[index]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                    }
                    // Same chained XOR as stringDecrypt, but with a fixed 7-byte length,
                    // first-byte constant and mask.
                    byte mask = (byte) 39;
                    byte current = (byte) (bytes[0] ^ 0xc);
                    bytes[0] = current;
                    for (int i = 1; i < 7; i++) {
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
                // Load-more is finished before parsing, so the footer stops even if parsing
                // throws.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> map = new Gson().fromJson(response, new MusicOneLoadMoreMapToken().getType());

                    // The extracted value is re-serialized and parsed again to turn Gson's generic
                    // object into the typed row list.
                    morelistmap = new Gson().fromJson(new Gson().toJson(map.get(listKey())), new MusicOneLoadMoreListToken().getType());
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // With 20 rows before and 10 new ones, the size is 30, so the insert range
                    // starts at 30 - 10 = 20 and covers 10 items.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Undoes the earlier increment, so the next load-more asks for the same page
                // again.
                page = page - 1;
            }
        });
    }

    private void playMusic(HashMap<String, Object> map) {
        ApiRequest apiRequest = new ApiRequest();
        // The URL is built from a field of the selected row, and the request sends the default
        // WebView user agent plus a header carrying the query.
        apiRequest.url = stringDecrypt("", 121) + map.get(stringDecrypt("", 121)) + stringDecrypt("", 121);
        apiRequest.addHeader(stringDecrypt("", 121), WebSettings.getDefaultUserAgent(context));
        apiRequest.addHeader(stringDecrypt("", 121), stringDecrypt("", 121) + string);
        apiRequest.build().enqueue(new MusicOnePlayCallback(this, map));
    }

    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * When false, the runnable still reschedules itself but leaves the slider alone.
     */
    private boolean seekTracking = true;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("string");
        // A very large cache keeps item views from being recycled.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(v -> doRefresh(binding, v));
        binding.srl.setOnLoadMoreListener(v -> doLoadMore(binding, v));
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // seekBar must be set through setSeekBar before playback starts, because this branch
            // uses it.
            if (mediaPlayer.isPlaying()) {
                long j = mediaPlayer.getCurrentPosition();
                if (seekTracking) seekBar.setValue((int) j);
            }
            // Reposts on every tick, even when nothing is playing, so one start keeps it running
            // until removeCallbacks.
            handler.postDelayed(this, 1000);
        }
    };

    private String formatTime(int time) {
        // The millisecond count is treated as an offset from the epoch: 65000 becomes a Date 65
        // seconds after it, then gets formatted.
        final Date dateTime = new Date(time);
        final SimpleDateFormat sd = new SimpleDateFormat(stringDecrypt("", 121));
        return sd.format(dateTime);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String s, int key) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // For key 121 (0x79) the mask is 0x79 ^ 0x1E = 0x67.
            byte mask = (byte) (key ^ 0x1e);
            // Each output byte is XORed with the previous decoded byte, so decoding must run in
            // order from the first byte.
            byte current = (byte) (bytes[0] ^ 0x30);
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

    /**
     * These accessors hand back the live fields, so callers share the fragment's player, handler
     * and list.
     */
    public static MediaPlayer getMediaPlayer(MusicOneFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicOneFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicOneFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSeekBar(MusicOneFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicOneFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    public static void setSeekTracking(MusicOneFragment fragment, boolean tracking) {
        fragment.seekTracking = tracking;
    }

    public static String formatTimeFor(MusicOneFragment fragment, int time) {
        return fragment.formatTime(time);
    }

    public static ArrayList getListmap(MusicOneFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MusicOneFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void startPlayback(MusicOneFragment fragment, HashMap map) {
        fragment.playMusic(map);
    }
}
