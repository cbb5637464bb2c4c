/*
 * Keeps the cart lines in products and the ids of ticked lines in selected. The ListView adapter
 * reads products, and each row's checkbox reads and writes selected. Count and delete requests
 * both report back through the shared reload callback, which refetches the whole cart. Each
 * refetch drops ids that are no longer in the cart from selected and then recomputes the total.
 * Checkout sends the ticked ids joined by commas; on success it clears the ticks and opens the
 * order payment screen with the returned order number.
 */
package com.quaviren.dldp.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The shopping cart (tab 3): each line with its spec, price and count, loaded from cart/cart_list
 * whenever the page comes back while the user is logged in, and again when a product was added
 * (the "ShoppingCartActivity" event). "-" and "+" change the count (cart/quantity), "删除" removes
 * the line (cart/delete). An empty cart shows "购物车是空的". Tapping a line opens its product.
 * The ticked lines' total shows under the list; "结算" checks them out (cart/pay) and opens the
 * order form of the order made of them.
 */
public class ShoppingCartFragment extends BaseFragment2 {
    /**
     * Current cart lines, shared with the adapter and refilled in place on each load.
     */
    private final List<ProductListBean> products = new ArrayList<>();
    /**
     * Cart line ids (quaviren_id) of the ticked lines. The LinkedHashSet keeps tick order for the
     * checkout string and ignores a repeated tick of the same id.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    private ListRowAdapter<ProductListBean> adapter;
    private TextView empty;
    private TextView total;
    private ProductController controller;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.webview_title_text)).setText("购物车");
        empty = (TextView) mainView.findViewById(R.id.tv_cart_empty);
        total = (TextView) mainView.findViewById(R.id.tv_cart_total);
        ListView list = (ListView) mainView.findViewById(R.id.lv_cart);
        adapter = new ListRowAdapter<ProductListBean>(getContext(), products, R.layout.item_cart_line) {
            @Override
            protected void bind(View row, int position, ProductListBean item) {
                StringBuilder spec = new StringBuilder();
                if (item.getSku_data_arr() != null) {
                    // Builds name:value pairs separated by spaces, for example color:red size:L.
                    // The trailing space is trimmed when the text is set.
                    for (PropertyListBean p : item.getSku_data_arr()) spec.append(p.getName()).append(':').append(p.getValue()).append(' ');
                }
                ((TextView) row.findViewById(R.id.tv_cart_name)).setText(item.getName());
                ((TextView) row.findViewById(R.id.tv_cart_spec)).setText(spec.toString().trim());
                ((TextView) row.findViewById(R.id.tv_cart_price)).setText("¥" + item.getPro_price());
                ((TextView) row.findViewById(R.id.tv_cart_num)).setText(item.getPro_num());
                CheckBox select = (CheckBox) row.findViewById(R.id.cb_cart_select);
                // The old listener is removed before setChecked. Otherwise restoring the tick on a
                // recycled row would fire the listener of the line that row showed before and
                // change selected for that line.
                select.setOnCheckedChangeListener(null);
                select.setChecked(selected.contains(item.getQuaviren_id()));
                select.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) selected.add(item.getQuaviren_id());
                    else selected.remove(item.getQuaviren_id());
                    showTotal();
                });
                // The count is read when the row is bound. The buttons send that value plus or
                // minus one, and the reload rebinds the row with the new count.
                int num = Integer.parseInt(item.getPro_num());
                row.findViewById(R.id.btn_cart_minus).setOnClickListener(v -> {
                    // At a count of 1 the minus button does nothing; removing the line takes 删除.
                    if (num > 1) controller.changeCartNumber(item.getQuaviren_id(), num - 1, reload);
                });
                row.findViewById(R.id.btn_cart_plus).setOnClickListener(v -> controller.changeCartNumber(item.getQuaviren_id(), num + 1, reload));
                row.findViewById(R.id.btn_cart_delete).setOnClickListener(v -> controller.deleteCartProduct(item.getQuaviren_id(), reload));
                // The empty third argument is passed to goProDetail as is.
                row.setOnClickListener(v -> display.goProDetail(item.getProduct_id(), item.getName(), ""));
            }
        };
        list.setAdapter(adapter);
        mainView.findViewById(R.id.btn_cart_pay).setOnClickListener(v -> pay());
        controller = new ProductController();
        // Registered here and unregistered in onDestroy, so cart events reach the page for as long
        // as the fragment exists.
        EventBusUtil.register(this);
    }

    /**
     * Shared by the count and delete requests. Success refetches the cart; failure shows the
     * message.
     */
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
        // Runs on every resume, so the cart is reloaded each time the page comes back. While
        // logged out, whatever was shown before stays.
        if (Constant.isLogin) load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChanged(String event) {
        // Any other string event on the bus is ignored.
        if ("ShoppingCartActivity".equals(event) && Constant.isLogin) load();
    }

    private void load() {
        controller.getCartList(new IServiece.IShoppingCart() {
            @Override
            public void onSuccess(ShoppingCartVo cart) {
                products.clear();
                if (cart != null && cart.getCart_list() != null) products.addAll(cart.getCart_list());
                Set<String> ids = new LinkedHashSet<>();
                for (ProductListBean p : products) ids.add(p.getQuaviren_id());
                // Ticks for lines missing from the new reply are dropped, so the total and
                // checkout only use lines still in the cart.
                selected.retainAll(ids);
                adapter.notifyDataSetChanged();
                // The empty notice shows exactly when the reply has no lines, which includes a
                // null cart.
                empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
                showTotal();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void showTotal() {
        BigDecimal sum = BigDecimal.ZERO;
        for (ProductListBean p : products) {
            // Each ticked line adds price times count, both parsed from strings into BigDecimal;
            // for example 19.90 × 3 adds 59.70.
            if (selected.contains(p.getQuaviren_id())) sum = sum.add(new BigDecimal(p.getPro_price()).multiply(new BigDecimal(p.getPro_num())));
        }
        // Rounded half up to two places, so an empty selection shows 合计：¥0.00.
        total.setText("合计：¥" + sum.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private void pay() {
        // Nothing is sent when no line is ticked.
        if (selected.isEmpty()) {
            ToastTools.showShort("请选择要结算的商品");
            return;
        }
        // Ids are joined in tick order, for example 12,7,30.
        controller.payCart(TextUtils.join(",", selected), new IServiece.IString() {
            @Override
            public void success(String orderNo) {
                // Ticks are cleared so the cart starts with nothing selected when the user
                // returns.
                selected.clear();
                display.goOrderPay(orderNo);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the register call in initView.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
