/*
 * The board name is put in the arguments so it survives recreation through the empty constructor.
 * onInitView reads it back and sets HotSearchPermissionCallback as the refresh listener, and
 * lazyLoad starts a refresh. refreshSearchResults requests address plus the board, ends the
 * refresh when the answer comes, and shows the parsed entries through HotSearchAdapter.
 */
package com.app.taoappvip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.adapter.HotSearchAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentHotSearchBinding;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

/** One board of trending searches: its entries with their heat, reloaded by pulling down. */
public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {
    /** The boards' address; a hidden string, not in these sources. */
    static String address = "";
    private String board;

    /**
     * Used by the system when recreating the fragment; board then comes back only through the
     * restored arguments.
     */
    public HotSearchFragment() {
    }

    public HotSearchFragment(String board) {
        this.board = board;
        Bundle arguments = new Bundle();
        arguments.putString("board", board);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding binding, FragmentActivity context) {
        // requireArguments throws for a fragment made without arguments.
        board = requireArguments().getString("board");
        binding.srl.setOnRefreshListener(new HotSearchPermissionCallback(this, binding));
    }

    @Override
    public void lazyLoad() {
        // Loading starts through the refresh listener, the same path as a manual pull.
        binding.srl.autoRefresh();
    }

    public static void refreshSearchResults(HotSearchFragment fragment, FragmentHotSearchBinding binding, RefreshLayout event) {
        ApiRequest request = ApiRequest.withUserAgent(fragment.context);
        // The board name is appended to the address as it is.
        request.url = address + fragment.board;
        request.build().enqueue(new StringResponseConverter() {
            @Override
            public void onSuccess(Object body) {
                // Ended as successful before parsing, so bad JSON still stops the spinner and
                // keeps the old list.
                binding.srl.finishRefresh(true);
                try {
                    ArrayList<HashMap<String, Object>> entries = new Gson().fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    binding.rv.setAdapter(new HotSearchAdapter(entries));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }
}
