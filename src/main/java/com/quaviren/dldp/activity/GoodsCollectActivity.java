/*
 * Shows the user's collected products in a two-column grid, paged through a SmartRefreshLayout. A
 * pull-down, autoRefresh() in initData() or Refresh() resets the page to 1, clears mDatas and
 * calls getCollectInfo(). A pull-up increments page before calling it, and each successful reply
 * appends its products to mDatas. Tapping an item opens its detail, and the sheet icon passes the
 * product id to BuyUtils. A long press posts the product to the not-like endpoint, whose success
 * triggers a reload from page 1.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GoodsCollectAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.buy.BuyUtils;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private PublicController controller;
    private GoodsCollectAdapter collectAdapter;
    /**
     * Page number sent to getCollect. It starts at 1, is incremented by onLoadMore and is rolled
     * back when a request fails.
     */
    private int page = 1;
    private boolean next_page;
    /**
     * Backing list given to the adapter. Click positions index into it, and the reload paths clear
     * it before fetching.
     */
    private List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    private BuyUtils buyUtils;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect_goods;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        webview_title_text.setText(getString(R.string.personal_center_wodeshoucang));
        initRev();
        initRefresh();
    }

    private void initRefresh() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));

        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }


    private void initRev() {
        buyUtils = new BuyUtils();
        // Two columns per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        collectAdapter = new GoodsCollectAdapter(R.layout.item_collect_goods, mDatas);
        recyclerview.setAdapter(collectAdapter);
        // Only views registered here trigger onItemChildClick, so the iv_sheet check below matches
        // this registration.
        collectAdapter.addChildClickViewIds(R.id.iv_sheet);
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                try {
                    // Any exception, such as a stale position, is caught and printed rather than
                    // crashing the click.
                    CollectBean.ProductListBean productBean = mDatas.get(position);
                    if (view.getId() == R.id.iv_sheet) {
                        buyUtils.getBuyProductMsg(GoodsCollectActivity.this, true, productBean.getProduct_id());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // A long press sends the product to the not-like endpoint. Returning true reports the
        // long press as consumed.
        collectAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CollectBean.ProductListBean productBean = mDatas.get(position);
                getNotLikeMsg(productBean.getProduct_id());
                return true;
            }
        });
        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    CollectBean.ProductListBean productBean = mDatas.get(position);
                    // Passes the product id, its name and an empty third argument to
                    // display.goProDetail.
                    display.goProDetail(productBean.getProduct_id(), productBean.getName(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts dataid, type "1" and the current Constant.StoreId. The reply's err_code then picks the
     * follow-up action.
     */
    public void getNotLikeMsg(String product_id) {

        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("dataid", product_id + "");
        params.addBodyParameter("type", "1");
        params.addBodyParameter("store_id", Constant.StoreId);

        APPRestClient client = new APPRestClient();
        HttpUtils httpUtils = client.getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PRODUCT_NOT_LIKE, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The body is parsed only when it contains "err_code". Other bodies just hide the
                // dialog.
                if (responseInfo.result.contains("err_code")) {
                    JsonParser parser = new JsonParser();//创建解析器
                    JsonObject object = parser.parse(responseInfo.result).getAsJsonObject(); //创建JsonObject对象
                    if (object.has("err_code")) {
                        JsonElement errcode = object.get("err_code");

                        // err_code "0" shows err_msg and reloads the list from page 1 through
                        // Refresh().
                        if (errcode.getAsString().equals("0")) {
                            ToastTools.showShort(object.get("err_msg").getAsString());
                            Refresh();
                        } else if (errcode.getAsString().equals("30001")) {
                            // For 30001, err_dom "2" opens MainActivity with err_msg as SHOP_ID.
                            // err_dom "1" stores err_msg as the new store id and sends the same
                            // request again with it.
                            if (object.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", object.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (object.get("err_dom").getAsString().equals("1")) {
                                Constant.StoreId = object.get("err_msg").getAsString();
                                getNotLikeMsg(product_id);
                            }
                        } else if (errcode.getAsString().equals("10000")) {

                            display.goLogin();
                            activity.finish();
                        }
                    }
                }
                hideProgressDialog();
            }


            @Override
            public void onFailure(HttpException e, String s) {

                hideProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean uploading) {
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh() starts the first load through onRefresh(), which uses controller, so
        // controller must exist before this call.
        controller = new PublicController();
        smartrefreshlayout.autoRefresh();

    }

    /**
     * Fetches the current page and appends its products to mDatas. It does not clear the list;
     * callers clear it when starting over.
     */
    private void getCollectInfo() {
        controller.getCollect(page, new IServiece.ICollcet() {
            @Override
            public void onSuccess(CollectBean collectBean) {
                try {
                    // Load-more is enabled only while the server reports a further page, so the
                    // last page stops further pull-ups.
                    next_page = collectBean.isNext_page();
                    if (next_page) {
                        smartrefreshlayout.setEnableLoadMore(true);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(false);
                    }
                    for (CollectBean.ProductListBean data : collectBean.getProduct_list()) {
                        mDatas.add(data);
                    }
                    collectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure() {
                // Undoes the increment from onLoadMore so the next pull-up asks for the same page.
                // For example, page 3 fails, page drops to 2, and the next load-more asks for 3
                // again. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset and clear happen before the request, so the first reply fills an empty grid.
        page = 1;
        mDatas.clear();
        collectAdapter.notifyDataSetChanged();
        getCollectInfo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getCollectInfo();
    }

    /**
     * Same steps as onRefresh() but needs no RefreshLayout argument. It is called after a
     * successful not-like request.
     */
    public void Refresh() {
        page = 1;
        mDatas.clear();
        collectAdapter.notifyDataSetChanged();
        getCollectInfo();
    }

}
