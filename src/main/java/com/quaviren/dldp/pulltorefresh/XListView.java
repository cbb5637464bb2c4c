/*
 * Follows vertical finger movement in onTouchEvent and turns it into two gestures. At the top, a
 * downward drag grows a header that starts at zero height; on release, its height decides whether
 * onRefresh runs. At the end of the list, upward drag accumulates in pullUp, and a release past
 * the same threshold starts a load. refreshing and loading block a second trigger until the caller
 * ends them. The footer is attached on the first setAdapter call, so it sits after the items.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A pull-to-refresh list. Pulled down from its top far enough, the header says so and, let go,
 * calls onRefresh; pulled up at its end, or with a tap on the footer, it calls onLoadMore. Both
 * states last until stopRefresh / stopLoadMore.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger travel is divided by this, so the header grows more slowly than the drag: 90 px of
     * drag adds 50 px.
     */
    private static final float DRAG_RATE = 1.8f;

    private final LinearLayout header;
    private final TextView headerHint;
    private final TextView headerTime;
    private final TextView footer;
    /**
     * 60 dp in pixels, the header height or upward pull that a release must pass. On a density-2.0
     * screen it is 120 px, and the footer gets a quarter of it, 30 px, as top and bottom padding.
     */
    private final int triggerHeight;
    private IXListViewListener listener;
    private boolean refreshEnabled = true;
    private boolean loadEnabled;
    private boolean refreshing;
    private boolean loading;
    private boolean footerAdded;
    /**
     * Raw Y of the previous touch event. -1 means no gesture is under way, so the next move counts
     * as no movement.
     */
    private float lastY = -1;
    /**
     * Upward travel in px, accumulated while the last row is visible. It is reset on each down and
     * each release.
     */
    private int pullUp;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerTime = new TextView(context);
        headerTime.setVisibility(GONE);
        header.addView(headerHint);
        header.addView(headerTime);
        // The header starts collapsed at height 0; setHeaderHeight resizes it by editing these
        // params.
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header so it stays above the items.
        addHeaderView(header, null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, triggerHeight / 4, 0, triggerHeight / 4);
        footer.setText("查看更多");
        footer.setOnClickListener(v -> startLoadMore());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Added only once, with the first adapter, and hidden unless load-more is enabled.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footer, null, false);
            footer.setVisibility(loadEnabled ? VISIBLE : GONE);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        refreshEnabled = enable;
        if (!enable) {
            // Collapses any header that is still open when refresh is turned off.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
        // Along with the flag, this resets any load in progress and the footer text.
        loading = false;
        footer.setText("查看更多");
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        headerTime.setText("最后更新：" + time);
        headerTime.setVisibility(VISIBLE);
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no prior down, where lastY is -1, counts as no movement.
                float dy = lastY < 0 ? 0 : ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header only responds at the top and only when it is already open or being
                // pulled down, which lets an upward drag close it again.
                if (refreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (header.getLayoutParams().height > 0 || dy > 0)) {
                    // The new height is the old height plus the drag divided by the rate, never
                    // below 0; for example 40 plus a 36 px drag gives 60.
                    setHeaderHeight((int) Math.max(0, header.getLayoutParams().height + dy / DRAG_RATE));
                    headerHint.setText(header.getLayoutParams().height > triggerHeight ? "松开刷新数据" : "下拉刷新");
                    // Consuming the event keeps the list from scrolling while the header is
                    // dragged.
                    return true;
                }
                if (loadEnabled && !loading && getLastVisiblePosition() == getCount() - 1 && dy < 0) {
                    // dy is negative when moving up, so subtracting it adds the upward distance.
                    pullUp -= dy;
                    footer.setText(pullUp > triggerHeight ? "松开载入更多" : "查看更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (refreshEnabled && !refreshing && header.getLayoutParams().height > triggerHeight) {
                    refreshing = true;
                    // While refreshing, the header stays open at exactly the trigger height until
                    // stopRefresh is called.
                    setHeaderHeight(triggerHeight);
                    headerHint.setText("正在刷新...");
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    // A short pull snaps the header shut; during a refresh it is left as it is.
                    setHeaderHeight(0);
                }
                // startLoadMore checks loadEnabled and loading itself, so this starts a load only
                // when both allow it.
                if (pullUp > triggerHeight) {
                    startLoadMore();
                }
                pullUp = 0;
                break;
        }
        // Every event except a header drag still reaches ListView, for normal scrolling and
        // clicks.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        // Shared by the footer tap and the pull-up release; while a load is in progress, both are
        // ignored.
        if (loadEnabled && !loading) {
            loading = true;
            footer.setText("正在加载...");
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = height;
        // requestLayout makes the new height take effect on the next layout pass.
        header.requestLayout();
    }
}
