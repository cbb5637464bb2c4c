/*
 * Binds each recommended store of a shop group to one grid cell. It loads the store's logo with
 * Glide and writes the store's name. The list and the row layout id are handed to ListRowAdapter.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo03;

import java.util.List;

/**
 * The stores of a recommended shop group: logo and name.
 */
public class ShopGridviewAdapter02 extends ListRowAdapter<ShopStoreRecommendVo03> {

    public ShopGridviewAdapter02(Context context, List<ShopStoreRecommendVo03> list) {
        super(context, list, R.layout.item_shop_grid02);
    }

    @Override
    protected void bind(View row, int position, ShopStoreRecommendVo03 item) {
        // The empty_default drawable shows until the logo loads or if it fails. Both views are
        // looked up by id on every bind, so item_shop_grid02 must contain them.
        Glide.with(context).load(item.getLogo()).placeholder(R.drawable.empty_default).into((ImageView) row.findViewById(R.id.iv_shop_grid02_logo));
        ((TextView) row.findViewById(R.id.tv_shop_grid02_name)).setText(item.getName());
    }
}
