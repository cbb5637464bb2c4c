/*
 * Fills each comment row with the nickname, content and add time as the record gives them, without
 * formatting; ListRowAdapter creates or reuses the row.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.entity.ProductCommentListConmentListVo;

import java.util.List;

/**
 * A product's comments: who, what and when.
 */
public class ProductDetailsBottomViewPjAdapter extends ListRowAdapter<ProductCommentListConmentListVo> {

    public ProductDetailsBottomViewPjAdapter(ProductDetailsActivity activity, List<ProductCommentListConmentListVo> list) {
        super(activity, list, R.layout.item_product_comment);
    }

    /**
     * All three texts are set on every bind, so a reused row never shows a previous comment's
     * values.
     */
    @Override
    protected void bind(View row, int position, ProductCommentListConmentListVo item) {
        ((TextView) row.findViewById(R.id.tv_comment_name)).setText(item.getNickname());
        ((TextView) row.findViewById(R.id.tv_comment_content)).setText(item.getContent());
        ((TextView) row.findViewById(R.id.tv_comment_time)).setText(item.getAdd_time());
    }
}
