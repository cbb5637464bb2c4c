/*
 * Fills each deal-record row with the buyer's nickname, the count prefixed with ×, e.g. 3 becomes
 * ×3, and the add time as given.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.entity.ProductBuyListOrderVo;

import java.util.List;

/**
 * A product's deal records: the buyer, the count bought and when.
 */
public class ProductDetailsBottomViewCjjlAdapter extends ListRowAdapter<ProductBuyListOrderVo> {

    public ProductDetailsBottomViewCjjlAdapter(ProductDetailsActivity activity, List<ProductBuyListOrderVo> list) {
        super(activity, list, R.layout.item_product_buy_record);
    }

    /**
     * ListRowAdapter reuses row views, so every text is set again on each bind.
     */
    @Override
    protected void bind(View row, int position, ProductBuyListOrderVo item) {
        ((TextView) row.findViewById(R.id.tv_buy_record_name)).setText(item.getNickname());
        ((TextView) row.findViewById(R.id.tv_buy_record_num)).setText("×" + item.getPro_num());
        ((TextView) row.findViewById(R.id.tv_buy_record_time)).setText(item.getAdd_time());
    }
}
