/*
 * Lists one store's wholesale products, reusing the promo list layout with its tabs hidden.
 * initData requests the list through PromoController with the store id from the intent. The
 * callback refills the shared products list, refreshes the adapter and toggles the empty text. The
 * adapter binds each product into the shop's row layout, and a row click reads the same list by
 * position to open that product's details.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ListRowAdapter;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PromoController;
import com.quaviren.dldp.entity.WholesaleListBean;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's wholesale products (wholesale_store_id_TAG; goods/store_wholesale_list) in the shop's
 * product rows, at the wholesale price; a row opens the product's details.
 */
public class WholesaleListActivity extends BABaseActivity {
    /**
     * This is the intent extra key under which callers pass the store id.
     */
    public static final String wholesale_store_id_TAG = "wholesale_store_id";
    /**
     * Shared by the adapter and the click handler; it is refilled in place on each successful load
     * and never reassigned.
     */
    private final List<GetProductListBean.ErrMsgBean.ProductListBean> products = new ArrayList<>();
    private ListRowAdapter<GetProductListBean.ErrMsgBean.ProductListBean> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promo_list;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("批发商品");
        // This layout also carries the tab bar used for the group buy lists, and a single store's
        // list has no tabs, so the bar is hidden.
        findViewById(R.id.ll_promo_tabs).setVisibility(View.GONE);
        adapter = new ListRowAdapter<GetProductListBean.ErrMsgBean.ProductListBean>(this, products, R.layout.jb_item_main_commodity_hor) {
            @Override
            protected void bind(View row, int position, GetProductListBean.ErrMsgBean.ProductListBean item) {
                Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .into((ImageView) row.findViewById(R.id.classify_details_list_adapter_left_icon));
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_first_text)).setText(item.getName());
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_second_text)).setText("批发价 ¥" + item.getPrice());
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_third_text)).setText(getString(R.string.adapter_xiaoliang) + item.getSigned_num());
                row.findViewById(R.id.tv_share).setVisibility(View.GONE);
                row.findViewById(R.id.btn_add_card1).setVisibility(View.GONE);
            }
        };
        ListView list = findViewById(R.id.lv_promo_list);
        list.setAdapter(adapter);
        // The position indexes products, which matches the rows shown only because the adapter
        // reads this same list.
        list.setOnItemClickListener((parent, view, position, id) ->
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), ""));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new PromoController().wholesaleList(getIntent().getStringExtra(wholesale_store_id_TAG), new IServiece.IWholeList() {
            @Override
            public void onSuccess(WholesaleListBean w) {
                products.clear();
                // A null product list is treated as empty, so the empty text shows.
                if (w.getProduct_list() != null) products.addAll(w.getProduct_list());
                adapter.notifyDataSetChanged();
                findViewById(R.id.tv_empty).setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                // A failed load leaves the list and the empty text unchanged.
                ToastTools.showShort(msg);
            }
        });
    }
}
