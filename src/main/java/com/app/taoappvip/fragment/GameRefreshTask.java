package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;

import java.util.Objects;

public final class GameRefreshTask implements Runnable {
    public GameRefreshTask(GameLoadMoreCallback owner, FragmentMovieBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Reports the appended tail as inserted: with a list of 30 and a batch of 10, items 20
        // through 29 are new. This relies on the batch already having been added to the main
        // list.
        Objects.requireNonNull(binding.rv.getAdapter())
               .notifyItemRangeInserted(GameFragment.getListmap(owner.fragment).size() - GameFragment.getMorelistmap(owner.fragment).size(), GameFragment.getMorelistmap(owner.fragment).size());
    }

    public final GameLoadMoreCallback owner;
    public final FragmentMovieBinding binding;
}
