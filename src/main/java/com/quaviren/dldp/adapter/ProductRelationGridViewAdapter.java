/*
 * Shows only each related product's name in an item_product_relation cell; the activity argument
 * supplies the context that ListRowAdapter inflates with.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.entity.ProductDetailsProductRelation;

import java.util.List;

/**
 * The products related to a product, by name.
 */
public class ProductRelationGridViewAdapter extends ListRowAdapter<ProductDetailsProductRelation> {

    public ProductRelationGridViewAdapter(ProductDetailsActivity activity, List<ProductDetailsProductRelation> list) {
        super(activity, list, R.layout.item_product_relation);
    }

    /**
     * The name is set on every bind, replacing any text left on a reused cell.
     */
    @Override
    protected void bind(View row, int position, ProductDetailsProductRelation item) {
        ((TextView) row.findViewById(R.id.tv_relation_name)).setText(item.getName());
    }
}
