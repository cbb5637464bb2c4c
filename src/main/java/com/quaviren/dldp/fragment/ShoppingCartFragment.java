package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ListRowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart (tab 3): each line with its spec, price and count, loaded from cart/cart_list
 * whenever the page comes back while the user is logged in, and again when a product was added
 * (the "ShoppingCartActivity" event). "-" and "+" change the count (cart/quantity), "删除" removes
 * the line (cart/delete). An empty cart shows "购物车是空的". Tapping a line opens its product.
 */
public class ShoppingCartFragment extends BaseFragment2 {
    private final List<ProductListBean> products = new ArrayList<>();
    private ListRowAdapter<ProductListBean> adapter;
    private TextView empty;
    private ProductController controller;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.webview_title_text)).setText("购物车");
        empty = (TextView) mainView.findViewById(R.id.tv_cart_empty);
        ListView list = (ListView) mainView.findViewById(R.id.lv_cart);
        adapter = new ListRowAdapter<ProductListBean>(getContext(), products, R.layout.item_cart_line) {
            @Override
            protected void bind(View row, int position, ProductListBean item) {
                StringBuilder spec = new StringBuilder();
                if (item.getSku_data_arr() != null) {
                    for (PropertyListBean p : item.getSku_data_arr()) spec.append(p.getName()).append(':').append(p.getValue()).append(' ');
                }
                ((TextView) row.findViewById(R.id.tv_cart_name)).setText(item.getName());
                ((TextView) row.findViewById(R.id.tv_cart_spec)).setText(spec.toString().trim());
                ((TextView) row.findViewById(R.id.tv_cart_price)).setText("¥" + item.getPro_price());
                ((TextView) row.findViewById(R.id.tv_cart_num)).setText(item.getPro_num());
                int num = Integer.parseInt(item.getPro_num());
                row.findViewById(R.id.btn_cart_minus).setOnClickListener(v -> {
                    if (num > 1) controller.changeCartNumber(item.getQuaviren_id(), num - 1, reload);
                });
                row.findViewById(R.id.btn_cart_plus).setOnClickListener(v -> controller.changeCartNumber(item.getQuaviren_id(), num + 1, reload));
                row.findViewById(R.id.btn_cart_delete).setOnClickListener(v -> controller.deleteCartProduct(item.getQuaviren_id(), reload));
                row.setOnClickListener(v -> display.goProDetail(item.getProduct_id(), item.getName(), ""));
            }
        };
        list.setAdapter(adapter);
        controller = new ProductController();
        EventBusUtil.register(this);
    }

    private final IServiece.IString reload = new IServiece.IString() {
        @Override
        public void success(String msg) {
            load();
        }

        @Override
        public void faied(String msg) {
            ToastTools.showShort(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (Constant.isLogin) load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChanged(String event) {
        if ("ShoppingCartActivity".equals(event) && Constant.isLogin) load();
    }

    private void load() {
        controller.getCartList(new IServiece.IShoppingCart() {
            @Override
            public void onSuccess(ShoppingCartVo cart) {
                products.clear();
                if (cart != null && cart.getCart_list() != null) products.addAll(cart.getCart_list());
                adapter.notifyDataSetChanged();
                empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
