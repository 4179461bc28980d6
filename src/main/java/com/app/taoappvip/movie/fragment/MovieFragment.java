/*
 * Shows a paged list of rows fetched over HTTP in a pull-to-refresh list, paging by item offset.
 * onInitView reads the base url from the fragment arguments, wires the refresh and load-more
 * listeners, and starts a refresh at once. A refresh resets offset to 0 and hands the response to
 * MovieRefreshCallback. A load-more adds 30 to offset, puts it into the url, and on success
 * appends the parsed rows to listmap and notifies the adapter. On failure it undoes the step.
 */
package com.app.taoappvip.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.ActivityCallbackHandler;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.movie.adapter.MovieItemAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * Rows shown so far, across all pages; the inserted range passed to the adapter after a
     * load-more is computed from its size.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the latest load-more page only; reassigned on each successful response.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private String url;
    /**
     * Item offset sent in the url: 0 for the first page, then stepped by 30 per load-more.
     */
    private int offset = 0;

    /**
     * Turns each pair of characters into one byte, using their positions in an alphabet string as
     * the high and low four bits. It then undoes a chained XOR and builds a string; any exception
     * yields an empty string.
     */
    public static String stringDecrypt(String s, int r32) {
        try {
            int i13 = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bt = new byte[i13];
            for (int i1 = 0; i1 < i13; i1++) {
                int narray = "".indexOf(chars[i1 * 2]) << 4 | "".indexOf(chars[i1 * 2 + 1]);
                bt[i1] = (byte) narray;
            }
            // Each later byte is XORed with the previous decoded byte and this key derived from
            // r32, so the bytes must be decoded in order.
            byte b2 = (byte) (r32 ^ 0x25);
            byte b1 = (byte) (bt[0] ^ 0x17);
            bt[0] = b1;
            for (int i1 = 1; i1 < i13; i1++) {
                byte nbyte = (byte) (b1 ^ bt[i1] ^ b2);
                bt[i1] = nbyte;
                b1 = nbyte;
            }
            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // A very large cache keeps nearly every item view built instead of rebinding it while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 93));
        }

        binding.srl.setOnRefreshListener(loadCallback -> loadFirstPageInternal(binding, loadCallback));

        binding.srl.setOnLoadMoreListener(loadCallback -> loadNextPageInternal(binding, loadCallback));
        // A delay of 0 starts the refresh immediately, so the first page loads without a user
        // pull.
        binding.srl.autoRefresh(0);
    }

    void loadFirstPageInternal(FragmentMovieBinding binding, RefreshLayout loadCallback) {
        // Resetting here makes a pull-to-refresh always restart from the first page.
        offset = 0;
        //http
        ApiRequest request = new ApiRequest();
        // The decoded marker text in url is replaced by the current offset.
        request.url = url.replace(stringDecrypt("", 93), String.valueOf(offset));
        // Sends the device's default WebView user agent as a request header.
        request.addHeader(stringDecrypt("", 93), WebSettings.getDefaultUserAgent(context));

        request.build().enqueue(new MovieRefreshCallback(this, binding));
    }

    @Override
    public void lazyLoad() {

    }

    public void loadNextPageInternal(FragmentMovieBinding binding, RefreshLayout loadCallback) {
        // Advanced before the request: the second page asks for offset 30, the third for 60.
        offset += 30;
        //http
        ApiRequest request = new ApiRequest();
        request.url = url.replace(stringDecrypt("", 93), String.valueOf(offset));
        request.addHeader(stringDecrypt("", 93), WebSettings.getDefaultUserAgent(context));

        request.build().enqueue(new StringResponseConverter() {

            // Yields the response key whose value holds the array of rows.
            public static String decodeKey() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bt = new byte[8];
                    for (int i1 = 0; i1 < 8; i1++) {
                        int narray = "".indexOf(chars[i1 * 2]) << 4 | "".indexOf(chars[i1 * 2 + 1]);
                        bt[i1] = (byte) narray;
                    }
                    byte b2 = (byte) (0x5c);
                    byte b1 = (byte) (bt[0] ^ 0x25);
                    bt[0] = b1;
                    for (int i1 = 1; i1 < 8; i1++) {
                        byte nbyte = (byte) (b1 ^ bt[i1] ^ b2);
                        bt[i1] = nbyte;
                        b1 = nbyte;
                    }
                    return new String(bt, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object success) {
                String result = (String) success;
                //loadFinish
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> rmap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The value under the key is turned back into JSON and parsed as a list of
                    // maps. A missing key gives null, which the check below turns into an empty
                    // list.
                    morelistmap = new Gson().fromJson(new Gson().toJson(rmap.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    if (morelistmap == null) {
                        morelistmap = new ArrayList<>();
                    }
                    listmap.addAll(morelistmap);
                    // With 30 rows already shown and 30 new ones, the range starts at 30 with
                    // count 30. A null adapter throws here and lands in the catch below.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public final void onFailure(Exception error) {
                binding.getRoot().finishLoadMore(false);
                // Rolls the offset back so the next load-more asks for the same page again: a
                // failure at 60 returns it to 30.
                offset -= 30;
            }
        });
    }
}
