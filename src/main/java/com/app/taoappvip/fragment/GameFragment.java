/*
 * Loads a paged list into the fragment's RecyclerView through pull-to-refresh and load-more.
 * onInitView reads the URL template from the arguments, wires both gestures and starts a refresh
 * at once, so url is set before any request builds on it. Each request puts the current page
 * number into the URL and passes the fragment and binding to a callback class. The page counter
 * and two lists are shared state, exposed through static helpers to code that only holds a
 * fragment reference.
 */
package com.app.taoappvip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import network.ApiRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {

    private String url;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page number: a refresh resets it to 1 and each load-more advances it first.
     */
    int page = 1;

    @Override
    public void lazyLoad() {
    }

    /**
     * 解密字符串
     */
    public static String stringDecrypt(String text, int seed) {
        try {
            // Two text characters make one byte, so an odd trailing character is dropped.
            byte[] data = new byte[text.length() / 2];
            char[] c = text.toCharArray();
            for (int i = 0; i < data.length; i++) {
                // Each character's position in the lookup alphabet gives a nibble, high one first.
                data[i] = (byte) ("".indexOf(c[i * 2]) << 4 | "".indexOf(c[i * 2 + 1]));
            }
            // The key depends only on the seed, so the same text and seed always give the same
            // result.
            byte key = (byte) (seed ^ 16);
            byte previousKey = key;
            // The first byte uses a fixed mask, and each later byte is XORed into a running value
            // together with the key.
            data[0] ^= 107; byte currentData = data[0];
            for (int i = 1; i < data.length; i++) {
                currentData ^= data[i] ^ previousKey; data[i] = currentData;
            }
            return new String(data, "");
        } catch (Exception e) { e.printStackTrace(); }
        // Any failure yields an empty string rather than an exception.
        return "";
    }

    /**
     * 页面初始化
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity context) {
        binding.rv.setItemViewCacheSize(9999);

        if (this.getArguments() != null) {
            // Without arguments url stays null, and the first refresh would fail on url.replace.
            this.url = this.getArguments().getString(stringDecrypt("", 6));
        }

        binding.srl.setOnRefreshListener(refreshLayout -> this.doRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> this.doLoadMore(binding, refreshLayout));

        // Refreshes right away, so the first page loads as soon as the view is built.
        binding.srl.autoRefresh(0);
    }

    private void doRefresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        page = 1;
        // A new single-thread executor is made per refresh and handed to the callback along with
        // the request.
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            final ApiRequest message = new ApiRequest();
            message.url = url.replace(stringDecrypt("", 6), String.valueOf(page));
            message.addParam(stringDecrypt("", 6), stringDecrypt("", 6));
            message.addParam(stringDecrypt("", 6), stringDecrypt("", 6));
            message.build().enqueue(new GameRefreshCallback(this, binding, executorService));
        });

    }

    private void doLoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // The page is advanced before the request is built, so the URL asks for the next page.
        page++;
        ApiRequest message = new ApiRequest();
        message.url = url.replace(stringDecrypt("", 6), String.valueOf(page));
        message.addParam(stringDecrypt("", 6), stringDecrypt("", 6));
        message.addParam(stringDecrypt("", 6), stringDecrypt("", 6));
        message.build().enqueue(new GameLoadMoreCallback(this, binding));
    }

    public static ArrayList<HashMap<String, Object>> getListmap(GameFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getMorelistmap(GameFragment fragment) {
        return fragment.morelistmap;
    }

    /**
     * Lets code holding only a fragment reference start a page-1 reload.
     */
    public static void refresh(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.doRefresh(binding, refreshLayout);
    }
}
