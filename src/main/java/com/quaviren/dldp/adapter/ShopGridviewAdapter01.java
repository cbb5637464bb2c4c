/*
 * Colours each category by reading the static ShopListAdapter.currGridPosition when the row is
 * bound, so a change to that value shows only after this adapter redraws.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo02;

import java.util.List;

/**
 * The categories of a recommended shop group; the one at ShopListAdapter.currGridPosition is
 * drawn in the theme colour.
 */
public class ShopGridviewAdapter01 extends ListRowAdapter<ShopStoreRecommendVo02> {

    public ShopGridviewAdapter01(Context context, List<ShopStoreRecommendVo02> list) {
        super(context, list, R.layout.item_shop_grid01);
    }

    @Override
    protected void bind(View row, int position, ShopStoreRecommendVo02 item) {
        TextView name = (TextView) row.findViewById(R.id.tv_shop_grid01_name);
        name.setText(item.getName());
        // Black is set explicitly because a reused row may still carry the theme colour; e.g. with
        // currGridPosition 1, only the second cell is coloured.
        name.setTextColor(position == ShopListAdapter.currGridPosition ? Constant.getMaincolor() : Color.BLACK);
    }
}
