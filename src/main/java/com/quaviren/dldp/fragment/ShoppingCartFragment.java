package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart (tab 3): each product in the cart with its price and count, loaded from
 * cart/cart_list whenever the page comes back while the user is logged in. An empty cart shows
 * "购物车是空的". Tapping a product opens its detail.
 */
public class ShoppingCartFragment extends BaseFragment2 {
    private final List<ProductListBean> products = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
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
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_text_line, lines);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), ""));
        controller = new ProductController();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constant.isLogin) load();
    }

    private void load() {
        controller.getCartList(new IServiece.IShoppingCart() {
            @Override
            public void onSuccess(ShoppingCartVo cart) {
                products.clear();
                lines.clear();
                if (cart != null && cart.getCart_list() != null) products.addAll(cart.getCart_list());
                for (ProductListBean product : products) {
                    lines.add(product.getName() + "  ¥" + product.getPro_price() + " × " + product.getPro_num());
                }
                adapter.notifyDataSetChanged();
                empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
