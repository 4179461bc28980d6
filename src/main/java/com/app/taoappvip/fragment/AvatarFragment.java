/*
 * Shows one avatar category as a three-column grid that is filled page by page from a network
 * request. A pull-down refresh resets the page to zero and rebuilds the adapter on a fresh list,
 * and a load-more increments the page and appends to the same list. AvatarListCallback carries a
 * flag that tells it which of the two cases it is finishing. The callback stops the matching
 * spinner before parsing, so the indicator always ends whether or not the reply parses. It also
 * rolls the page counter back when a load-more fails.
 */
package com.app.taoappvip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.taoappvip.activity.MultiActionCallback;
import com.app.taoappvip.adapter.AvatarAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentAvatarBinding;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

/** One avatar category of AvatarActivity: a paged grid; a tapped avatar opens AvatarDetailsActivity. */
public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    /**
     * The adapter is built on this same list object; after the first page it is only grown in
     * place, so the adapter sees new items without being rebuilt.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final String category;
    /**
     * Zero-based page index sent at the end of the URL; refresh sets it to 0, handleLoad
     * increments it before requesting, and a failed load-more decrements it, so the same page is
     * asked for again next time.
     */
    private int page = 0;

    public AvatarFragment(String category) {
        this.category = category;
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, so the first page is
        // requested when lazyLoad runs.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding avatarBinding, FragmentActivity activity) {
        // A cache this large keeps bound item views around instead of rebinding them as they
        // scroll back into view.
        avatarBinding.rv.setItemViewCacheSize(9999);
        avatarBinding.srl.setOnRefreshListener(new DrmErrorSupplier(this, avatarBinding));
        avatarBinding.srl.setOnLoadMoreListener(layout -> handleLoad(this, avatarBinding, layout));
    }

    /** Loads the first page again. */
    public static void refresh(AvatarFragment fragment, FragmentAvatarBinding avatarBinding, RefreshLayout layout) {
        fragment.page = 0;
        fragment.request(new AvatarListCallback(fragment, avatarBinding, true));
    }

    /** Appends the next page. */
    public static void handleLoad(AvatarFragment fragment, FragmentAvatarBinding avatarBinding, RefreshLayout layout) {
        fragment.page++;
        fragment.request(new AvatarListCallback(fragment, avatarBinding, false));
    }

    private void request(AvatarListCallback callback) {
        ApiRequest request = ApiRequest.withUserAgent(context);
        // The category and then the page number each follow a prefix from decryptString; for
        // example, the third page of a category ends in "2".
        request.url = AvatarListCallback.decryptString("") + category + AvatarListCallback.decryptString("") + page;
        request.build().enqueue(callback);
    }

    /** A page of avatars: the first one replaces the list, later ones are appended. */
    public static final class AvatarListCallback extends StringResponseConverter {
        public final AvatarFragment fragment;
        private final FragmentAvatarBinding binding;
        private final boolean first;

        AvatarListCallback(AvatarFragment fragment, FragmentAvatarBinding binding, boolean first) {
            this.fragment = fragment;
            this.binding = binding;
            this.first = first;
        }

        /** The piece's decoder is not in the sources: its strings stay hidden. */
        public static String decryptString(String hex) {
            return "";
        }

        @Override
        public void onSuccess(Object body) {
            // The spinner is stopped before parsing, so it ends even when the body fails to parse.
            if (first) {
                binding.srl.finishRefresh(true);
            } else {
                binding.srl.finishLoadMore(true);
            }
            try {
                HashMap<String, Object> map = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>(){}.getType());
                // The value under the list key is written back to JSON and read again as a list of
                // maps; when that value is absent the parse gives null, and on a later page addAll
                // then throws a NullPointerException that the catch below swallows.
                ArrayList<HashMap<String, Object>> page = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                if (first) {
                    fragment.listmap = page;
                    BaseAdapter adapter = new AvatarAdapter(fragment.listmap);
                    adapter.setOnItemClickListener(new MultiActionCallback(this, 2));
                    // A new three-column grid manager and adapter are installed on every refresh,
                    // so a refresh replaces whatever the grid showed before.
                    binding.rv.setLayoutManager(new GridLayoutManager(fragment.context, 3));
                    binding.rv.setAdapter(adapter);
                } else {
                    fragment.listmap.addAll(page);
                    // Example: with 20 items already shown and a page of 10, the list grows to 30
                    // and the range inserted starts at 30 - 10 = 20 and has 10 items.
                    binding.rv.getAdapter().notifyItemRangeInserted(fragment.listmap.size() - page.size(), page.size());
                }
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Exception e) {
            if (first) {
                binding.srl.finishRefresh(false);
            } else {
                // Undoes the increment done in handleLoad, so the page that failed is the one
                // requested on the next load-more.
                fragment.page--;
                binding.srl.finishLoadMore(false);
            }
        }
    }
}
