/*
 * Shows a paged list inside a pull-to-refresh layout, filled from text responses fetched over the
 * network. A refresh sets page to 1 and requests that page. It cuts the response into entries with
 * DialogUtils.substringBetween, builds one HashMap per entry into listmap and installs a new
 * VxatAppAdapter. Load-more increments page, parses the next response into morelistmap, appends
 * that to listmap and tells the current adapter which range was inserted. Each request URL is two
 * decoded pieces wrapped around the string argument, followed by the page number.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.EmptyMapCallback;
import com.app.taoappvip.adapter.VxatAppAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentVxatAppBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    /**
     * Page number sent in the URL. Refresh resets it to 1, and load-more increments it before
     * requesting and decrements it on failure, so it tracks the last page that loaded.
     */
    private int page = 1;
    /**
     * Text placed into every request URL. It is reread from the arguments in onInitView, so it is
     * also set when the framework recreates the fragment through the empty constructor.
     */
    private String string;
    /**
     * Rows shown in the list. Refresh clears and refills it, then passes it to a new adapter, and
     * load-more appends to it in place.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page and is cleared each time, so its size is
     * the count of newly inserted rows.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    public VxatAppFragment() {
    }

    /**
     * Puts the value into the arguments Bundle as well as the field, so that requireArguments in
     * onInitView finds it after recreation.
     */
    public VxatAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity context) {
        // requireArguments throws if no arguments Bundle was set, which is the case for the empty
        // constructor unless setArguments is called.
        string = requireArguments().getString("string");
        // Keeps up to 9999 off-screen item views instead of rebinding them; load-more later
        // shrinks or grows this to the list size.
        binding.rv.setItemViewCacheSize(9999);

        binding.srl.setOnRefreshListener(refreshLayout -> {
            // After pages 1 to 3 have loaded, page is 3; a pull sets it back to 1, so later
            // load-more requests start again at 2.
            page = 1;
            ApiRequest request = new ApiRequest();
            // Both pieces use seed 26, and the page number goes at the end, so the first request's
            // URL ends in "1".
            request.url = stringDecrypt("", 26) + string + stringDecrypt("", 26) + page;
            request.build().enqueue(new StringResponseConverter() {
                // Decodes a hex-encoded string constant used by this callback.
                public static String decode(String encoded) {
                    try {
                        int len = encoded.length() / 2;
                        char[] chars = encoded.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            // Two input characters make one byte: for i = 2 the characters at 4
                            // and 5 are combined, the first supplying the high four bits.
                            int pos = i * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            data[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte charKey = (byte) 99;
                        byte result = (byte) (data[0] ^ 0x33);
                        data[0] = result;
                        for (int i = 1; i < len; i++) {
                            // Each byte is XORed with the previously decoded byte and the key, so
                            // bytes can only be decoded in order from the first.
                            result = (byte) (result ^ data[i] ^ charKey);
                            data[i] = result;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure yields an empty string, so a bad constant gives an empty key
                        // or delimiter instead of an exception.
                        return "";
                    }
                }

                @Override
                @SuppressLint("SimpleDateFormat")
                public final void onSuccess(Object result) {
                    String response = (String) result;
                    // The spinner is finished before parsing, so it stops even when parsing
                    // throws.
                    binding.srl.finishRefresh(true);
                    try {
                        listmap.clear();
                        // Narrows the response to one region, drops text before a second marker,
                        // then splits what remains into one string per entry.
                        String[] posts = DialogUtils.substringBetween(DialogUtils.substringBetween(response, decode(""), decode("")), decode(""), "").split(decode(""));
                        // String.split returns an empty array only when the text is nothing but
                        // separators, so in that case the previous adapter is left in place.
                        if (posts.length != 0) {
                            for (String matcher : posts) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                                hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                                hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                                // The fourth value joins two extracted pieces with a decoded
                                // separator.
                                hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")) + decode("") + DialogUtils.substringBetween(matcher, decode(""), decode("")));
                                listmap.add(hashMap);
                            }
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A fresh adapter on every successful refresh; load-more notifies
                            // whichever adapter is installed at that time.
                            VxatAppAdapter adapter = new VxatAppAdapter(listmap);
                            adapter.setOnItemClickListener(new EmptyMapCallback());
                            binding.rv.setAdapter(adapter);
                        }
                    } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException jSONException) {
                        jSONException.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // page stays at 1 after a failed refresh, so the next load-more asks for page
                    // 2.
                    binding.srl.finishRefresh(false);
                }
            });
        });

        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(binding, refreshLayout));
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, which loads page 1.
        binding.srl.autoRefresh();
    }

    void onLoadMore(FragmentVxatAppBinding binding, RefreshLayout event) {
        // Incremented before the request is sent; onFailure undoes it, so a failed page is
        // requested again next time.
        page++;

        ApiRequest request = new ApiRequest();
        request.url = stringDecrypt("", 26) + string + stringDecrypt("", 26) + page;
        request.build().enqueue(new StringResponseConverter() {
            // Decodes a hex-encoded string constant used by this callback.
            public static String decode(String encoded) {
                try {
                    int len = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] data = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        data[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte charKey = (byte) 30;
                    byte result = (byte) (data[0] ^ 7);
                    data[0] = result;
                    for (int i = 1; i < len; i++) {
                        result = (byte) (result ^ data[i] ^ charKey);
                        data[i] = result;
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            @SuppressLint("SimpleDateFormat")
            public final void onSuccess(Object result) {
                String response = (String) result;
                // The footer is finished before parsing, mirroring the refresh path.
                binding.srl.finishLoadMore(true);
                try {
                    morelistmap.clear();
                    String[] posts = DialogUtils.substringBetween(DialogUtils.substringBetween(response, decode(""), decode("")), decode(""), "").split(decode(""));
                    if (posts.length != 0) {
                        for (String matcher : posts) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                            hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                            hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")));
                            hashMap.put(decode(""), DialogUtils.substringBetween(matcher, decode(""), decode("")) + decode("") + DialogUtils.substringBetween(matcher, decode(""), decode("")));
                            morelistmap.add(hashMap);
                        }
                        // With 20 rows shown and 10 parsed, listmap grows to 30.
                        listmap.addAll(morelistmap);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // Continuing that example, this notifies an insert of 10 rows starting at
                        // position 20. If no adapter is set yet, requireNonNull throws a
                        // NullPointerException, which the catch below handles.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                } catch (JsonSyntaxException | NullPointerException jSONException) {
                    jSONException.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
                // Restores the page count that the matching increment in onLoadMore raised.
                page--;
            }
        });
    }

    // Decodes a hex-encoded string constant with a key derived from the given seed.
    public static String stringDecrypt(String path, int size) {
        // Works like the decode methods in the callbacks, except that the key depends on the
        // second argument.
        try {
            int len = path.length() / 2;
            char[] chars = path.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With seed 26 the key is 26 ^ 15 = 21.
            byte charKey = (byte) (size ^ 0xf);
            byte result = (byte) (data[0] ^ 0xc);
            data[0] = result;
            for (int i = 1; i < len; i++) {
                result = (byte) (result ^ data[i] ^ charKey);
                data[i] = result;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
