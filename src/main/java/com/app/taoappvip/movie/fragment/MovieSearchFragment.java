/*
 * Shows a paged list of search results in a pull-to-refresh list, paging by page number. The base
 * url and the search text come from the fragment arguments. refresh(title) swaps in new search
 * text and starts a new load. A refresh sets page to 1 and hands the response to
 * MovieSearchRefreshCallback. A load-more increments page, and on success appends the parsed rows
 * to listmap and notifies the adapter. On failure it decrements page so the same page is retried.
 */
package com.app.taoappvip.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.ActivityItemDispatcher;
import com.app.taoappvip.adapter.MovieOneAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * All result rows shown so far; the inserted range given to the adapter is computed from its
     * size.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the latest load-more page only, replaced on every successful response.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private String url;
    /**
     * Current search text, placed into every request url.
     */
    private String string;
    /**
     * One-based page number: 1 after a refresh, then 2, 3 and so on for each load-more.
     */
    private int page = 1;

    /**
     * Works like a pairwise character-to-byte lookup followed by a chained XOR with a key from
     * r32. Each byte depends on the previous decoded byte, and any exception gives an empty
     * string.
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
            byte b2 = (byte) (r32 ^ 0x5c);
            byte b1 = (byte) (bt[0] ^ 0x7e);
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
    public void lazyLoad() {
    }

    /**
     * Needs onInitView to have run, since the refresh listener wired there reloads from page 1
     * using this new search text.
     */
    public void refresh(String title) {
        this.string = title;
        this.binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // Both the base url and the initial search text are read from the arguments.
            url = getArguments().getString(stringDecrypt("", 58));
            string = getArguments().getString(stringDecrypt("", 58));
        }

        DialogUtils.applyInsetPadding(binding.rv, 15);

        binding.srl.setOnRefreshListener(loadCallback -> loadFirstPageInternal(binding, loadCallback));
        binding.srl.setOnLoadMoreListener(loadCallback -> loadNextPageInternal(binding, loadCallback));
        // A delay of 0 loads the first page of results as soon as the view is set up.
        binding.srl.autoRefresh(0);
    }

    void loadFirstPageInternal(FragmentMovieBinding binding, RefreshLayout loadCallback) {
        // Resetting makes each refresh, including one from refresh(title), start from the first
        // page.
        page = 1;
        //http
        ApiRequest request = new ApiRequest();
        // The url is built as base url, marker, search text, marker, page number; the first page
        // ends in "1".
        request.url = url + stringDecrypt("", 58) + string + stringDecrypt("", 58) + page;

        request.build().enqueue(new MovieSearchRefreshCallback(this, binding));
    }


    void loadNextPageInternal(FragmentMovieBinding binding, RefreshLayout loadCallback) {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;

        //http
        ApiRequest request = new ApiRequest();
        request.url = url + stringDecrypt("", 58) + string + stringDecrypt("", 58) + page;
        request.addHeader(stringDecrypt("", 58), WebSettings.getDefaultUserAgent(context));

        request.build().enqueue(new StringResponseConverter() {

            // Yields the response key holding the array of result rows.
            public static String decodeKey() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bt = new byte[4];
                    for (int i1 = 0; i1 < 4; i1++) {
                        int narray = "".indexOf(chars[i1 * 2]) << 4 | "".indexOf(chars[i1 * 2 + 1]);
                        bt[i1] = (byte) narray;
                    }
                    byte b2 = (byte) (0x20 ^ 0x7e);
                    byte b1 = (byte) (bt[0] ^ 0x49);
                    bt[0] = b1;
                    for (int i1 = 1; i1 < 4; i1++) {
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
                    // The value under the key is re-serialized and parsed as a list of maps. A
                    // missing key yields null, which is replaced by an empty list below.
                    morelistmap = new Gson().fromJson(new Gson().toJson(rmap.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    if (morelistmap == null) {
                        morelistmap = new ArrayList<>();
                    }
                    listmap.addAll(morelistmap);
                    // With 20 rows shown and 10 new ones, notifies an insertion starting at 20
                    // with count 10. A null adapter throws and is caught below with the parse
                    // errors.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception error) {
                binding.getRoot().finishLoadMore(false);
                // Undoing the increment makes the next load-more request the page that failed, for
                // example page 3 again instead of 4.
                page--;
            }
        });
    }
}
