/*
 * Shows the new-user product list in a RecyclerView that loads more items as the user scrolls to
 * its end. Products are kept in proList and shown by NewSpecialAdap, which sits inside an
 * AdapterWrapper. SwipeToLoadHelper calls loadMore, which asks NewGuideController for the next
 * page. Each reply picks a two-column grid or a single-column list from show_type, updates
 * hasNextPage, and either appends the items or, on refresh, replaces them. Tapping an item opens
 * ProductDetailsActivity with its id and name; the back button finishes the activity.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.NewSpecialAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.pulltorefresh.AdapterWrapper;
import com.quaviren.dldp.pulltorefresh.SwipeToLoadHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.GradientTextView;

import java.util.ArrayList;
import java.util.List;

public class NewEnjoyActivity extends BABaseActivity {
    @BindView(R.id.tv_slogan)
    GradientTextView tv_slogan;
    @BindView(R.id.rv_newer_product)
    RecyclerView rvNewerProduct;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private SwipeToLoadHelper helper;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    private NewSpecialAdap adapter;
    private AdapterWrapper adapterWrapper;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private NewGuideController controller;
    private int page = 1;
    private boolean hasNextPage = true;
    private List<ProductListBean> proList;



    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_enjoy;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        tvBarTitle.setText("新人专享");
        tv_slogan.setGradientColor(getResources().getColor(R.color.newer_color), getResources().getColor(R.color.newer_color2));
        // Pull-to-refresh starts disabled, and nothing in this class turns it back on.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initAction() {
        controller = new NewGuideController();
        proList = new ArrayList<>();
        adapter = new NewSpecialAdap(proList,this);
        // Both layout managers are kept so that each reply can swap between them according to
        // show_type.
        gridLayoutManager = new GridLayoutManager(this,2);
        linearLayoutManager = new LinearLayoutManager(this);
        rvNewerProduct.setLayoutManager(gridLayoutManager);

        // SwipeToLoadHelper is built on the wrapper, and each reply calls notifyDataSetChanged on
        // the wrapper rather than on the plain adapter.
        adapterWrapper = new AdapterWrapper(adapter,this);
        helper = new SwipeToLoadHelper(rvNewerProduct,adapterWrapper);
        // the RecyclerView gets the wrapper, not the plain adapter
        rvNewerProduct.setAdapter(adapterWrapper);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        helper.setLoadMoreListener(new SwipeToLoadHelper.LoadMoreListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        adapter.setItemClick(new ItemClick() {
            public void itemClick(View v, int pos) {
                // pos indexes proList. The guard skips clicks while the list is empty or null.
                if (proList != null && proList.size() > 0) {
                    ProductListBean product =  proList.get(pos);
                    goProductDetail(product);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getSpecialList(1,false);
    }

    private void goProductDetail(ProductListBean product) {
        // A null product does nothing.
        if (product != null) {
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID",product.getProduct_id());
            intent.putExtra("PRODUCT_NAME", product.getName());
            startActivity(intent);
        }
    }
    private void refresh() {
        // getSpecialList only sends the request, so the spinner is hidden and load-more is turned
        // back on right away, before the reply arrives.
        helper.setSwipeToLoadEnabled(false);
        getSpecialList(1,true);
        swipeRefreshLayout.setRefreshing(false);
        helper.setSwipeToLoadEnabled(true);
    }

    private void loadMore() {
        // page holds the last requested page, so ++page asks for the next one. For example, after
        // the first load page is 1 and this requests page 2.
        if (hasNextPage) {
            swipeRefreshLayout.setEnabled(false);
            getSpecialList(++page,false);
        }else {
            // No request is sent; only the helper's loading state is ended.
            helper.setLoadMoreFinish();
        }
    }

    /**
     * The parameter page shadows the field, so the callbacks read the requested page, and the
     * failure path writes the field through NewEnjoyActivity.this.
     */
    private void getSpecialList(int page, boolean isRefresh) {
        showProgressDialog();
        controller.getNewSpecial(page, new IServiece.INewSpecial() {
            @Override
            public void onSuccess(NewSpecial newSpecial) {
                // A refresh replaces the items; any other reply appends to them.
                if (isRefresh) {
                    proList.clear();
                }
                // show_type 0 gives a two-column grid and any other value a single-column list.
                // The latest reply decides the layout for every item already shown.
                int showType = newSpecial.getShow_type();
                if (showType == 0) {
                    rvNewerProduct.setLayoutManager(gridLayoutManager);
                }else{
                    rvNewerProduct.setLayoutManager(linearLayoutManager);
                }

                hasNextPage = newSpecial.isNext_page();


                proList.addAll(newSpecial.getProduct_list());

                adapter.setList(proList,showType);

                // Only load-more requests, where page is greater than 1, end the helper's loading
                // state.
                if (page > 1) {
                    helper.setLoadMoreFinish();
                }
                hideProgressDialog();
                // The wrapper is the RecyclerView's adapter, so it is the one notified.
                adapterWrapper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
                // Rolls the field back so the failed page is retried. For example, a failed
                // request for page 3 leaves page at 2, and the next loadMore asks for page 3
                // again.
                if (page > 1) {
                    NewEnjoyActivity.this.page = page - 1;
                    helper.setLoadMoreFinish();
                }
                ToastTools.showShort(errorMsg);
            }
        });
    }

    @OnClick(R.id.btn_bar_back)
    public void onViewClicked() {
        finish();
    }
}
