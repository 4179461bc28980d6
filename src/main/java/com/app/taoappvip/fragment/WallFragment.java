/*
 * Shows a grid of wall items fetched page by page from a remote API, with pull-to-refresh and
 * load-more driven by the refresh layout binding.srl. The string argument is placed inside each
 * request URL, and the is flag picks the layout: true gives a two-column grid with WallTwoAdapter,
 * false gives a three-column grid with WallOneAdapter. A refresh resets offset to 0, replaces
 * listmap and installs a new adapter. A load-more steps offset by 30, appends the page to listmap
 * and notifies the existing adapter, so a refresh has to set an adapter first. lazyLoad starts the
 * first refresh through the listeners that onInitView installs.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.EmptyMapCallback;
import com.app.taoappvip.adapter.WallOneAdapter;
import com.app.taoappvip.adapter.WallTwoAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentWallBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * Path segment placed between the first two fixed URL pieces of every request; onInitView
     * restores it from the arguments.
     */
    private String string;
    /**
     * Selects the branch in both request methods, which sets the token types, the keys, the
     * adapter class and the column count.
     */
    private boolean is;

    /**
     * No-argument constructor that the framework uses to recreate the fragment; the values then
     * come only from the arguments bundle read in onInitView.
     */
    public WallFragment() {
    }

    public WallFragment(String string, boolean is) {
        this.string = string;
        this.is = is;
        // Copying the values into the arguments bundle lets them survive the fragment being
        // recreated, when only the no-argument constructor runs.
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        arguments.putBoolean("is", is);
        setArguments(arguments);
    }

    //refresh
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Current item list: each refresh replaces it and each load-more extends it, so its size marks
     * where the next page's rows start.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Fetches the first page and rebuilds the adapter from it. The two branches differ only in the
     * decryptKey constants, the token types, the adapter class and the column count.
     */
    private void reloadWall(final FragmentWallBinding binding, RefreshLayout event) {
        if (is) {
            // Resetting the offset before the URL is built means every refresh asks for the first
            // page, whatever load-more pages came before.
            offset = 0;
            ApiRequest request = new ApiRequest();
            // The URL is three fixed pieces from stringDecrypt, with string and the current offset
            // between them; a refresh puts 0 here.
            request.url = stringDecrypt("", 95) + string + stringDecrypt("", 95) + offset + stringDecrypt("", 95);
            request.build().enqueue(new StringResponseConverter() {
                // Turns an encoded string into a JSON key. Each pair of characters becomes one
                // byte, with their positions in the lookup string as the high and low four bits.
                // The first byte is XORed with a constant, and each later byte is XORed with the
                // already converted previous byte and a second constant. Any exception is printed
                // and yields an empty string.
                public static String decryptKey(String string) {
                    try {
                        byte[] bytes = new byte[string.length() / 2];
                        char[] chars = string.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        // The chain uses the converted previous byte, so the steps must run from
                        // left to right.
                        bytes[0] = (byte) (bytes[0] ^ 107);
                        for (int i = 1; i < bytes.length; i++) {
                            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 64);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(Object data) {
                    String response = (String) data;
                    // The indicator is stopped before parsing, so it also stops when parsing fails
                    // below.
                    binding.srl.finishRefresh(true);
                    Gson gson = new Gson();
                    try {
                        // The body is parsed into a map. The next two lines take one key's value,
                        // turn it back into JSON and parse it again with a concrete type: first as
                        // a map, then as a list of maps.
                        map = (HashMap<String, Object>) gson.fromJson(response, new RefreshTwoBodyToken().getType());
                        // If the key is missing, map.get returns null and Gson turns that into a
                        // null map. The next get then throws a NullPointerException, which the
                        // catch handles.
                        map = (HashMap<String, Object>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new RefreshTwoMapToken().getType());
                        listmap = (ArrayList<HashMap<String, Object>>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new RefreshTwoListToken().getType());
                        // The transition is started before the layout manager and adapter are
                        // swapped, so the RecyclerView animates the change.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallTwoAdapter(listmap);
                        adapter.setOnItemClickListener(new EmptyMapCallback());
                        // Two columns for the flag-true layout.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        // Only JSON syntax errors and null values are caught; the indicator has
                        // already stopped and no new adapter is set.
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    // A failed request only stops the indicator: listmap and the adapter stay as
                    // they were, though offset is already 0.
                    binding.srl.finishRefresh(false);
                }
            });
        } else {
            // Same flow as the true branch, but with the flag-false token types, its own
            // decryptKey constants and WallOneAdapter.
            offset = 0;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 95) + string + stringDecrypt("", 95) + offset + stringDecrypt("", 95);
            request.build().enqueue(new StringResponseConverter() {
                public static String decryptKey(String string) {
                    try {
                        byte[] bytes = new byte[string.length() / 2];
                        char[] chars = string.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        bytes[0] = (byte) (bytes[0] ^ 92);
                        for (int i = 1; i < bytes.length; i++) {
                            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 25);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(Object data) {
                    String response = (String) data;
                    binding.srl.finishRefresh(true);
                    Gson gson = new Gson();
                    try {
                        map = (HashMap<String, Object>) gson.fromJson(response, new RefreshOneBodyToken().getType());
                        map = (HashMap<String, Object>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new RefreshOneMapToken().getType());
                        listmap = (ArrayList<HashMap<String, Object>>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new RefreshOneListToken().getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallOneAdapter(listmap);
                        adapter.setOnItemClickListener(new EmptyMapCallback());
                        // Three columns for the flag-false layout.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    //loadmore
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private int offset = 0;

    /**
     * Fetches the next page of 30 items and appends it to listmap, notifying the adapter set by
     * the last refresh instead of creating a new one.
     */
    private void loadMoreWall(final FragmentWallBinding binding, RefreshLayout event) {
        if (is) {
            // The offset is advanced before the request, so the URL asks for the next page: after
            // a refresh and two load-mores it is 60.
            offset += 30;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 95) + string + stringDecrypt("", 95) + offset + stringDecrypt("", 95);
            request.build().enqueue(new StringResponseConverter() {
                public static String decryptKey(String string) {
                    try {
                        byte[] bytes = new byte[string.length() / 2];
                        char[] chars = string.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        bytes[0] = (byte) (bytes[0] ^ 19);
                        for (int i = 1; i < bytes.length; i++) {
                            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 62);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                public final void onSuccess(Object data) {
                    String response = (String) data;
                    binding.srl.finishLoadMore(true);
                    Gson gson = new Gson();
                    try {
                        map = (HashMap<String, Object>) gson.fromJson(response, new LoadMoreTwoBodyToken().getType());
                        map = (HashMap<String, Object>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new LoadMoreTwoMapToken().getType());
                        listmap1 = (ArrayList<HashMap<String, Object>>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new LoadMoreTwoListToken().getType());
                        // The new page is appended to the list before the adapter is told about
                        // exactly those rows.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // The inserted range starts at the old size: with 30 items and a page of
                        // 30, listmap grows to 60 and positions 30 to 59 are announced. If no
                        // adapter exists yet, requireNonNull throws a NullPointerException, which
                        // the catch handles.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        // A response that fails to parse leaves offset advanced; only onFailure
                        // steps it back.
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    binding.srl.finishLoadMore(false);
                    // Stepping back undoes the advance, so the next load-more asks for the same
                    // page again: a failed request at 60 returns offset to 30, and the retry uses
                    // 60.
                    offset -= 30;
                }
            });
        } else {
            // Same flow as the true branch, with the flag-false token types and decryptKey
            // constants.
            offset += 30;
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 95) + string + stringDecrypt("", 95) + offset + stringDecrypt("", 95);
            request.build().enqueue(new StringResponseConverter() {
                public static String decryptKey(String string) {
                    try {
                        byte[] bytes = new byte[string.length() / 2];
                        char[] chars = string.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        bytes[0] = (byte) (bytes[0] ^ 72);
                        for (int i = 1; i < bytes.length; i++) {
                            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 23);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                public final void onSuccess(Object data) {
                    String response = (String) data;
                    binding.srl.finishLoadMore(true);
                    Gson gson = new Gson();
                    try {
                        map = (HashMap<String, Object>) gson.fromJson(response, new LoadMoreOneBodyToken().getType());
                        map = (HashMap<String, Object>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new LoadMoreOneMapToken().getType());
                        listmap1 = (ArrayList<HashMap<String, Object>>) gson.fromJson(gson.toJson(map.get(decryptKey(""))), new LoadMoreOneListToken().getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    binding.srl.finishLoadMore(false);
                    offset -= 30;
                }
            });
        }
    }

    // Entry points used by the refresh and load-more listeners
    public static void dispatchReload(WallFragment fragment, FragmentWallBinding binding, RefreshLayout event) {
        // Forwards to the private reloadWall, which is how the refresh listener set in onInitView
        // reaches it.
        fragment.reloadWall(binding, event);
    }

    public static void dispatchLoadMore(WallFragment fragment, FragmentWallBinding binding, RefreshLayout event) {
        // Forwards to the private loadMoreWall for code that holds only the fragment and the
        // binding.
        fragment.loadMoreWall(binding, event);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener set in onInitView, so the first page loads
        // through reloadWall.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentWallBinding binding, final FragmentActivity activity) {
        // Values are read back from the arguments because the no-argument constructor leaves the
        // fields unset; requireArguments throws if no arguments were set.
        string = requireArguments().getString("string");
        is = requireArguments().getBoolean("is");
        // A cache of 9999 off-screen views keeps scrolled-away items from being rebound.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(event -> dispatchReload(this, binding, event));
        binding.srl.setOnLoadMoreListener(new PairedCallback(this, binding));
    }

    /**
     * Produces the fixed URL pieces with the same pair-to-byte step as decryptKey. The first byte
     * is XORed with a fixed constant, and each later byte with the converted previous byte and a
     * mask derived from kkey. On any exception it prints the stack trace and returns an empty
     * string, so that piece adds nothing to the URL.
     */
    public static String stringDecrypt(String string, int kkey) {
        try {
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            int ii = kkey;
            // The mask is kkey XOR 91; every caller passes 95, which gives 4.
            int kk = ii ^ 91;
            bytes[0] = (byte) (bytes[0] ^ 66);
            for (int iii = 1; iii < bytes.length; iii++) {
                bytes[iii] = (byte) (bytes[iii] ^ bytes[iii - 1] ^ kk);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
