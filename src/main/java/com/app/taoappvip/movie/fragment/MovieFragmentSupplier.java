/*
 * Uses one pair of fields two ways: get applies the stored function to the stored value, while
 * onLoadMore treats the same fields as a MovieSearchFragment and its binding and asks it for the
 * next page.
 */
package com.app.taoappvip.movie.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;

import org.apache.commons.lang3.Functions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;



public final class MovieFragmentSupplier implements OnLoadMoreListener, Functions.FailableSupplier {
    public final Object composer;

    public final Object function;

    @Override
    public Object get() {
        // Functions.apply rethrows any checked exception from the function unchecked.
        return Functions.apply((Functions.FailableFunction) this.function, this.composer);
    }
    public MovieFragmentSupplier(Object function, Object composer) {
        this.function = function;
        this.composer = composer;
    }

    /**
     * The casts need function to be a MovieSearchFragment and composer a FragmentMovieBinding;
     * otherwise this throws ClassCastException.
     */
    @Override
    public void onLoadMore(RefreshLayout loadCallback) {
        ((MovieSearchFragment) this.function).loadNextPageInternal((FragmentMovieBinding) this.composer, loadCallback);
    }
}
