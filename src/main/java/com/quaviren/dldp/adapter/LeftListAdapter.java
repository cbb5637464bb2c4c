/*
 * Keeps the chosen position here and colours rows by comparing it with each row's position when
 * ListRowAdapter binds them.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.classify.ClassifyVo01;

import java.util.List;

/**
 * The first-level categories of the category page; the chosen one is drawn in the theme colour.
 */
public class LeftListAdapter extends ListRowAdapter<ClassifyVo01> {
    /**
     * Starts at 0, so the first category is highlighted until another one is chosen.
     */
    private int currListPosition;

    public LeftListAdapter(List<ClassifyVo01> list, Context context) {
        super(context, list, R.layout.item_classify_left);
    }

    public void setCurrListPosition(int position) {
        currListPosition = position;
        // Redraws every visible row so the old choice loses its colour.
        notifyDataSetChanged();
    }

    @Override
    protected void bind(View row, int position, ClassifyVo01 item) {
        TextView name = (TextView) row.findViewById(R.id.tv_classify_left_name);
        name.setText(item.getCat_name());
        // Black must be set explicitly because reused rows may still carry the theme colour.
        name.setTextColor(position == currListPosition ? Constant.getMaincolor() : Color.BLACK);
    }
}
