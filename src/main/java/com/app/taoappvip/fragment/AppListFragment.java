/*
 * Shows one list of app entries in a refreshable RecyclerView, fetched from one of several source
 * URLs that the user can switch between in a dialog. A refresh first tries to decrypt the response
 * into a config map. If that works and the map has the expected type tag, the full list is cached
 * in memory and in SharedPreferences and shown one page at a time. Otherwise the response is read
 * as text: the request values lx, fid, uid, pg, rep, t, k and up are cut out of it with
 * substringBetween and posted back to get the listing. Load-more either reads the next cached page
 * or repeats that post with pg raised by one. Each filtered batch is appended to
 * OneFragment.appList, and the helper listener and callback classes reach the private state
 * through the static accessors at the end.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.activity.AppDetailsActivity;
import com.app.taoappvip.activity.LanzouFolderActivity;
import com.app.taoappvip.adapter.AppListAdapter;
import com.app.taoappvip.application.Application;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentAppListBinding;
import com.app.taoappvip.service.db.AppDetailDbCache;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.app.taoappvip.utils.CryptoUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.TimeFormatter;
import com.app.taoappvip.utils.UrlUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import crypto.CryptoKeys;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import config.AppConstants;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * All source URLs the dialog offers; str holds the chosen one and strIndex its index.
     */
    private String[] strList;
    /**
     * str is the current source URL and the key for every cache lookup. The other fields hold the
     * values cut from the text response and sent back as request parameters. pg is also the
     * current page number as a string, and loadMore needs it to parse as an integer.
     */
    private String str, t, k, lx, fid, uid, pg, rep, up;
    /**
     * Item checked when the source dialog opens; it changes only when the user confirms a choice.
     */
    private int strIndex = 0;
    /**
     * Index of this list in AppConstants.LIST, used for the banner text and passed on in intents
     * and entities.
     */
    private int position;
    /**
     * Last config map; loadMore checks isAppConfigType on it to choose between cached paging and
     * the network path.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows behind the adapter: the app_top entries first, then folders and pages appended in load
     * order.
     */
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Folder entries cut from a text response; cleared on each refresh so a reload does not add
     * them twice.
     */
    private ArrayList<AppDetailsEntity> folder = new ArrayList<>();
    /**
     * Pinned entries copied from the constructor list into this separate list and put back at the
     * head of listmap on every refresh.
     */
    private ArrayList<AppDetailsEntity> app_top = new ArrayList<>();
    /**
     * Page most recently added by cached load-more; its size gives the range passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<AppDetailsEntity> listmap1 = new ArrayList<>();
    /**
     * Receives the number of entries that passed the filter each time refshAppListFragmentMethod
     * runs; it may stay null.
     */
    private Consumer<Integer> countRefresh;

    /**
     * Single-source form that still takes the pinned entries and tab position.
     */
    public AppListFragment(String string, int position, ArrayList<AppDetailsEntity> listmap) {
        this(new String[]{string}, position, listmap);
    }

    /**
     * Used when the framework recreates the fragment; str comes from stringDecrypt, position stays
     * 0 and app_top stays empty until onViewStateRestored restores str and position.
     */
    public AppListFragment() {
        str = stringDecrypt("", 106);
        strList = new String[]{str};
    }

    public AppListFragment(String string) {
        this(new String[]{string}, 0, new ArrayList<>());
    }

    /**
     * strList must hold at least one URL, since strList[0] throws ArrayIndexOutOfBoundsException
     * on an empty array.
     */
    public AppListFragment(String[] strList, int position, ArrayList<AppDetailsEntity> listmap) {
        this.strList = strList;
        this.str = strList[0];
        this.position = position;
        this.app_top.clear();
        this.app_top.addAll(listmap);
    }

    /**
     * Fetches str and routes the result: a decryptable config builds the list from cache, and any
     * other response is cut apart and posted back for a listing.
     */
    private void appListLoad(FragmentAppListBinding binding) {
        try {
            ApiRequest request = new ApiRequest();
            request.url = str;
            // The header value is the device's default WebView user agent.
            request.addHeader(stringDecrypt("", 106), WebSettings.getDefaultUserAgent(requireContext()));
            request.build().enqueue(new StringResponseConverter() {
                // Turns each pair of characters into one byte through their positions in a lookup
                // string, then unchains the bytes: the first is XORed with a constant, and each
                // later byte with the previous result and a fixed mask. An odd trailing character
                // is dropped, and any exception yields an empty string.
                public static String decode(String str) {
                    try {
                        int length = str.length() / 2;
                        char[] chars = str.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int pos = i * 2;
                            bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                        }
                        byte mask = (byte) 29;
                        byte last = (byte) (bytes[0] ^ 0x76);
                        bytes[0] = last;
                        for (int i = 1; i < length; i++) {
                            last = (byte) (last ^ bytes[i] ^ mask);
                            bytes[i] = last;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    try {
                        // Any failure here, whether in decryption, JSON parsing or the type check,
                        // drops to the catch below, which treats the same response as text.
                        HashMap<String, Object> config = new Gson().fromJson(
                                CryptoUtils.decrypt(response, CryptoKeys.key, CryptoKeys.iv),
                                new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                        // Throws when the type tag does not match, which forces the text path even
                        // if decryption succeeded.
                        isSettingConfig(config);
                        binding.srl.finishRefresh(true);
                        binding.layout.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        ArrayList<AppDetailsEntity> list = TwoFragment.parseAppDetials(config.get(decode("")));
                        // The list and the config are both written under the same key, str, in the
                        // in-memory caches and in SharedPreferences.
                        AppDetailDbCache.appDetailsCache.put(str, list);
                        Application.instance.getSharedPreferences(AppDetailDbCache.decrypt(""), 0).edit().putString(str, new Gson().toJson(list)).apply();
                        AppDetailDbCache.configCache.put(str, config);
                        Application.instance.getSharedPreferences(AppDetailDbCache.decrypt(""), 0).edit().putString(str, new Gson().toJson(config)).apply();
                        // Paging restarts from the first page value, and getAppDetailsPage returns
                        // only that slice of the cached list.
                        pg = decode("");
                        ArrayList<AppDetailsEntity> appDetailsPage = AppDetailDbCache.getAppDetailsPage(str, Integer.parseInt(pg));
                        // Appended after the app_top rows that the refresh listener has already
                        // put back.
                        listmap.addAll(appDetailsPage);
                        map = config;
                        // Only this page is filtered into OneFragment.appList; the adapter is then
                        // rebuilt over the whole listmap.
                        refshAppListFragmentMethod(appDetailsPage);
                        loadAppListFragmentMethod();
                    } catch (Exception e) {
                        try {
                            // requireContext throws IllegalStateException once the fragment is
                            // detached, which ends the parse in the outer catch.
                            requireContext();
                            // body is a slice of the response between two markers. lx, fid, uid,
                            // rep and up are read from this slice.
                            String body = DialogUtils.substringBetween(response, decode(""), decode(""));
                            requireContext();
                            lx = DialogUtils.substringBetween(body, decode(""), decode(""));
                            requireContext();
                            fid = DialogUtils.substringBetween(body, decode(""), decode(""));
                            requireContext();
                            uid = DialogUtils.substringBetween(body, decode(""), decode(""));
                            requireContext();
                            requireContext();
                            // pg, t and k are read from the full response: the start marker is a
                            // name found in body plus a fixed suffix.
                            pg = DialogUtils.substringBetween(response, DialogUtils.substringBetween(body, decode(""), decode("")) + decode(""), decode(""));
                            requireContext();
                            rep = DialogUtils.substringBetween(body, decode(""), decode(""));
                            requireContext();
                            requireContext();
                            t = DialogUtils.substringBetween(response, DialogUtils.substringBetween(body, decode(""), decode("")) + decode(""), decode(""));
                            requireContext();
                            requireContext();
                            k = DialogUtils.substringBetween(response, DialogUtils.substringBetween(body, decode(""), decode("")) + decode(""), decode(""));
                            requireContext();
                            up = DialogUtils.substringBetween(body, decode(""), decode(""));
                            //判断是否文件夹
                            try {
                                // Folder entries are read only when the response contains a folder
                                // marker; each piece of the trailing section gives one entity with
                                // an icon, name, id and fixed time text.
                                if (response.contains(decode(""))) {
                                    String[] items = DialogUtils.substringBetween(response, decode(""), "").split(decode(""));
                                    if (items.length != 0) {
                                        for (String item : items) {
                                            AppDetailsEntity entity = new AppDetailsEntity();
                                            entity.setIco(DialogUtils.substringBetween(item, decode(""), decode("")));
                                            entity.setName_all(DialogUtils.substringBetween(item, decode(""), decode("")));
                                            entity.setId(DialogUtils.substringBetween(item, decode(""), decode("")));
                                            entity.setTime(decode(""));
                                            folder.add(entity);
                                        }
                                        listmap.addAll(folder);
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            ApiRequest pageRequest = new ApiRequest();
                            // The listing URL is the base of str plus a path cut from the
                            // response, and all eight values found above are sent as parameters.
                            pageRequest.url = UrlUtils.getBaseUrl(str) + DialogUtils.substringBetween(response, decode(""), decode(""));
                            pageRequest.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                            pageRequest.addParam(decode(""), lx);
                            pageRequest.addParam(decode(""), fid);
                            pageRequest.addParam(decode(""), uid);
                            pageRequest.addParam(decode(""), pg);
                            pageRequest.addParam(decode(""), rep);
                            pageRequest.addParam(decode(""), t);
                            pageRequest.addParam(decode(""), k);
                            pageRequest.addParam(decode(""), up);
                            // The result is handled by AppListResultCallback, which gets this
                            // fragment and the binding.
                            pageRequest.build().enqueue(new AppListResultCallback(AppListFragment.this, binding));
                        } catch (Exception e2) {
                            // A failure while cutting values or building the second request ends
                            // the refresh as failed and shows the error layout.
                            binding.srl.finishRefresh(false);
                            binding.layout.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                            e2.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // A network failure hides the list and shows the retry layout.
                    binding.srl.finishRefresh(false);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Failures while building the first request are only logged.
            e.printStackTrace();
        }
    }

    /**
     * True when the map's type entry, as a string, equals the expected tag; a missing entry
     * compares as an empty string.
     */
    private boolean isAppConfigType(HashMap<String, Object> map) {
        return StringUtils.equals(map.getOrDefault(stringDecrypt("", 106), "").toString(), stringDecrypt("", 106));
    }

    private void isSettingConfig(HashMap<String, Object> map) throws Exception {
        if (!isAppConfigType(map))
            throw new Exception(stringDecrypt("", 106));
    }

    /**
     * Chooses where a tap goes. An entry with no size and no folder marker in its time opens its
     * URL through an implicit intent. A folder opens LanzouFolderActivity. Anything else opens
     * AppDetailsActivity.
     */
    private void onItemClicked(View view, AppDetailsEntity entity, int pos) {
        //判断跳转类型
        if (com.app.taoappvip.utils.StringUtils.isEmpty(entity.getSize()) && !String.valueOf(entity.getTime()).contains(stringDecrypt("", 106))) {
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 106));
                intent.setData(Uri.parse(String.valueOf(entity.getUrl())));
                this.startActivity(intent);
            } catch (Exception e) {
                // Failures such as no app being able to handle the intent are only logged.
                e.printStackTrace();
            }
        } else if (String.valueOf(entity.getTime()).contains(stringDecrypt("", 106))) {//判断是否文件夹
            Intent intent = new Intent(requireContext(), LanzouFolderActivity.class);
            // The folder address is built from fixed parts, a piece of str between two markers and
            // the entry id.
            intent.putExtra(stringDecrypt("", 106), stringDecrypt("", 106) + DialogUtils.substringBetween(str, stringDecrypt("", 106), stringDecrypt("", 106)) + stringDecrypt("", 106) + entity.getId());
            intent.putExtra(stringDecrypt("", 106), position);
            this.startActivity(intent);

        } else {
            Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
            // Without a cached list the details screen gets a URL built from the base of str plus
            // the entry id; with a cached list the entry keeps its own URL.
            Boolean cache = AppDetailDbCache.hasCache(str);
            entity.setPosition(Integer.toString(position));
            entity.setCacheData(cache.toString());
            if (!cache)
                entity.setUrl(UrlUtils.getBaseUrl(str) + entity.getId());
            entity.setStr(str);
            intent.putExtra(stringDecrypt("", 106), new Gson().toJson(entity));
            this.startActivity(intent);
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // Lets the RecyclerView keep up to 9999 off-screen item views instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Resets the rows to the pinned entries and notifies the adapter so old rows disappear
            // before the reload.
            listmap.clear();
            folder.clear();
            listmap.addAll(app_top);
            if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
            appListLoad(binding);
        });
        binding.xl.setOnClickListener(v -> showSingleChoiceDialog(binding, v));
        binding.srl.setOnLoadMoreListener(new AppListFormatListener(this, binding));

        // With a cached list the first page is shown with no network call; otherwise autoRefresh
        // runs the refresh listener above.
        boolean hasCache = AppDetailDbCache.hasCache(str);

        if (hasCache) {
            binding.srl.finishRefresh(true);
            map = AppDetailDbCache.configCache.get(str);
            binding.layout.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            pg = stringDecrypt("", 106);
            listmap.clear();
            folder.clear();
            listmap.addAll(app_top);
            ArrayList<AppDetailsEntity> appDetailsPage = AppDetailDbCache.getAppDetailsPage(str, Integer.parseInt(pg));
            listmap.addAll(appDetailsPage);
            loadAppListFragmentMethod();
            // Here the whole listmap, pinned rows included, is filtered, unlike the network path,
            // which filters only the new page.
            refshAppListFragmentMethod(listmap);
            binding.srl.finishRefresh(false);

        } else {
            binding.srl.autoRefresh();
        }
        String twoGdgg = null;
        try {
            // Banner text comes from the position-th entry of AppConstants.LIST. Any failure, such
            // as an index out of range, leaves the text null, and the banner is then hidden.
            twoGdgg = com.app.taoappvip.utils.StringUtils.nvl(getTwoList(AppConstants.LIST).get(position).get(AppConstants.CONTENT.key), "").toString();
        } catch (Exception e) {
        }
        if (com.app.taoappvip.utils.StringUtils.isNotEmpty(twoGdgg)) {
            binding.twoGdgg.setVisibility(View.VISIBLE);
            binding.gdtz.setContent(twoGdgg);
        } else
            binding.twoGdgg.setVisibility(View.GONE);
        // Does the same as a tap on the error layout: hides it and starts a refresh.
        binding.sx.setOnClickListener(v -> onLayoutClicked(binding, v));

    }

    private void onPositiveButtonClicked(AlertDialog dialog, FragmentAppListBinding binding, DialogInterface dialogInterface, String[] items, View view) {
        dialog.dismiss();
        boolean refreshStarted = binding.srl.autoRefresh();
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        // -1 means nothing is checked, and then the source, index and page stay as they were.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            strIndex = checkedItemPosition;
            str = items[checkedItemPosition];
            pg = stringDecrypt("", 106);
            // the refresh started above loads the chosen source; if one was running already, it is loaded here
            if (!refreshStarted) {
                appListLoad(binding);
            }
        }
    }

    private void onDialogShown(AlertDialog dialog, FragmentAppListBinding binding, String[] items, DialogInterface dialogInterface) {
        // Setting the listener on the button after the dialog is shown replaces the default
        // handler, so a click does not close the dialog by itself; onPositiveButtonClicked
        // dismisses it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AppListClickListener(dialogInterface, dialog, binding, this, items));
    }

    private void showSingleChoiceDialog(FragmentAppListBinding binding, View view) {
        // Labels are a fixed prefix plus a 1-based number, so three URLs give the prefix with 1, 2
        // and 3.
        String[] items = new String[strList.length];
        for (int i = 0; i < strList.length; i++) {
            items[i] = stringDecrypt("", 106) + (i + 1);
        }

        // Only the two buttons can close the dialog; the positive button's null listener is
        // replaced in the show listener.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 106))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 106), null)
                .setNegativeButton(stringDecrypt("", 106), null)
                .setSingleChoiceItems(items, strIndex, null)
                .create();
        dialog.setOnShowListener(new AppListShowListener(this, dialog, binding, strList));
        dialog.show();
    }

    private void onLoadMore(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        loadMore(binding);
    }

    private static void onLayoutClicked(FragmentAppListBinding binding, View view) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    /**
     * Uses the created-time epoch, formatted with formatTimeAgo, when there is one, and otherwise
     * the raw time text. It is true when the result contains either of two markers. A non-numeric
     * created time makes parseLong throw NumberFormatException.
     */
    private static boolean matchesTimeFilter(AppDetailsEntity entity) {
        String time = entity.getTime();
        String readableTime = com.app.taoappvip.utils.StringUtils.nvl(com.app.taoappvip.utils.StringUtils.isNotEmpty(entity.getLCreateTime())
                ? TimeFormatter.formatTimeAgo(Long.valueOf(Long.parseLong(entity.getLCreateTime())))
                : time, "");
        return readableTime.contains(stringDecrypt("", 106)) || readableTime.contains(stringDecrypt("", 106));
    }

    /**
     * Does the same preparation as the details branch of onItemClicked; dispatchRefreshEntity
     * calls it for helper classes.
     */
    private void refreshEntity(AppDetailsEntity entity) {
        Boolean cache = AppDetailDbCache.hasCache(str);
        entity.setPosition(Integer.toString(position));
        entity.setCacheData(cache.toString());
        if (!cache)
            entity.setUrl(UrlUtils.getBaseUrl(str) + entity.getId());
        entity.setStr(str);
    }

    /**
     * Builds a new adapter over the same listmap each time, so rows added later need an explicit
     * notify.
     */
    private void loadAppListFragmentMethod() {
        Transition transition = new Slide(Gravity.BOTTOM).setDuration(400);
        TransitionManager.beginDelayedTransition(binding.rv, transition);
        BaseAdapter adapter = new AppListAdapter(listmap);
        adapter.setOnItemClickListener(new ListCallbackDispatcher(this));
        binding.rv.setAdapter(adapter);
    }

    private void loadMore(FragmentAppListBinding binding) {
        try {
            // pg is raised before the request. A null or non-numeric pg throws
            // NumberFormatException, which is caught at the end, and nothing is loaded.
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            if (isAppConfigType(map)) {
                try {
                    binding.srl.finishLoadMore(true);
                    Transition transition = new Slide(Gravity.BOTTOM).setDuration(400);
                    TransitionManager.beginDelayedTransition(binding.rv, transition);
                    listmap1 = AppDetailDbCache.getAppDetailsPage(str, Integer.parseInt(pg));
                    listmap.addAll(listmap1);
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();
                    Objects.requireNonNull(adapter);
                    // Example: if listmap holds 25 rows after a 10-row page is added, rows 15 to
                    // 24 are reported as inserted.
                    adapter.notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    //寻觅符合规则的app
                    refshAppListFragmentMethod(listmap);
                } catch (Exception e) {
                }

                // Runs after both the success and the swallowed-failure case.
                binding.srl.finishLoadMore(false);

            } else {
                // Without a config, the source page is fetched again to find the listing path, and
                // the stored values are posted with the raised pg.
                ApiRequest request = new ApiRequest();
                request.url = str;
                request.addHeader(stringDecrypt("", 106), WebSettings.getDefaultUserAgent(requireContext()));
                request.build().enqueue(new StringResponseConverter() {
                    public static String decode(String str) {
                        try {
                            int length = str.length() / 2;
                            char[] chars = str.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int pos = i * 2;
                                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                            }
                            byte mask = (byte) 16;
                            byte last = (byte) (bytes[0] ^ 0x1f);
                            bytes[0] = last;
                            for (int i = 1; i < length; i++) {
                                last = (byte) (last ^ bytes[i] ^ mask);
                                bytes[i] = last;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        binding.srl.finishLoadMore(false);
                        // Puts pg back so the next attempt asks for the same page: 2 becomes 3 for
                        // the attempt and returns to 2 on failure.
                        pg = String.valueOf(Integer.parseInt(pg) - 1);
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onSuccess(Object o) {
                        String response = (String) o;
                        try {
                            requireContext();
                            DialogUtils.substringBetween(response, decode(""), decode(""));
                            ApiRequest request = new ApiRequest();
                            request.url = UrlUtils.getBaseUrl(str) + DialogUtils.substringBetween(response, decode(""), decode(""));
                            request.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                            request.addParam(decode(""), lx);
                            request.addParam(decode(""), fid);
                            request.addParam(decode(""), uid);
                            request.addParam(decode(""), pg);
                            request.addParam(decode(""), rep);
                            request.addParam(decode(""), t);
                            request.addParam(decode(""), k);
                            request.addParam(decode(""), up);
                            // The result goes to AppListLoadCallback with this fragment and the
                            // binding.
                            request.build().enqueue(new AppListLoadCallback(AppListFragment.this, binding));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void refshAppListFragmentMethod(ArrayList<AppDetailsEntity> listmap) {
        // Keeps the entries accepted by AppDetailsFilter and passes each kept entry through
        // FragmentConsumer before collecting them.
        java.util.List<AppDetailsEntity> newAppList = (java.util.List<AppDetailsEntity>) listmap.stream().filter(new AppDetailsFilter()).peek(new FragmentConsumer(this, 0)).collect(Collectors.toList());
        if (countRefresh != null) countRefresh.accept(newAppList.size());
        // Adds to the shared list and then refreshes the recommendations built from it.
        OneFragment.appList.addAll(newAppList);
        OneFragment.refreshAppRecommend();
    }

    @Override
    public void lazyLoad() {

    }

    public void countRefresh(Consumer<Integer> countRefresh) {
        this.countRefresh = countRefresh;
    }

    public ArrayList<HashMap<String, Object>> getTwoList(AppConstants appConstants) {
        // Converts the stored value through a Gson JSON round trip into a list of maps with their
        // keys in order. By Gson's default, JSON numbers come back as Double.
        Object value = AppConfigStore.getValue(appConstants);
        String json = new Gson().toJson(value);
        return new Gson().fromJson(json,
                new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
                }.getType());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the source URL and the position are saved; strList, pg and the loaded rows are
        // rebuilt after recreation.
        outState.putString(stringDecrypt("", 106), str);
        outState.putInt(stringDecrypt("", 106), position);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            str = savedInstanceState.getString(stringDecrypt("", 106));
            position = savedInstanceState.getInt(stringDecrypt("", 106));
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 106);
    }

    /**
     * Uses the same pairing of characters into bytes as decode. The first byte is XORed with 85,
     * and each later byte with the previous result and a mask of 111 XOR code, which is 5 for code
     * 106. Any exception yields an empty string.
     */
    public static String stringDecrypt(String str, int code) {
        try {
            int value = 111;
            int byteArrayLength = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[byteArrayLength];
            for (int i = 0; i < byteArrayLength; i++) {
                int pos = i * 2;
                byteArray[i] = (byte) (("".indexOf(charArray[pos]) << 4) | "".indexOf(charArray[pos + 1]));
            }
            value ^= code;
            byte firstByte = byteArray[0];
            byte lastByte = (byte) (85 ^ firstByte);
            byteArray[0] = lastByte;
            for (int i = 1; i < byteArrayLength; i++) {
                byte nextByte = byteArray[i];
                byte currentByte = (byte) (value ^ (lastByte ^ nextByte));
                byteArray[i] = currentByte;
                lastByte = currentByte;

            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener and callback classes of this fragment
    public static void dispatchRefreshEntity(AppListFragment fragment, AppDetailsEntity entity) {
        fragment.refreshEntity(entity);
    }

    public static void dispatchLoadMore(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.onLoadMore(binding, refreshLayout);
    }

    public static void dispatchRefreshList(AppListFragment fragment, ArrayList list) {
        fragment.refshAppListFragmentMethod(list);
    }

    public static String getStr(AppListFragment fragment) {
        return fragment.str;
    }

    public static void setRep(AppListFragment fragment, String rep) {
        fragment.rep = rep;
    }

    public static void setT(AppListFragment fragment, String t) {
        fragment.t = t;
    }

    public static void setLx(AppListFragment fragment, String lx) {
        fragment.lx = lx;
    }

    public static String getRep(AppListFragment fragment) {
        return fragment.rep;
    }

    public static void setUp(AppListFragment fragment, String up) {
        fragment.up = up;
    }

    public static void dispatchPositiveButtonClicked(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding,
            DialogInterface dialogInterface, String[] items, View view) {
        fragment.onPositiveButtonClicked(dialog, binding, dialogInterface, items, view);
    }

    public static String getK(AppListFragment fragment) {
        return fragment.k;
    }

    public static void dispatchLoadAppList(AppListFragment fragment) {
        fragment.loadAppListFragmentMethod();
    }

    public static void setUid(AppListFragment fragment, String uid) {
        fragment.uid = uid;
    }

    public static String getUid(AppListFragment fragment) {
        return fragment.uid;
    }

    public static void setPg(AppListFragment fragment, String pg) {
        fragment.pg = pg;
    }

    public static void dispatchItemClicked(AppListFragment fragment, View view, AppDetailsEntity entity, int pos) {
        fragment.onItemClicked(view, entity, pos);
    }

    /**
     * Returns the field itself, so changes made by the caller reach the rows shown.
     */
    public static ArrayList getFolder(AppListFragment fragment) {
        return fragment.folder;
    }

    /**
     * Throws when the map's type tag does not match, just as during a refresh.
     */
    public static void dispatchSettingConfig(AppListFragment fragment, HashMap map) throws Exception {
        fragment.isSettingConfig(map);
    }

    public static String getUp(AppListFragment fragment) {
        return fragment.up;
    }

    public static void setFid(AppListFragment fragment, String fid) {
        fragment.fid = fid;
    }

    /**
     * Returns the list behind the adapter itself; a caller that adds rows must notify the adapter.
     */
    public static ArrayList getListmap(AppListFragment fragment) {
        return fragment.listmap;
    }

    public static void dispatchDialogShown(DialogInterface dialogInterface, AlertDialog dialog, FragmentAppListBinding binding,
            AppListFragment fragment, String[] items) {
        fragment.onDialogShown(dialog, binding, items, dialogInterface);
    }

    public static String getLx(AppListFragment fragment) {
        return fragment.lx;
    }

    /**
     * Replaces the config map that loadMore checks to choose its path.
     */
    public static void setMap(AppListFragment fragment, HashMap map) {
        fragment.map = map;
    }

    public static void dispatchLayoutClicked(FragmentAppListBinding binding, View view) {
        onLayoutClicked(binding, view);
    }

    public static String getFid(AppListFragment fragment) {
        return fragment.fid;
    }

    public static void setListmap1(AppListFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static HashMap getMap(AppListFragment fragment) {
        return fragment.map;
    }

    public static String getT(AppListFragment fragment) {
        return fragment.t;
    }

    public static String getPg(AppListFragment fragment) {
        return fragment.pg;
    }

    public static void setK(AppListFragment fragment, String k) {
        fragment.k = k;
    }

    public static void dispatchSingleChoiceDialog(AppListFragment fragment, FragmentAppListBinding binding, View view) {
        fragment.showSingleChoiceDialog(binding, view);
    }

    public static ArrayList getListmap1(AppListFragment fragment) {
        return fragment.listmap1;
    }

    /**
     * Exposes the time marker test to classes outside this fragment.
     */
    public static boolean dispatchTimeFilter(AppDetailsEntity entity) {
        return matchesTimeFilter(entity);
    }
}
