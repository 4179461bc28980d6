/*
 * Loads a paged list of entries over HTTP into a pull-to-refresh list and keeps a MediaPlayer
 * whose position can be polled into a slider. Refresh and load-more share the offset and listmap
 * fields. Refresh resets offset to zero, replaces listmap and installs a new HlxAppAdapter over
 * it. Load-more advances offset by 20 and appends to that same list, so it relies on a refresh
 * having set the adapter first. The player is created in onInitView and released in onDestroy.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.EmptyMapCallback;
import com.app.taoappvip.activity.SwitchItemClickListener;
import com.app.taoappvip.adapter.HlxAppAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page offset sent with load-more requests: zero after each refresh, then 20, 40 and so on
     * after each load-more.
     */
    private int offset = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Gates the slider update in runnable; while false, playback position is still polled but not
     * shown.
     */
    private boolean is = true;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Copies the playback position in milliseconds into the slider while playing, then reposts
     * itself every 1000 ms whether or not it is playing, so it runs until onDestroy removes it.
     */
    private Runnable runnable = () -> {
        if (mediaPlayer.isPlaying()) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            if (is) {
                this.seekBar.setValue((int) currentPosition);
            }
        }
        handler.postDelayed(this.runnable, 1000);
    };
    private Slider seekBar;

    public HlxAppFragment() {
    }

    /**
     * Stores the value in the fragment arguments as well, so a fragment rebuilt through the
     * no-argument constructor can read it back in onInitView.
     */
    public HlxAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        // Starting the refresh animation fires the refresh listener set in onInitView, which is
        // what begins the first network load.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before the player is released, because runnable calls isPlaying
        // and that throws on a released MediaPlayer.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity mActivity) {
        // Reread from arguments, since the field is unset when the system recreates the fragment.
        string = requireArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(new SwitchItemClickListener(this, binding));
        binding.srl.setOnLoadMoreListener(new HlxAppDecoderListener(this, binding));
    }

    /**
     * Treats the int as milliseconds since the epoch and formats it with a decoded pattern.
     */
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(stringDecrypt("", 61));
        return format.format(date);
    }

    public static void onRefresh(HlxAppFragment fragment, FragmentMusicTwoBinding binding,
            RefreshLayout callback) {
        fragment.refresh(binding, callback);
    }

    public static void onLoadMore(HlxAppFragment fragment, FragmentMusicTwoBinding binding,
            RefreshLayout callback) {
        fragment.loadMore(binding, callback);
    }

    private void refresh(FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Resetting here makes the next load-more request the offset 20.
        offset = 0;
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 61) + string;
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                // The refresh animation is ended as a success before parsing, so a malformed body
                // still stops the spinner.
                binding.getRoot().finishRefresh(true);
                try {
                    // Two-step parse: the whole body becomes a generic map, then the value under
                    // the decoded key is turned back into JSON and parsed as a list of maps.
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) new Gson().fromJson(string, new HlxRefreshMapToken().getType());
                    listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(mapKey())), new HlxRefreshListToken().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    HlxAppAdapter musicListAdapter = new HlxAppAdapter(listmap);
                    musicListAdapter.setOnItemClickListener(new EmptyMapCallback());
                    binding.rv.setAdapter(musicListAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Advanced before the request is sent, so the URL below carries the new offset.
        offset = offset + 20;
        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 61) + offset + stringDecrypt("", 61) + string;
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) new Gson().fromJson(string, new HlxLoadMoreMapToken().getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(hashMap.get(loadMoreMapKey())), new HlxLoadMoreListToken().getType());
                    // Example: with 20 rows shown and 20 new ones, listmap grows to 40 and the
                    // notify call covers positions 20 to 39.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The adapter must hold the same list object as listmap for the inserted range
                    // to match; with no adapter, requireNonNull throws and the catch below handles
                    // it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(),
                            morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    // Decodes the response key used by refresh (hex input, chained XOR)
    private static String mapKey() {
        try {
            char[] charArray = "".toCharArray();
            byte[] b = new byte[8];
            for (int i2 = 0; i2 < 8; i2++) {
                // Each pair of input characters becomes one byte: the first character's position
                // in the lookup string gives the high four bits, the second character's gives the
                // low four.
                b[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | ("".indexOf(charArray[(i2 * 2) + 1])));
            }
            byte xorSeed = (byte) 87;
            byte xorKey = 81;
            b[0] = (byte) (b[0] ^ xorKey);
            for (int i3 = 1; i3 < 8; i3++) {
                // Each byte is XORed with the byte before it after that byte is decoded, so
                // decoding must run left to right.
                b[i3] = (byte) (b[i3] ^ b[i3 - 1] ^ xorSeed);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the key is empty, and the caller's map lookup then finds nothing.
            return "";
        }
    }

    // Decodes the response key used by loadMore (hex input, chained XOR)
    private static String loadMoreMapKey() {
        try {
            char[] charArray = "".toCharArray();
            byte[] b = new byte[8];
            for (int i2 = 0; i2 < 8; i2++) {
                b[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | ("".indexOf(charArray[(i2 * 2) + 1])));
            }
            byte xorSeed = (byte) 54;
            byte xorKey = 10;
            b[0] = (byte) (b[0] ^ xorKey);
            for (int i3 = 1; i3 < 8; i3++) {
                b[i3] = (byte) (b[i3] ^ b[i3 - 1] ^ xorSeed);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String stringDecrypt(String str, int i) {
        try {
            // The byte count is half the character count, rounded down, so an odd trailing
            // character is ignored.
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] b = new byte[len];
            // With i = 61 as every caller here passes, the seed is 61 XOR 109 = 80.
            byte xorSeed =  (byte)(i ^ 109);
            for (int i2 = 0; i2 < len; i2++) {
                b[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | ("".indexOf(charArray[(i2 * 2) + 1])));
            }
            byte xorKey = 39;
            // The first byte uses the fixed key 39; later bytes use the seed and the previous
            // decoded byte.
            b[0] = (byte) (b[0] ^ xorKey);
            for (int i3 = 1; i3 < len; i3++) {
                b[i3] = (byte) (b[i3] ^ b[i3 - 1] ^ xorSeed);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Failures print the stack trace and yield an empty string, which callers then use in
            // URLs and the date pattern.
            return "";
        }
    }

}
