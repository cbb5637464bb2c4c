/*
 * Shows each live group label's name in its own cell; RvRowAdapter handles row creation and taps.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * The live group labels, one cell each showing the label's name.
 */
public class GroupCodeLabelRvAdap extends RvRowAdapter<GroupCodeLabel.ErrMsgBean.LableListBean> {

    public GroupCodeLabelRvAdap(List<GroupCodeLabel.ErrMsgBean.LableListBean> list) {
        super(list, R.layout.item_group_code_label);
    }

    /**
     * Sets the inherited itemClick, which RvRowAdapter calls with the tapped row's adapter
     * position; if it is null, taps do nothing.
     */
    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected void bind(View row, int position, GroupCodeLabel.ErrMsgBean.LableListBean item) {
        ((TextView) row.findViewById(R.id.tv_group_label_name)).setText(item.getName());
    }
}
