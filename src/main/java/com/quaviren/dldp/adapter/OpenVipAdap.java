/*
 * Keeps its own list inside ListRowAdapter: the constructor starts it empty and setList copies
 * products into it, so later changes to a caller's list show only after another setList.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.OpenVIPActivity;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * The membership gift products: image, name, price and a buy button, whose tap goes to the
 * button listener with the row's position.
 */
public class OpenVipAdap extends ListRowAdapter<ProductListBean> {
    /**
     * Listener for the buy button; when it is null, a tap on the button does nothing.
     */
    private ItemClick btnClick;

    public OpenVipAdap(OpenVIPActivity activity, List<ProductListBean> list) {
        super(activity, new ArrayList<>(), R.layout.item_open_vip);
        setList(list);
    }

    public void setBtnClickLitener(ItemClick btnClick) {
        this.btnClick = btnClick;
    }

    public void setList(List<ProductListBean> products) {
        list.clear();
        // A null argument leaves the list empty.
        if (products != null) list.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    protected void bind(View row, int position, ProductListBean item) {
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).into((ImageView) row.findViewById(R.id.iv_open_vip_pic));
        ((TextView) row.findViewById(R.id.tv_open_vip_name)).setText(item.getName());
        ((TextView) row.findViewById(R.id.tv_open_vip_price)).setText("¥" + item.getPrice());
        // The listener is set on every bind because rows are reused, and position is the bound
        // one, e.g. the button in row 2 reports 2.
        row.findViewById(R.id.btn_open_vip_buy).setOnClickListener(v -> {
            if (btnClick != null) btnClick.itemClick(v, position);
        });
    }
}
