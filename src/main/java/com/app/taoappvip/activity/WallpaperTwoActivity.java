/*
 * Loads a paged list of items from the server for a value read from the launching Intent and shows
 * it in the RecyclerView inside a pull-to-refresh layout. initActivity styles the bars, sends the
 * first page request and wires up the refresh layout and two toggle groups. Toggling changes sort
 * or vertical and starts a refresh; refresh resets offset to zero and reloads, while loadMore
 * advances offset by 30 and appends the next page. All requests and callbacks share map, listmap,
 * listmap1, offset, vertical and sort, and a request is sent only when DialogUtils.isVpnActive()
 * returns false.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWallpaperTwoBinding;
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
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
    /**
     * Scratch map for parsing responses: each load-more reply overwrites it twice, first with the
     * whole body and then with the nested object unwrapped from it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every item shown so far; load-more pages are appended here, so adapter positions match
     * indexes in this list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent page, used to work out where the inserted range starts and how
     * long it is.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging offset sent in the URL; it is zero for the first page and after a refresh, and grows
     * by 30 per load-more.
     */
    private int offset = 0;
    /**
     * Chooses which request variant refresh and loadMore send; the second toggle group sets it.
     */
    private boolean vertical = true;
    /**
     * Sort value placed as the last URL segment; the first toggle group replaces it before
     * refreshing.
     */
    private String sort = stringDecrypt("", 62);

    @Override
    public String getPageName() {
        return stringDecrypt("", 62);
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    /**
     * Reloads from the first page with the current sort and orientation; the callback object
     * receives this activity so it can replace the list state.
     */
    private void refresh(RefreshLayout loadCallback) {
        if (vertical) {
            if (!DialogUtils.isVpnActive()) {
                // Resetting before building the URL makes the reload start at the first page,
                // whatever load-mores came before.
                offset = 0;
                ApiRequest httpRequest = new ApiRequest();
                // The URL is built from decrypted fragments around the Intent extra, the offset
                // and the sort, so the offset has to be set before this line runs.
                httpRequest.url = stringDecrypt("", 62) + getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62) + offset + stringDecrypt("", 62) + sort;
                httpRequest.build().enqueue(new WallpaperTwoVerticalRefreshCallback(this));
            }

        } else {
            if (!DialogUtils.isVpnActive()) {
                offset = 0;
                ApiRequest httpRequest = new ApiRequest();
                httpRequest.url = stringDecrypt("", 62) + getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62) + offset + stringDecrypt("", 62) + sort;
                // Only the non-vertical variant adds these two request parameters; apart from that
                // its URL matches the vertical one.
                httpRequest.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
                httpRequest.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
                httpRequest.build().enqueue(new WallpaperTwoHorizontalRefreshCallback(this));
            }
        }
    }

    /**
     * Appends the next page; both branches build the same URL as refresh, using the advanced
     * offset.
     */
    private void loadMore(RefreshLayout loadCallback) {

        if (vertical) {
            if (!DialogUtils.isVpnActive()) {
                // The offset grows before the request is sent, for example from 30 to 60 on the
                // second load-more, whether or not the request then succeeds.
                offset = offset + 30;
                ApiRequest httpRequest = new ApiRequest();
                httpRequest.url = stringDecrypt("", 62) + getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62) + offset + stringDecrypt("", 62) + sort;
                httpRequest.build().enqueue(new StringResponseConverter() {
                    // Decodes a hex string with a chained XOR
                    public static String decodeString(String input) {
                        try {
                            char[] src = input.toCharArray();
                            byte[] res = new byte[src.length / 2];
                            // Each pair of characters is turned into one byte: the position of the
                            // first character in the lookup string supplies the high nibble, and
                            // the second supplies the low nibble.
                            for (int i = 0; i < res.length; i++) res[i] = (byte) ("".indexOf(src[(i * 2)]) << 4 | "".indexOf(src[(i * 2) + 1]));
                            res[0] ^= (byte) 0x45;
                            // The chain runs in place, so each byte is XORed with the already
                            // decoded byte before it and a fixed constant; any exception yields an
                            // empty string.
                            for (int i = 1; i < res.length; i++) res[i] ^= res[i - 1] ^ (byte) 32;
                            return new String(res, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onSuccess(Object data) {
                        String string = (String) data;
                        // The load-more indicator is marked successful before parsing, so a
                        // malformed body still ends the footer as a success.
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson(string, new WallpaperTwoVerticalMoreMapType().getType());
                            // The reply is unwrapped twice, from the body to a nested object and
                            // then to its item list, by re-serialising each inner value and
                            // parsing it with a typed token.
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new WallpaperTwoVerticalMoreDataType().getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new WallpaperTwoVerticalMoreListType().getType());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            // The new range starts where the old list ended: with 30 items shown
                            // and 30 received, the size is 60, so positions 30 to 59 are notified.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException e) {
                            // A parse error or a missing key is printed and the list stays as it
                            // was; an adapter that is null throws only after addAll, so the items
                            // are then kept in the list without any notification.
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // A network failure closes the footer as failed, but the offset has
                        // already been advanced.
                        binding.srl.finishLoadMore(false);
                    }
                });
            }

        } else {
            if (!DialogUtils.isVpnActive()) {
                // Same paging step as the vertical branch, with the two extra parameters added
                // below.
                offset = offset + 30;
                ApiRequest httpRequest = new ApiRequest();
                httpRequest.url = stringDecrypt("", 62) + getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62) + offset + stringDecrypt("", 62) + sort;
                httpRequest.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
                httpRequest.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
                httpRequest.build().enqueue(new StringResponseConverter() {
                    // Decodes a hex string with a chained XOR
                    public static String decodeString(String input) {
                        try {
                            char[] src = input.toCharArray();
                            byte[] res = new byte[src.length / 2];
                            for (int i = 0; i < res.length; i++) res[i] = (byte) ("".indexOf(src[(i * 2)]) << 4 | "".indexOf(src[(i * 2) + 1]));
                            res[0] ^= (byte) 0x2e;
                            for (int i = 1; i < res.length; i++) res[i] ^= res[i - 1] ^ (byte) 64;
                            return new String(res, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onSuccess(Object data) {
                        String string = (String) data;
                        binding.srl.finishLoadMore(true);
                        try {
                            // Same two-step unwrap and append as the vertical handler; only the
                            // decode key of the local helper differs.
                            map = new Gson().fromJson(string, new WallpaperTwoHorizontalMoreMapType().getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new WallpaperTwoHorizontalMoreDataType().getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new WallpaperTwoHorizontalMoreListType().getType());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // Makes the bars transparent, pads the toolbar below the status bar and chooses dark icons
        // depending on the current uiMode value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62));
        binding.toolbar.setNavigationOnClickListener(this::handleBack);
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // The first page is requested with offset still 0 and the initial sort, using a request
        // built with a user agent from the context.
        if (!DialogUtils.isVpnActive()) {
            ApiRequest httpRequest = ApiRequest.withUserAgent(context);
            httpRequest.url = stringDecrypt("", 62) + getIntent().getStringExtra(stringDecrypt("", 62)) + stringDecrypt("", 62) + offset + stringDecrypt("", 62) + sort;
            httpRequest.build().enqueue(new WallpaperTwoFirstPageCallback(this));
        }
        // Refresh goes through the shared listener object, while load-more calls loadMore
        // directly.
        binding.srl.setOnRefreshListener(new MultiEventListener(this, 2));
        binding.srl.setOnLoadMoreListener(this::loadMore);
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == 2131230832) {
                // Acting only when a button becomes checked keeps the matching uncheck event of
                // the other button from starting a second refresh.
                if (isChecked) {
                    sort = stringDecrypt("", 62);
                    // autoRefresh(0) starts the refresh with no delay, which fires the refresh
                    // listener registered above and reloads with the new sort.
                    binding.srl.autoRefresh(0);
                }
            }
            if (checkedId == 2131230833) {
                if (isChecked) {
                    sort = stringDecrypt("", 62);
                    binding.srl.autoRefresh(0);
                }
            }
        });
        // Switches between the two request variants and reloads from the first page so that the
        // list shows one variant at a time.
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == 2131230834) {
                if (isChecked) {
                    vertical = true;
                    binding.srl.autoRefresh(0);
                }
            }
            if (checkedId == 2131230835) {
                if (isChecked) {
                    vertical = false;
                    binding.srl.autoRefresh(0);
                }
            }
        });
    }
    // Decodes a hex string with a chained XOR keyed by k
    public static String stringDecrypt(String input, int k) { try { char[] src = input.toCharArray(); byte[] res = new byte[src.length / 2]; for (int i = 0; i < res.length; i++) res[i] = (byte) ("".indexOf(src[(i * 2)]) << 4 | "".indexOf(src[(i * 2) + 1])); res[0] ^= (byte) 0x63; for (int i = 1; i < res.length; i++) res[i] ^= res[i - 1] ^ (byte) (0x6e ^ k); return new String(res, ""); } catch (Exception e) { e.printStackTrace(); return ""; } }

    /**
     * These static helpers let code holding an activity reference, such as the callbacks built
     * with this, read or replace the private list state and call the private handlers.
     */
    public static void setMap(WallpaperTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void dispatchBack(WallpaperTwoActivity activity, View view) {
        activity.handleBack(view);
    }

    public static ArrayList getListmap(WallpaperTwoActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(WallpaperTwoActivity activity) {
        return activity.map;
    }

    public static void dispatchLoadMore(WallpaperTwoActivity activity, RefreshLayout loadCallback) {
        activity.loadMore(loadCallback);
    }

    public static void setListmap(WallpaperTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setListmap1(WallpaperTwoActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static ArrayList getListmap1(WallpaperTwoActivity activity) {
        return activity.listmap1;
    }

    public static void dispatchRefresh(WallpaperTwoActivity activity, RefreshLayout loadCallback) {
        activity.refresh(loadCallback);
    }

}
