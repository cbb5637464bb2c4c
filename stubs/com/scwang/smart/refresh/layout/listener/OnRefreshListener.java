// Stand-in for SmartRefreshLayout 2.x (the served kernel is built on the support library): pull-to-refresh callback.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
