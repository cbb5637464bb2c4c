/*
 * Fills the member-rights page from two independent GiftController requests started in initData.
 * getVip writes the membership line and the bulleted rights text, and getOpenVip fills the product
 * list. The adapter is bound to the lines list before that request, so its success callback only
 * refills products and lines in step and notifies the adapter. Products and lines share indexes,
 * which is what lets a tapped row find its product.
 */
package com.quaviren.dldp.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Member rights (my/gift_member): whether the user is a member and the rights, then the member
 * products (gift_fx/apply, as OpenVIPActivity lists them); a product opens its page, where it is
 * bought like any other.
 */
public class PowerExplainActivity1 extends BABaseActivity {
    /**
     * Products in list order; index i matches entry i of lines.
     */
    private final List<ProductListBean> products = new ArrayList<>();
    /**
     * Display text backing the adapter, one entry per product.
     */
    private final List<String> lines = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_power_explain;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("会员权益");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        GiftController controller = new GiftController();
        controller.getVip(new IServiece.IGetVip() {
            @Override
            public void success(OpenVipGet vip) {
                ((TextView) findViewById(R.id.tv_vip_state)).setText(vip.getIs_member() == 1
                        ? "您已是" + vip.getDegree_name() : "您还不是会员（当前：" + vip.getDegree_name() + "）");
                // The rights text starts with a heading, and each right from the response is
                // appended on its own line after a bullet.
                StringBuilder rights = new StringBuilder("会员权益");
                for (String right : vip.getRights()) rights.append("\n· ").append(right);
                ((TextView) findViewById(R.id.tv_vip_rights)).setText(rights);
            }

            @Override
            public void faild(String msg) {
                ToastTools.showShort(msg);
            }
        });
        ListView list = findViewById(R.id.lv_vip_products);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_text_line, lines);
        list.setAdapter(adapter);
        // Opens the product page with the product's id and name and an empty third argument.
        list.setOnItemClickListener((parent, view, position, id) ->
                display.goProDetail(products.get(position).getProduct_id(), products.get(position).getName(), ""));
        controller.getOpenVip(new IServiece.IOpenVip() {
            @Override
            public void onSuccess(OpenVip openVip) {
                // Both lists are cleared first, so a repeated response replaces the rows rather
                // than appending to them.
                products.clear();
                lines.clear();
                // A null product list leaves both lists empty and the list blank.
                if (openVip.getProducts() != null) products.addAll(openVip.getProducts());
                // Each row reads the name, two spaces, then ¥ and the price.
                for (ProductListBean p : products) lines.add(p.getName() + "  ¥" + p.getPrice());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
