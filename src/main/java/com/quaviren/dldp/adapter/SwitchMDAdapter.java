/*
 * Lists a product's pickup stores in a BaseQuickAdapter so the user can switch sub-store. Only
 * each entry's name is shown.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;

import java.util.List;

/**
 * The pickup stores of a product, by name, to switch the sub-store.
 */
public class SwitchMDAdapter extends BaseQuickAdapter<PhysicalListBean.ErrMsgBean, BaseViewHolder> {

    public SwitchMDAdapter(int layoutResId, List<PhysicalListBean.ErrMsgBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls convert once per visible item. The layout passed to the constructor
     * must contain tv_substore_name.
     */
    @Override
    protected void convert(BaseViewHolder holder, PhysicalListBean.ErrMsgBean item) {
        holder.setText(R.id.tv_substore_name, item.getName());
    }
}
