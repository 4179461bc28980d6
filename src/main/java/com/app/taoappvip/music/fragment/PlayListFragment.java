/*
 * Shows a paged playlist grid driven by a refresh layout. When arguments exist, onInitView stores
 * the id and registers the refresh and load-more listeners, and lazyLoad starts a refresh. The
 * static refresh and loadMore are the entry points into reloadFirstPage and loadNextPage.
 * reloadFirstPage resets page to 1 and hands the reply to RefreshCallback, which replaces items
 * and installs the adapter. loadNextPage advances page by 30, and its callback appends the parsed
 * rows to items and announces only the inserted range.
 */
package com.app.taoappvip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentPlaylistBinding;
import com.app.taoappvip.fragment.MultiCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {

    /**
     * Every row currently shown; it starts empty, a refresh replaces it wholesale, and each
     * successful load-more page extends it.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Rows parsed from the latest load-more reply, kept so the inserted range can be sized after
     * they are appended to items.
     */
    private ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();
    /**
     * Read from the fragment arguments in onInitView and appended as the last part of every page
     * request URL; it stays null when there are no arguments.
     */
    private String id;
    /**
     * Paging value sent in the URL: 1 for the first page, then 31, 61 and so on, because
     * loadNextPage adds 30 and a failed load takes 30 back.
     */
    private int page = 1;


    /**
     * 利用字符串解密方法，生成字符串
     */
    public static String stringDecrypt (String str,int key2){
        // Turns each pair of input characters into one byte, using the positions of the two
        // characters in a lookup string as the high and low four bits. The first byte is XORed
        // with a constant, and each later byte with the processed byte before it and a key derived
        // from key2. The bytes then become text in the charset that the lookup string names. Any
        // exception is printed and an empty string is returned.
        try {
            String  CharStr = "";

            int MAX = str.length()/2;
            char []revChArray = str.toCharArray();
            byte []tmp = new byte[MAX];
            for(int i = 0;i < MAX;i++){
                tmp[i] = (byte) (CharStr.indexOf(revChArray[i*2]) <<4 | CharStr.indexOf(revChArray[i*2+1]));
            }
            byte key = (byte) (0x3a ^key2);
            tmp[0] = (byte) (tmp[0] ^ 0x6a);
            for(int i = 1;i <MAX;i++){
                tmp[i] = (byte) (tmp[i] ^ tmp[i -1] ^ key);
            }
            String ret = new String(tmp,CharStr);
            return ret;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void lazyLoad() {
        // Starts the refresh layout's refresh with no delay, so the first page is requested
        // whenever BaseFragment calls lazyLoad.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding viewBinding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen row views cached instead of recycled; the load-more callback
        // later sets this to the exact row count.
        viewBinding.rv.setItemViewCacheSize(9999);
        // Without arguments no id is read and neither listener is set, so the layout never
        // triggers a request.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("",26));
            viewBinding.srl.setOnRefreshListener(new MultiCallback(this, viewBinding));
            // Kind 0 makes ListenerAdapter act as the load-more listener, forwarding to loadMore
            // with this fragment and binding.
            viewBinding.srl.setOnLoadMoreListener(new ListenerAdapter(0, this, viewBinding));
        }
    }

    private void reloadFirstPage(FragmentPlaylistBinding binding, RefreshLayout r) {
        // A refresh always starts paging over, so the next load-more asks for 31 again.
        page = 1;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.url =  stringDecrypt("",26) + page + stringDecrypt("",26) + id;
        // Sends the system's default WebView user-agent string as a request header; requireContext
        // throws if the fragment is no longer attached.
        apiRequest.addHeader(stringDecrypt("",26), WebSettings.getDefaultUserAgent(requireContext()));
        // RefreshCallback replaces items and builds the adapter that loadNextPage depends on.
        apiRequest.build().enqueue(new RefreshCallback(this, binding));
    }


    private void loadNextPage(FragmentPlaylistBinding binding, RefreshLayout r) {
        // Advanced before the request so the URL carries the new value; onFailure undoes it, so 31
        // becomes 1 again and a retry repeats the same page.
        page += 30;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.url = stringDecrypt("",26) + page + stringDecrypt("",26) + id;
        apiRequest.addHeader(stringDecrypt("",26), WebSettings.getDefaultUserAgent(requireContext()));
        apiRequest.build().enqueue(new StringResponseConverter() {

            // Uses the same byte scheme as stringDecrypt, but over a fixed input of four character
            // pairs with its own constants. It gives the key used at both levels of the reply;
            // exceptions are printed and give an empty string.
            public static String decryptKey (){
                String  CharStr = "";
                try {
                    char []revChArray = "".toCharArray();
                    byte []tmp = new byte[4];
                    for(int i = 0;i < 4;i++){
                        tmp[i] = (byte) (CharStr.indexOf(revChArray[i*2]) <<4 | CharStr.indexOf(revChArray[i*2+1]));
                    }
                    byte key = (byte)53;
                    tmp[0] = (byte) (tmp[0] ^ 0x2d);
                    for(int i = 1;i <4;i++){
                        tmp[i] = (byte) (tmp[i] ^ tmp[i -1] ^ key);
                    }
                    return new String(tmp,CharStr);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public final void onSuccess(Object data) {
                // Stops the load-more indicator before parsing, so it ends even if parsing throws.
                binding.srl.finishLoadMore(true);
                // The reply is read as a generic map; each nested value is then written back to
                // JSON and parsed again with a TypeToken, so it arrives as a HashMap or a list of
                // HashMaps rather than Gson's own map type.
                HashMap<String, Object> response = new Gson().fromJson((String) data, new LoadResponseToken().getType());
                // Both levels are looked up with the same key: the reply holds a map under it, and
                // that map holds the row list.
                HashMap<String, Object> data_item = new Gson().fromJson(new Gson().toJson(response.get(decryptKey())), new LoadDataToken().getType());
                ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(data_item.get(decryptKey())), new LoadItemsToken().getType());
                // Storing the page first lets the code below read its size after the rows have
                // been appended to items.
                setPendingItems(PlayListFragment.this, items);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // Appending to the existing list keeps earlier pages in place.
                getItems(PlayListFragment.this).addAll(getPendingItems(PlayListFragment.this));
                binding.rv.setItemViewCacheSize(getItems(PlayListFragment.this).size());
                // The start is computed after addAll, so it equals the old size: with 30 rows
                // shown and 30 new, rows 30 to 59 are announced. requireNonNull throws if no
                // refresh has installed an adapter yet.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getItems(PlayListFragment.this).size() - getPendingItems(PlayListFragment.this).size(), getPendingItems(PlayListFragment.this).size());
            }

            @Override
            public final void onFailure(Exception e) {
                // Reports the failed load to the layout and leaves items unchanged.
                binding.srl.finishLoadMore(false);
                page -= 30;
            }
        });
    }

    // Called by the refresh listener
    public static void refresh(PlayListFragment fragment, FragmentPlaylistBinding binding, RefreshLayout layout) {
        fragment.reloadFirstPage(binding, layout);
    }

    // Called by the load-more listener
    public static void loadMore(PlayListFragment fragment, FragmentPlaylistBinding binding, RefreshLayout layout) {
        fragment.loadNextPage(binding, layout);
    }

    /**
     * Static accessors that let the callbacks reach the fragment's private lists; the setters
     * replace the list reference instead of copying it.
     */
    public static ArrayList getItems(PlayListFragment the) {
        return the.items;
    }

    public static void setItems(PlayListFragment the, ArrayList items) {
        the.items = items;
    }

    public static ArrayList getPendingItems(PlayListFragment the) {
        return the.pendingItems;
    }

    public static void setPendingItems(PlayListFragment the, ArrayList pendingItems) {
        the.pendingItems = pendingItems;
    }
}
