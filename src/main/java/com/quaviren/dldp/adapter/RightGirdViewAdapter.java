/*
 * Shows each second-level category's cat_name in an item_classify_right cell; unlike the
 * first-level list, no row is highlighted.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.classify.ClassifyVo02;

import java.util.List;

/**
 * The second-level categories of the chosen first-level one, by name.
 */
public class RightGirdViewAdapter extends ListRowAdapter<ClassifyVo02> {

    public RightGirdViewAdapter(List<ClassifyVo02> list, Context context) {
        super(context, list, R.layout.item_classify_right);
    }

    /**
     * The name is reset on each bind because ListRowAdapter reuses cells.
     */
    @Override
    protected void bind(View row, int position, ClassifyVo02 item) {
        ((TextView) row.findViewById(R.id.tv_classify_right_name)).setText(item.getCat_name());
    }
}
