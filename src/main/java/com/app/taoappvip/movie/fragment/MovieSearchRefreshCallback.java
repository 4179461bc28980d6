/*
 * Handles a search reply for MovieSearchFragment in the same way as MovieRefreshCallback, with a
 * few differences. The grid has two columns, and the adapter is MovieOneAdapter with clicks going
 * to ActivityItemDispatcher (selector 4). The refresh is ended on the binding's root view.
 * NullPointerException is caught as well, so a reply without the expected structure is only
 * logged.
 */
package com.app.taoappvip.movie.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.app.taoappvip.activity.ActivityItemDispatcher;
import com.app.taoappvip.adapter.MovieOneAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MovieSearchRefreshCallback extends StringResponseConverter {
    public final MovieSearchFragment fragment;
    final FragmentMovieBinding binding;

    public MovieSearchRefreshCallback(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Character pairs become bytes, then an XOR chain with this class's own seed and mask is
     * undone left to right; errors give an empty string.
     */
    public static String decodeKey(String s) {
        try {
            int i13 = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bt = new byte[i13];
            for (int i1 = 0; i1 < i13; i1++) {
                int narray = "".indexOf(chars[i1 * 2]) << 4 | "".indexOf(chars[i1 * 2 + 1]);
                bt[i1] = (byte) narray;
            }
            byte b2 = (byte) 23;
            byte b1 = (byte) (bt[0] ^ 0x15);
            bt[0] = b1;
            for (int i1 = 1; i1 < i13; i1++) {
                byte nbyte = (byte) (b1 ^ bt[i1] ^ b2);
                bt[i1] = nbyte;
                b1 = nbyte;
            }
            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object success) {
        String result = (String) success;
        //loadFinish
        binding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> rmap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The value is re-serialised and parsed again so its elements become
            // HashMap<String,Object>; the fragment's listmap is replaced, and the adapter shares
            // the new instance.
            fragment.listmap = new Gson().fromJson(new Gson().toJson(rmap.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // Two vertical columns, set again on each successful reply before the adapter is
            // attached.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.rv.setLayoutManager(layoutManager);
            BaseAdapter adapter = new MovieOneAdapter(fragment.listmap);
            adapter.setOnItemClickListener(new ActivityItemDispatcher(this, 4));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Exception error) {
        // Ends the refresh as failed; the current results are kept.
        binding.getRoot().finishRefresh(false);
    }
}
