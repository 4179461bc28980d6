/*
 * Shows a paged list, fetched over the network, in a RecyclerView with pull-to-refresh and
 * load-more. onInitView reads the request segment from the arguments and wires both gestures, and
 * lazyLoad triggers the first refresh. refreshData resets pageOffset, replaces listmap and
 * installs a new adapter. loadMoreData advances pageOffset by 20, appends to listmap and notifies
 * the adapter already on the RecyclerView, so it relies on a refresh having set one. A MediaPlayer
 * is created in onInitView and released, with the position-polling runnable, in onDestroy.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.EmptyMapCallback;
import com.app.taoappvip.adapter.HlxSqAppAdapter;
import com.app.taoappvip.base.BaseAdapter;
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

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Request segment appended to every URL; kept in the arguments so it is restored when the
     * system recreates the fragment through the no-argument constructor.
     */
    private String string;
    private Handler handler = new Handler(Looper.myLooper());
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset of the last page requested: 0 after a refresh, then 20, 40, … for each load-more.
     */
    private int pageOffset = 0;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * When false, the polling runnable leaves the slider alone, so a position the user is dragging
     * is not overwritten.
     */
    private boolean seekUpdating = true;

    public HlxSqAppFragment() {
    }

    public HlxSqAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        // The millisecond count is treated as an instant since the epoch, so the formatter's
        // default time zone applies to the output.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringDecrypt("", 69));
        return simpleDateFormat.format(date);
    }

    /**
     * Once posted, it reschedules itself every 1000 ms and, only while the player is playing,
     * copies the current position into the slider.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();

                if (seekUpdating) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    void refreshData(FragmentMusicTwoBinding binding, RefreshLayout event) {
        pageOffset = 0;
        ApiRequest httpRequest = new ApiRequest();
        // The URL is a fixed decoded prefix followed by the request segment, with no offset, so a
        // refresh always fetches the first page.
        httpRequest.url = stringDecrypt("", 69) + string;
        httpRequest.build().enqueue(new StringResponseConverter() {
            // decodes the key of the list in the response
            public static String getKey() {
                try {
                    char[] array = "".toCharArray();
                    byte[] encrypted = new byte[5];
                    for (int l = 0; l < 5; l++) {
                        encrypted[l] = (byte) (("".indexOf(array[2 * l]) << 4) | "".indexOf(array[(2 * l) + 1]));
                    }
                    byte second = (byte) 81;
                    encrypted[0] = (byte) (encrypted[0] ^ 0x34);
                    for (int counter = 1; counter < 5; counter++) {
                        encrypted[counter] = (byte) (second ^ encrypted[counter - 1] ^ encrypted[counter]);
                    }
                    return new String(encrypted, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                // The refresh indicator is stopped before parsing, so it ends even when the body
                // cannot be parsed.
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(result, new HashMapTypeToken().getType());
                    // The value under the key is serialized back to JSON and parsed again as a
                    // list of maps; a missing key gives null, which Gson writes as the text null
                    // and reads back as null.
                    listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(getKey())), new ArrayListTypeToken().getType());
                    // Animates the RecyclerView change caused by swapping in the new adapter.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener(new EmptyMapCallback());
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Reports the refresh as failed; listmap and the adapter are left unchanged.
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    void loadMoreData(FragmentMusicTwoBinding binding, RefreshLayout event) {
        // The offset is advanced before the request is sent, for example from 20 to 40 on the
        // second load-more after a refresh.
        pageOffset = pageOffset + 20;
        ApiRequest httpRequest = new ApiRequest();
        // URL layout is prefix, offset, a second decoded separator, then the request segment.
        httpRequest.url = stringDecrypt("", 69) + pageOffset + stringDecrypt("", 69) + string;
        httpRequest.build().enqueue(new StringResponseConverter() {
            // decodes the key of the list in the response
            public static String getKey() {
                try {
                    char[] array = "".toCharArray();
                    byte[] encrypted = new byte[5];
                    for (int l = 0; l < 5; l++) {
                        encrypted[l] = (byte) (("".indexOf(array[2 * l]) << 4) | "".indexOf(array[(2 * l) + 1]));
                    }
                    byte second = (byte) 99;
                    encrypted[0] = (byte) (encrypted[0] ^ 0x30);
                    for (int counter = 1; counter < 5; counter++) {
                        encrypted[counter] = (byte) (second ^ encrypted[counter - 1] ^ encrypted[counter]);
                    }
                    return new String(encrypted, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(result, new MoreHashMapTypeToken().getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(hashMap.get(getKey())), new MoreArrayListTypeToken().getType());
                    listmap.addAll(morelistmap);
                    // Keeps the view cache at least as large as the grown list.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The insertion start is the old size: with 20 items and 20 new ones, the
                    // range starts at 40 − 20 = 20 and covers 20 items. A missing adapter throws
                    // NullPointerException, which the catch below absorbs.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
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

    /**
     * Reads pairs of characters as hex digits through a lookup string, XORs the first byte with
     * 0x27 and each later byte with (i ^ 0x22) and the already decoded previous byte; for i = 69
     * that constant is 0x45 ^ 0x22 = 0x67. Any exception returns an empty string.
     */
    public static String stringDecrypt(String result, int i) {
        try {
            byte[] encrypted = new byte[result.length() / 2];
            char[] array = result.toCharArray();
            for (int l = 0; l < encrypted.length; l++) {
                encrypted[l] = (byte) (("".indexOf(array[2 * l]) << 4) | "".indexOf(array[(2 * l) + 1]));
            }
            byte second = (byte) (i ^ 0x22);
            encrypted[0] = (byte) (encrypted[0] ^ 0x27);
            for (int counter = 1; counter < encrypted.length; counter++) {
                // The chain uses the previous byte after its own decoding, so bytes must be
                // processed left to right.
                encrypted[counter] = (byte) (second ^ encrypted[counter - 1] ^ encrypted[counter]);
            }
            result = new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    @Override
    public void lazyLoad() {
        // Starts the refresh animation, which fires the refresh listener set in onInitView and so
        // calls refreshData.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending poll before the player is released, so the runnable does not query a
        // released MediaPlayer.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Read from the arguments rather than the field, because after recreation only the
        // arguments survive.
        string = requireArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        // Created here and released in onDestroy, so each view setup owns one player.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
    }
}
