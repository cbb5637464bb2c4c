/*
 * Lists products from one list request and lets the keyword box narrow them. initGui builds the
 * adapter over the products field, initData calls load once, and the search button calls load
 * again. Each load sends the list URL, the GET_ID extra and the current box text, then replaces
 * the whole list with the answer. Taps index straight into products, which is the same list the
 * adapter shows.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ProListHomeAdap;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.buy.BuyUtils;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a category (GET_ID, titled with its name GET_KEY; IS_FENZU marks a group link),
 * or all products when none is given (goods/product_list). The keyword box searches within them.
 * A product opens its detail; its cart button opens the buy sheet.
 */
public class ClassifyDetailsActivity extends BABaseActivity {
    /**
     * Shared with the adapter: load clears and refills this list in place, and item taps read it
     * by position, so it must stay the adapter's list.
     */
    private final List<GetProductListBean.ErrMsgBean.ProductListBean> products = new ArrayList<>();
    private ProListHomeAdap adapter;
    private EditText search;
    private TextView empty;

    /**
     * The endpoint load sends to; here it is the general product list.
     */
    protected String getListUrl() {
        return ServiceUrlManager.get_product_list;
    }

    /**
     * Text put into the search box before the first load, so it becomes the first request's
     * keyword; empty here.
     */
    protected String getKeyword() {
        return "";
    }

    /**
     * Falls back to the fixed list title when GET_KEY is missing or empty; for example, no extra
     * gives the default title and "Shoes" gives Shoes.
     */
    protected String getScreenTitle() {
        String name = getIntent().getStringExtra("GET_KEY");
        return name == null || name.isEmpty() ? "商品列表" : name;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_classify_details;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(getScreenTitle());
        search = findViewById(R.id.et_search);
        search.setText(getKeyword());
        empty = findViewById(R.id.tv_empty);
        RecyclerView rv = findViewById(R.id.rv_products);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProListHomeAdap(products, this, display);
        adapter.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Opens the product detail with an empty third argument, the slot where the live
                // screens pass their live id.
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), "");
            }

            @Override
            public void btn1Click(View view, int position) {
                new BuyUtils().getBuyProductMsg(ClassifyDetailsActivity.this, true, products.get(position).getProduct_id());
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.btn_search).setOnClickListener(v -> load());
    }

    @Override
    protected void initData() {
        load();
    }

    /**
     * Reads search and adapter, which initGui sets, so it must not run before initGui. A failed
     * request only shows a toast and leaves the previous list and empty view unchanged.
     */
    private void load() {
        new ProductController().getProductList(getListUrl(), getIntent().getStringExtra("GET_ID"), search.getText().toString(),
                new ProductController.IProductPage() {
                    @Override
                    public void onSuccess(GetProductListBean.ErrMsgBean page) {
                        // Cleared first so a new keyword replaces the rows instead of appending; a
                        // null page or null list leaves it empty and shows the empty view.
                        products.clear();
                        if (page != null && page.getProduct_list() != null) products.addAll(page.getProduct_list());
                        adapter.setList(products, 1);
                        empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
    }
}
