package com.quaviren.dldp.pulltorefresh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more for a RecyclerView: when the list is scrolled to its last item, the wrapper's
 * "loading" row appears and the listener's onLoad runs once, until setLoadMoreFinish.
 */
public class SwipeToLoadHelper extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoad();
    }

    private final AdapterWrapper adapterWrapper;
    private LoadMoreListener listener;
    private boolean enabled = true;
    private boolean loading;

    public SwipeToLoadHelper(RecyclerView recyclerView, AdapterWrapper adapterWrapper) {
        this.adapterWrapper = adapterWrapper;
        recyclerView.addOnScrollListener(this);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void setSwipeToLoadEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoadMoreFinish() {
        loading = false;
        adapterWrapper.setFooterShown(false);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!enabled || loading || dy <= 0 || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last >= adapterWrapper.getItemCount() - 1) {
            loading = true;
            // the adapter may not change inside a scroll callback
            recyclerView.post(() -> {
                adapterWrapper.setFooterShown(true);
                if (listener != null) {
                    listener.onLoad();
                }
            });
        }
    }
}
