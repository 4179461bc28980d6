/*
 * Generic RecyclerView adapter whose subclasses describe rows only through a view-binding class
 * and a bind method. onCreateViewHolder inflates the binding class a subclass names and records
 * the parent's context. onBindViewHolder calls the subclass's onBindView, then attaches the
 * optional click and long-click listeners, which look up the item by its current position. The
 * data list is shared, not copied. The add and remove helpers notify RecyclerView themselves;
 * setData does not, so refresh or refreshData must follow it.
 */
package com.app.taoappvip.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.utils.ViewBindingInflater;

import java.util.ArrayList;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public ArrayList<T> data;

    /**
     * Null until the first view holder is created, so methods that use it before then have no
     * context.
     */
    public Context context;

    private AdapterClickListener<T> onItemClickListener;

    private AdapterClickListener<T> onLongItemClickListener;

    public BaseAdapter() {
        this(new ArrayList<>());
    }

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T item);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    @Override
    public int getItemViewType(int position) {
        // Hands the item at position to the subclass's typed overload.
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The subclass names the binding class, ViewBindingInflater builds it against parent, and
        // the holder keeps the binding for onBindView.
        return new ViewHolder(ViewBindingInflater.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindView(holder.binding, data.get(position), position, holder.getItemViewType(), data);
        // Listeners are attached after onBindView, so they replace any click listener the subclass
        // set on the row's root view. A listener registered after rows are bound applies only to
        // rows bound later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> click(onItemClickListener, v, holder));
        }
        if (onLongItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                click(onLongItemClickListener, v, holder);
                return true;
            });
        }
    }

    private void click(AdapterClickListener<T> listener, View view, ViewHolder holder) {
        // Read when clicked, not when bound, so the lookup reflects moves and removals since
        // binding.
        int position = holder.getBindingAdapterPosition();
        listener.onItemClick(view, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(AdapterClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(AdapterClickListener<T> listener) {
        onLongItemClickListener = listener;
    }

    public void addData(T item) {
        data.add(item);
        // After the add, the new item's index is size - 1.
        notifyItemInserted(data.size() - 1);
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound because onBindView receives their positions.
        // Example: removing position 2 of 5 leaves size 4 and rebinds positions 2 and 3.
        notifyItemRangeChanged(position, data.size() - position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeDataAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(ArrayList<T> data) {
        // Swaps the list without telling RecyclerView; call refresh afterwards, as refreshData
        // does.
        this.data = data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshData(ArrayList<T> data) {
        setData(data);
        refresh();
    }

    public ArrayList<T> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    /** Items start..end take the whole row of the grid. */
    public void setFullSpan(GridLayoutManager manager, int start, int end) {
        manager.setSpanSizeLookup(new RangeFullSpanLookup(manager, start, end));
    }

    /** The items at these positions take the whole row of the grid. */
    public void setFullSpan(GridLayoutManager manager, int[] positions) {
        manager.setSpanSizeLookup(new PositionsFullSpanLookup(manager, positions));
    }

    public interface AdapterClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
