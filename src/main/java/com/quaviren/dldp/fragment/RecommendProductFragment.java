/*
 * Lists recommended products in a two-column grid with pull-to-refresh and paging. initView builds
 * the adapter over recommend_list, sets up the refresh and load-more listeners, and loads page 1.
 * getRecommendList fetches a page and either replaces the list on refresh or appends to it, then
 * updates has_next and whether the footer can load more. pagee tracks the last loaded page and is
 * rolled back when a load-more fails. Item taps open the product detail, and btn_go_proList opens
 * the full product list.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.RecommendProListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品列表
 */
public class RecommendProductFragment extends BaseFragment2 {
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv)
    RecyclerView rvRecommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;

    private static final String TAG = "RecProFragment";

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recommend_prolist;
    }

    private ProductController controller;
    private RecommendProListRvAdap adap;
    /**
     * Passed to the adapter when it is built and filled only by getRecommendList. The click
     * handlers index into it by adapter position.
     */
    private List<ProductListBean> recommend_list;
    /**
     * Stays true until a response reports no next page. After that, load-more shows a toast and
     * closes the footer without a request.
     */
    private boolean has_next = true;
    private int pagee = 1;

    @Override
    public void initView() {
        webviewTitleLeftLin.setVisibility(View.GONE);
        webviewTitleText.setText("推荐商品");

        controller = new ProductController();
        recommend_list = new ArrayList<>();
        adap = new RecommendProListRvAdap(getContext(), recommend_list, display);
        rvRecommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRecommendList.setAdapter(adap);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1, and the pagee field is reset only when that
                // request succeeds.
                getRecommendList(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (has_next) {
                    // pagee holds the last loaded page, so request the next one
                    getRecommendList(++pagee, false);
                } else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
        adap.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View v, int pos) {
                // Returns early when a tap comes before any data has loaded or after a refresh has
                // cleared the list.
                if (recommend_list == null || recommend_list.size() <= 0) {
                    return;
                }
                // The third argument to goProDetail is always an empty string here, in both
                // handlers.
                display.goProDetail(recommend_list.get(pos).getProduct_id(), recommend_list.get(pos).getName(), "");
            }

            @Override
            public void btn1Click(View v, int pos) {
                if (recommend_list == null || recommend_list.size() <= 0) {
                    return;
                }
                display.goProDetail(recommend_list.get(pos).getProduct_id(), recommend_list.get(pos).getName(), "");
            }
        });

        getRecommendList(1, true);
    }

    /**
     * The pagee parameter shadows the field; the field itself changes only on refresh, in
     * onLoadMore, or when a load-more fails. Example: after pages 1 and 2 are loaded the field is 2, and the next load-more
     * requests 3.
     */
    private void getRecommendList(int pagee, final boolean isRefresh) {
        controller.getRecommendList(pagee, new IServiece.IProList() {
            @Override
            public void onSuccess(ProList proList) {
                // The clear runs before the null and empty checks below, so a successful refresh
                // that returns nothing still empties the grid.
                if (isRefresh) {
                    RecommendProductFragment.this.pagee = 1;
                    recommend_list.clear();
                    adap.notifyDataSetChanged();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if (proList == null) {
                    return;
                }
                has_next = proList.isNext_page();
                // Turning load-more off when there is no next page stops the footer from starting
                // further requests.
                smartRefresh.setEnableLoadMore(has_next);
                if (proList.getProduct_list() == null || proList.getProduct_list().size() <= 0) {
                    return;
                }
                recommend_list.addAll(proList.getProduct_list());
                adap.setList(recommend_list);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. If the field is 2, load-more requests 3 and fails, the field
                    // goes back to 2, and the next attempt asks for 3 again.
                    RecommendProductFragment.this.pagee--;
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Bound to btn_go_proList and opens the full product list through display.
     */
    @OnClick(R.id.btn_go_proList)
    public void onViewClicked() {
        display.goProlist();
    }
}
