// Stand-in for SmartRefreshLayout 1.x (not served; the 2.x kernel is): the 1.x RefreshLayout that the
// old listeners receive; the 2.x SmartRefreshLayout's own methods fulfil it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int delayed);

    com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore();

    com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int delayed);
}
