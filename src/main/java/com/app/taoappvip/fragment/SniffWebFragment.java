/*
 * Hosts an AgentWeb browser for one URL and gathers the resources each page loads. Every resource
 * the WebView fetches is handed with this fragment to a UrlRequestRunnable on a worker thread.
 * When a new page starts, the hosting SearchActivity (only when this fragment is its current
 * sniffWebFragment) or SniffActivity has its image, video and audio lists, the three list
 * fragments and the titles of tabs 1 to 3 reset. The three lists are exposed through static
 * getters that return the live lists, so callers change this fragment's state directly.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.activity.UrlRequestRunnable;
import com.app.taoappvip.activity.SearchActivity;
import com.app.taoappvip.activity.SniffActivity;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentSniffWebBinding;
import com.google.android.material.color.MaterialColors;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    public AgentWeb mAgentWeb;
    private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so anything added by the caller is the fragment's own
     * data.
     */
    public static ArrayList getImageList(SniffWebFragment fragment) {
        return fragment.imageList;
    }
    private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();

    public static ArrayList getVideoList(SniffWebFragment fragment) {
        return fragment.videoList;
    }
    private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    public static ArrayList getAudioList(SniffWebFragment fragment) {
        return fragment.audioList;
    }
    private String url;


    /**
     * No overrides, so AgentWeb's default chrome behaviour applies.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            SniffWebFragment fragment = SniffWebFragment.this;
            // requireActivity throws IllegalStateException if a page starts after the fragment has
            // been detached.
            FragmentActivity activity = fragment.requireActivity();
            // a page restored with a recreated screen is not the one its tabs show
            if(activity instanceof SearchActivity && ((SearchActivity) activity).sniffWebFragment == fragment) {
                SearchActivity sniffActivity = (SearchActivity) activity;
                // Each media type is reset in the same order: backing list, then list fragment,
                // then the label of its tab (1 images, 2 video, 3 audio).
                getImageList(fragment).clear();
                sniffActivity.sniffImageFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(1)).setText(decodeString(""));
                getVideoList(fragment).clear();
                sniffActivity.sniffVideoFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(2)).setText(decodeString(""));
                getAudioList(fragment).clear();
                sniffActivity.sniffAudioFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(3)).setText(decodeString(""));
            }
            // This check stands apart from the SearchActivity one, so the same reset also runs
            // when the fragment is hosted by SniffActivity.
            activity = fragment.requireActivity();
            if(activity instanceof SniffActivity) {
                SniffActivity sniffActivity = (SniffActivity) activity;
                getImageList(fragment).clear();
                sniffActivity.sniffImageFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(1)).setText(decodeString(""));
                getVideoList(fragment).clear();
                sniffActivity.sniffVideoFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(2)).setText(decodeString(""));
                getAudioList(fragment).clear();
                sniffActivity.sniffAudioFragment.removeDataAll();
                Objects.requireNonNull(sniffActivity.getBinding().tabs.getTabAt(3)).setText(decodeString(""));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // onLoadResource fires for every resource a page requests; each call creates its own
            // cached pool and submits one task, so the request work runs off the WebView callback
            // thread.
            UrlRequestRunnable runnable = new UrlRequestRunnable(1, SniffWebFragment.this, url);
            ExecutorService executorService = Executors.newCachedThreadPool();
            executorService.execute(runnable);
        }
        
    };

    public SniffWebFragment() {
    }

    /**
     * The URL also goes into the arguments because the framework recreates fragments through the
     * no-argument constructor and keeps only their arguments.
     */
    public SniffWebFragment(String url) {
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onInitView(Bundle savedInstanceState, final FragmentSniffWebBinding binding, FragmentActivity activity) {
        // requireArguments throws IllegalStateException for an instance made with the no-argument
        // constructor and no arguments set.
        url = requireArguments().getString("url");
        // Both -1 values are MATCH_PARENT, and the progress indicator colour is looked up from a
        // theme attribute given by raw ID, with the second value used when that attribute is not
        // found.
        mAgentWeb = AgentWeb.with(context)
            .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(MaterialColors.getColor(context, 2130903372, 2131034199))
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()//拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(url);
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        // Turns off the overscroll glow at the page edges.
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    @Override
    public void lazyLoad() {

    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String decodeString(String text) {
        try {
            final int lung = text.length() / 2;
            final char[] chars = text.toCharArray();
            final byte[] bytes = new byte[lung];
            for (int i = 0; i < lung; i++) {
                final int k = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[k]) << 4) | "".indexOf(chars[k + 1]));
            }
            // Same chain as the other decoders, with a fixed key of 80 and a first-byte key of
            // 0x6a.
            final byte k = 80;
            byte prev = (bytes[0] = (byte) (bytes[0] ^ 0x6a));
            for (int j = 1; j < lung; j++) {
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
