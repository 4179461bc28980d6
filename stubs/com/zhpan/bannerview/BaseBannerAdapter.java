// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link BannerViewPager}: subclasses give the page layout and fill each page. With
 * more than one item the pages repeat, so the pager can keep scrolling in one direction.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the data repeats when looping. */
    static final int LOOP_COPIES = 1000;

    private final List<T> data = new ArrayList<>();

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    int getListSize() {
        return data.size();
    }

    boolean isLooping() {
        return data.size() > 1;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires pages that fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int size = data.size();
        int real = position % size;
        bindData(holder, data.get(real), real, size);
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_COPIES : data.size();
    }
}
