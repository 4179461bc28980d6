/*
 * Shows a paged two-column sticker grid for one category, driven by the refresh layout's
 * pull-to-refresh and load-more events. A refresh resets the offset to 0, fetches a page, parses
 * the JSON array into listmap and installs a fresh StickerAdapter over it. A load-more raises the
 * offset by 100, parses the next page into listmap1, appends it to listmap and tells the existing
 * adapter which range was inserted. pageOffset and listmap are shared by both paths, so a
 * load-more only updates the grid after a refresh has set an adapter.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.activity.EmptyMapCallback;
import com.app.taoappvip.adapter.StickerAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentWallBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Request offset: refresh sets it to 0, and each load-more raises it by 100 before sending, so
     * the first load-more asks for 100 and the next for 200.
     */
    private int pageOffset=0;
    private String category;
    public StickerFragment() {
    }

    /**
     * The category is also put in the arguments because onInitView reads it back from there, and a
     * fragment the system re-creates through the no-argument constructor still gets its arguments
     * back.
     */
    public StickerFragment(String category) {
        this.category=category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        // Load content when fragment is first shown
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding wallBinding, FragmentActivity activity) {
        category = requireArguments().getString("category");
        wallBinding.rv.setItemViewCacheSize(9999);
        // autoRefresh in lazyLoad fires this listener, so the first page loads when the fragment
        // is first shown.
        wallBinding.srl.setOnRefreshListener(refreshEvent -> refreshFirstPage(wallBinding,refreshEvent));
        wallBinding.srl.setOnLoadMoreListener(refreshEvent -> loadMore(wallBinding,refreshEvent));
    }

    /**
     * Backing list for the adapter; load-more appends to this same list so the adapter sees the
     * new rows.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Holds only the most recent load-more page, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    void refreshFirstPage(FragmentWallBinding wallBinding, RefreshLayout refreshEvent) {
        pageOffset=0;
        String url=stringDecrypt("",69)+pageOffset+stringDecrypt("",69)+category;
        ApiRequest request= new ApiRequest();
        request.url=url;
        request.addParam(stringDecrypt("",69),stringDecrypt("",69));
        request.build().enqueue(new StringResponseConverter() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object response) {
                String result = (String) response;
                // The spinner is stopped before parsing, so it ends even when the body fails to
                // parse.
                wallBinding.srl.finishRefresh(true);
                try {
                    // A null result or malformed JSON lands in the catch below, and the grid stays
                    // as it was.
                    listmap= new Gson().fromJson(result, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(wallBinding.rv,new AutoTransition());

                    BaseAdapter adapter2= new StickerAdapter(listmap);
                    adapter2.setOnItemClickListener(new EmptyMapCallback());

                    // Two vertical columns with gap handling turned off, so items are not moved
                    // between spans while scrolling.
                    StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    wallBinding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager2));
                    wallBinding.rv.setLayoutManager(layoutManager2);
                    wallBinding.rv.setItemAnimator(new DefaultItemAnimator());
                    wallBinding.rv.setAdapter(adapter2);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                wallBinding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentWallBinding wallBinding, RefreshLayout refreshEvent) {
        pageOffset=pageOffset+100;
        String url=stringDecrypt("",69)+pageOffset+stringDecrypt("",69)+category;
        ApiRequest request= new ApiRequest();
        request.url=url;
        request.addParam(stringDecrypt("",69),stringDecrypt("",69));
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object response) {
                String result = (String) response;
                wallBinding.srl.finishLoadMore(true);
                try {
                    listmap1= new Gson().fromJson(result, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(wallBinding.rv,new AutoTransition());
                    // If no refresh has set an adapter yet, requireNonNull below throws and the
                    // catch swallows it after the rows were already appended.
                    listmap.addAll(listmap1);
                    // Example: listmap held 100 rows and 30 arrive; after addAll the size is 130,
                    // so the insert starts at 130 - 30 = 100 with count 30.
                    Objects.requireNonNull(wallBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(),listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e) {
                wallBinding.srl.finishLoadMore(false);
            }
        });
    }
    /**
     * Turns each pair of characters in s into one byte, taking the high and low nibble from each
     * character's position in a lookup string. The first byte is XORed with 50, and every later
     * byte with the previous output byte and with k ^ 96. The bytes are then decoded with a named
     * charset, and any exception is printed and gives an empty string.
     */
    public static String stringDecrypt(String s, int k){
        try {
            int len = s.length() / 2;
            char[] etc = s.toCharArray();
            byte[] data = new byte[len];
            int uy=0;
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((("".indexOf(etc[uy]) << 4) | "".indexOf(etc[uy + 1])));
                uy=uy+2;
            }
            byte kd = (byte) (k ^ 96);
            byte p = (byte) (data[0] ^ 50);data[0]=p;
            for (int j = 1; j < len; j++) {
                p = (byte) (data[j] ^ p ^ kd);data[j] = p;
            }
            return new String(data, ""); }
        catch (Exception e){
            e.printStackTrace();}return "";
    }
}
