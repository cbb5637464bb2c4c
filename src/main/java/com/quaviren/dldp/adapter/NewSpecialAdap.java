package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * The new-user special products: image, name and price. The show type (0 grid, else list) is
 * chosen by the screen's layout manager; the rows are the same.
 */
public class NewSpecialAdap extends RvRowAdapter<ProductListBean> {
    private final NewEnjoyActivity activity;

    public NewSpecialAdap(List<ProductListBean> list, NewEnjoyActivity activity) {
        super(list, R.layout.item_new_special);
        this.activity = activity;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<ProductListBean> list, int showType) {
        setList(list);
    }

    @Override
    protected void bind(View row, int position, ProductListBean item) {
        Glide.with(activity).load(item.getImage()).placeholder(R.drawable.empty_default).into((ImageView) row.findViewById(R.id.iv_new_special_pic));
        ((TextView) row.findViewById(R.id.tv_new_special_name)).setText(item.getName());
        ((TextView) row.findViewById(R.id.tv_new_special_price)).setText("¥" + item.getPrice());
    }
}
