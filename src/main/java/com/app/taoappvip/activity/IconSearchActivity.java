/*
 * Runs an icon search screen: a query typed into a text field is sent as an asynchronous request
 * when the keyboard's search action fires. The JSON reply is unwrapped in three steps into a list
 * of maps, which fills a three-column grid. Swipe-to-refresh reloads page one of the current text,
 * and load-more fetches the next page and appends it to the same list. The fields icons, moreIcons
 * and pageNumber are shared by all three request paths. Every literal the screen uses is produced
 * at run time by stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.IconAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityIconSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {
    /**
     * Backing list of the grid. Search and refresh clear it, reassign it from the parsed reply and
     * build a new IconAdapter around it. Load-more appends to it in place, which only reaches the
     * screen while the adapter still holds this same list instance.
     */
    private ArrayList<HashMap<String, Object>> icons = new ArrayList<>();
    /**
     * Last page received by load-more. Its size gives the count and start of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> moreIcons = new ArrayList<>();
    /**
     * Page sent with each request. It is reset to 1 by search and refresh, incremented before a
     * load-more, and decremented again when that load-more fails.
     */
    private int pageNumber = 1;

    @Override
    public String getPageName() {
        // The name is produced at run time with the same key, 75, that every stringDecrypt call in
        // this class uses.
        return stringDecrypt("", 75);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01). Dark status-bar
        // text and navigation icons are used whenever the mode is anything other than exactly that
        // value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 75));
        binding.ctl.setSubtitle(stringDecrypt("", 75));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // A cache this large keeps nearly every bound grid cell off-screen instead of recycling
        // it.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error shown for an empty search as soon as the text changes, so the
                // message does not linger while the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only the search action is handled and consumed. Returning false for other actions lets
        // the default editor handling run.
        binding.textInputEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // The progress dialog is dismissed in both onSuccess and onFailure, so every
                    // outcome of this request closes it.
                    DialogUtils.showProgressDialog(context);
                    // Restarting at page one ties later load-more calls to this new query rather
                    // than the previous one.
                    pageNumber = 1;
                    ApiRequest mHttpRequest = new ApiRequest();
                    mHttpRequest.url = stringDecrypt("", 75);
                    mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
                    // The user-agent header takes the WebView default string for this device.
                    mHttpRequest.addHeader(stringDecrypt("", 75), WebSettings.getDefaultUserAgent(context));
                    mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
                    // The current field text is sent as a parameter, and the page number is sent
                    // two parameters later.
                    mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(binding.textInputEditText.getText()));
                    mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(pageNumber));
                    mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
                    mHttpRequest.build().enqueue(new StringResponseConverter() {
                        // Decodes a hex string with a chained XOR.
                        public String decryptKey(String data) {
                            String node = "";
                            try {
                                // Each pair of characters becomes one byte. Each character's
                                // position in node is used as a nibble, so positions 3 and 10 give
                                // (3 << 4) | 10 = 58. An odd trailing character is dropped by the
                                // integer division.
                                byte[] bs = new byte[data.length() / 2];
                                char[] cs = data.toCharArray();
                                for (int i = 0, j = 0; i < bs.length; i++) {
                                    bs[i] = (byte) ((node.indexOf(cs[j++]) << 4) | node.indexOf(cs[j++]));
                                }
                                byte[] ds = new byte[bs.length];
                                // The first byte is XORed with 0x69 and each later byte with the
                                // previous decoded byte and 83. For bytes 0x10, 0x20: 0x10^0x69 =
                                // 0x79, then 0x79^0x20^0x53 = 0x0A.
                                ds[0] = (byte) (bs[0] ^ 0x69);
                                for (int i = 1; i < bs.length; i++) {
                                    ds[i] = (byte) (ds[i - 1] ^ bs[i] ^ 83);
                                }
                                // node is used as the charset name. Any exception in decoding
                                // makes the method return an empty string.
                                return new String(ds, node);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onSuccess(Object o) {
                            String response = (String) o;
                            // The dialog is closed before parsing so that a malformed reply still
                            // leaves the screen usable.
                            DialogUtils.dismissDialog();
                            try {
                                // Clearing first means that if parsing throws, the old adapter's
                                // list is already empty. The notify call in the catch then shows
                                // an empty grid instead of stale results.
                                icons.clear();
                                // The reply is parsed into a map, one entry is pulled out, turned
                                // back into JSON and parsed again as a map. A second entry is
                                // unwrapped the same way into the final list. The toJson/fromJson
                                // round trip turns Gson's generic nested objects into the declared
                                // types. A null map at any step throws NullPointerException, which
                                // the catch handles.
                                HashMap<String, Object> mDataMap = (new Gson()).fromJson(response, new IconSearchReplyType().getType());
                                HashMap<String, Object> dataMap = (new Gson()).fromJson((new Gson()).toJson(mDataMap.get(decryptKey(""))), new IconSearchDataType().getType());
                                icons = (new Gson()).fromJson((new Gson()).toJson(dataMap.get(decryptKey(""))), new IconSearchListType().getType());
                                // A missing list entry parses to null. An empty list is
                                // substituted so the adapter and later appends always have a list.
                                if (icons == null) {
                                    icons = new ArrayList<>();
                                }
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                // A new adapter is built around the newly assigned list. This
                                // keeps the adapter's list and the icons field the same object
                                // that load-more appends to.
                                IconAdapter mAdapter = new IconAdapter(icons);
                                mAdapter.setOnItemClickListener((v, position, item) -> {
                                });
                                // The layout manager is replaced with a three-column grid on every
                                // successful search.
                                binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                                binding.rv.setAdapter(mAdapter);
                            } catch (JsonSyntaxException | NullPointerException e) {
                                e.printStackTrace();
                                // Only an adapter from an earlier search can be refreshed. On the
                                // first search there is none, and the grid stays unset.
                                if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Exception error) {
                            // A failed request leaves the list and page number unchanged and only
                            // closes the dialog.
                            DialogUtils.dismissDialog();
                        }
                    });
                } else {
                    // An empty query sends no request. The error stays until the next text change
                    // clears it.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 75));
                }
                // The search action is consumed whether or not a request was sent.
                return true;
            }
            return false;
        });
        binding.srl.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            doRefresh(refreshLayout);
        });
        binding.srl.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            doLoadMore(refreshLayout);
        });
    }

    void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Sends the same request as the search action with the page reset to 1. No progress dialog is
     * shown and there is no empty-text check; the outcome is reported through the refresh
     * indicator instead.
     */
    void doRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        ApiRequest mHttpRequest = new ApiRequest();
        mHttpRequest.url = stringDecrypt("", 75);
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), WebSettings.getDefaultUserAgent(context));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(binding.textInputEditText.getText()));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(pageNumber));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.build().enqueue(new StringResponseConverter() {
            // Decodes a hex string with a chained XOR.
            public String decryptKey(String data) {
                String node = "";
                try {
                    byte[] bs = new byte[data.length() / 2];
                    char[] cs = data.toCharArray();
                    for (int i = 0, j = 0; i < bs.length; i++) {
                        bs[i] = (byte) ((node.indexOf(cs[j++]) << 4) | node.indexOf(cs[j++]));
                    }
                    byte[] ds = new byte[bs.length];
                    // This copy starts the chain with 0x53 and XORs each later byte with 111. For
                    // bytes 0x10, 0x20: 0x10^0x53 = 0x43, then 0x43^0x20^0x6F = 0x0C.
                    ds[0] = (byte) (bs[0] ^ 0x53);
                    for (int i = 1; i < bs.length; i++) {
                        ds[i] = (byte) (ds[i - 1] ^ bs[i] ^ 111);
                    }
                    return new String(ds, node);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                try {
                    icons.clear();
                    // Same three-step unwrap as the search reply, using the refresh type objects.
                    HashMap<String, Object> mDataMap = (new Gson()).fromJson(response, new IconRefreshReplyType().getType());
                    HashMap<String, Object> dataMap = (new Gson()).fromJson((new Gson()).toJson(mDataMap.get(decryptKey(""))), new IconRefreshDataType().getType());
                    icons = (new Gson()).fromJson((new Gson()).toJson(dataMap.get(decryptKey(""))), new IconRefreshListType().getType());
                    if (icons == null) {
                        icons = new ArrayList<>();
                    }
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    IconAdapter mAdapter = new IconAdapter(icons);
                    mAdapter.setOnItemClickListener((v, position, item) -> {
                    });
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.rv.setAdapter(mAdapter);
                    // Success is reported only after the new adapter is attached. A parse error
                    // reports failure instead.
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishRefresh(false);
                    if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A network failure stops the indicator and keeps the current grid.
                binding.srl.finishRefresh(false);
            }
        });
    }

    /**
     * The page is advanced before the request so the page parameter names the next page. onFailure
     * steps it back, and a second pull then retries the same page.
     */
    void doLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        ApiRequest mHttpRequest = new ApiRequest();
        mHttpRequest.url = stringDecrypt("", 75);
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addHeader(stringDecrypt("", 75), WebSettings.getDefaultUserAgent(context));
        mHttpRequest.addHeader(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(binding.textInputEditText.getText()));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), String.valueOf(pageNumber));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.addParam(stringDecrypt("", 75), stringDecrypt("", 75));
        mHttpRequest.build().enqueue(new StringResponseConverter() {
            // Decodes a hex string with a chained XOR.
            public String decryptKey(String data) {
                String node = "";
                try {
                    byte[] bs = new byte[data.length() / 2];
                    char[] cs = data.toCharArray();
                    for (int i = 0, j = 0; i < bs.length; i++) {
                        bs[i] = (byte) ((node.indexOf(cs[j++]) << 4) | node.indexOf(cs[j++]));
                    }
                    byte[] ds = new byte[bs.length];
                    // This copy starts the chain with 0x7d and XORs each later byte with 39.
                    ds[0] = (byte) (bs[0] ^ 0x7d);
                    for (int i = 1; i < bs.length; i++) {
                        ds[i] = (byte) (ds[i - 1] ^ bs[i] ^ 39);
                    }
                    return new String(ds, node);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                // The load-more indicator is stopped before parsing, whatever the parse outcome.
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> mDataMap = (new Gson()).fromJson(response, new IconMoreReplyType().getType());
                    HashMap<String, Object> dataMap = (new Gson()).fromJson((new Gson()).toJson(mDataMap.get(decryptKey(""))), new IconMoreDataType().getType());
                    moreIcons = (new Gson()).fromJson((new Gson()).toJson(dataMap.get(decryptKey(""))), new IconMoreListType().getType());
                    // Appending to icons changes the adapter's own list, so only an insert
                    // notification is needed. A null page makes addAll throw NullPointerException,
                    // which the catch handles.
                    icons.addAll(moreIcons);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    RecyclerView.Adapter mAdapter = binding.rv.getAdapter();
                    // The inserted range starts at the old size. With 30 items and a page of 12,
                    // the size becomes 42, the range starts at 42 - 12 = 30, and its count is 12.
                    // If no search or refresh has set an adapter, requireNonNull throws and the
                    // catch handles it.
                    Objects.requireNonNull(mAdapter).notifyItemRangeInserted(icons.size() - moreIcons.size(), moreIcons.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception error) {
                binding.srl.finishLoadMore(false);
                // Undoes the increment from doLoadMore so the failed page is requested again next
                // time.
                pageNumber--;
            }
        });
    }

    // Decodes a hex string with a chained XOR derived from the given key.
    public static String stringDecrypt(String data, int skey) {
        String node = "";
        try {
            // Pairs of characters become bytes exactly as in decryptKey. Input shorter than two
            // characters leaves the array empty, so ds[0] throws and the catch returns an empty
            // string.
            byte[] bs = new byte[data.length() / 2];
            char[] cs = data.toCharArray();
            for (int i = 0, j = 0; i < bs.length; i++) {
                bs[i] = (byte) ((node.indexOf(cs[j++]) << 4) | node.indexOf(cs[j++]));
            }
            byte[] ds = new byte[bs.length];
            // The chain constant is the key XORed with 99. For the key 75 used in this class: 75 ^
            // 99 = 0b1001011 ^ 0b1100011 = 0b0101000 = 40.
            skey ^= 99;
            // The first byte is XORed with the fixed 0x22, and each later byte with the previous
            // decoded byte and the derived key. With key 75 and bytes 0x10, 0x20: 0x10^0x22 =
            // 0x32, then 0x32^0x20^0x28 = 0x3A.
            ds[0] = (byte) (bs[0] ^ 0x22);
            for (int i = 1; i < bs.length; i++) {
                ds[i] = (byte) (ds[i - 1] ^ bs[i] ^ skey);
            }
            // node is the charset name for the result, and any failure while decoding falls
            // through to the empty-string return.
            return new String(ds, node);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
