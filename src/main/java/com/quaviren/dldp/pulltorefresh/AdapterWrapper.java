/*
 * Wraps an existing adapter and presents its items followed by one extra footer row while
 * footerShown is true. The footer sits at the position equal to the inner item count. View types,
 * holder creation and binding go to the inner adapter, except for the footer, which is a centred
 * TextView built here. Of the inner adapter's notifications, only a full onChanged is passed on,
 * as a full refresh of the wrapper.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a "loading more" row after the items of a RecyclerView adapter; SwipeToLoadHelper shows
 * and hides it. The row spans the whole width of a grid.
 */
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Integer.MIN_VALUE as the footer's view type keeps it apart from the inner adapter's types,
     * as long as the inner adapter does not return that same value.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    private final Context context;
    private boolean footerShown;

    public AdapterWrapper(RecyclerView.Adapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
        // Only onChanged is overridden, so the inner adapter must call notifyDataSetChanged for
        // the wrapper to refresh. Range notifications reach the default observer methods, which do
        // nothing.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Refreshes only when the state actually changes, so repeated calls with the same value do
     * nothing.
     */
    void setFooterShown(boolean shown) {
        if (footerShown != shown) {
            footerShown = shown;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the inner count is the footer slot. It is only reachable while
        // footerShown, because otherwise getItemCount stops before it.
        return position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            footer.setText("正在加载...");
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's text is fixed when it is created, so only inner rows are bound, at the same
        // positions they have in the inner adapter.
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid the footer takes every span so it fills a whole row; with 3 spans it gets 3.
        // Every other item gets 1, and this replaces any lookup the grid already had.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
