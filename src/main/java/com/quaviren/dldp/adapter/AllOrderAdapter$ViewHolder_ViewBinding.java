/*
 * Fills each @BindView field of an AllOrderAdapter.ViewHolder from an inflated order row view:
 * store icon, live-order tag, store name, order type, nested product list, price labels, three
 * action buttons and the code button. unbind nulls the same fields and can run only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllOrderAdapter.ViewHolder target;

  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder target, View source) {
    // target stays set until unbind, and its null state marks the binding as cleared.
    this.target = target;

    // Each lookup throws if its id is missing or the found view is not the requested class, and
    // its description string names the field in that error.
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tag_is_live_order = Utils.findRequiredViewAsType(source, R.id.tag_is_live_order, "field 'tag_is_live_order'", TextView.class);
    target.tvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvOrderStoreName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // The nested product list must be a MyRecyclerView in the layout, not a plain RecyclerView.
    target.adapterAllOrderList = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_list, "field 'adapterAllOrderList'", MyRecyclerView.class);
    target.adapterAllOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_allPrice, "field 'adapterAllOrderAllPrice'", TextView.class);
    target.adapterAllOrderAllPriceStr = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_allPrice_str, "field 'adapterAllOrderAllPriceStr'", TextView.class);
    target.adapterAllOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn1, "field 'adapterAllOrderBtn1'", TextView.class);
    target.adapterAllOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn2, "field 'adapterAllOrderBtn2'", TextView.class);
    target.adapterAllOrderBtn3 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn3, "field 'adapterAllOrderBtn3'", TextView.class);
    target.adapter_all_order_code = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_code, "field 'adapter_all_order_code'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them in memory.
    target.ivStore = null;
    target.tag_is_live_order = null;
    target.tvOrderStoreName = null;
    target.tvOrderType = null;
    target.adapterAllOrderList = null;
    target.adapterAllOrderAllPrice = null;
    target.adapterAllOrderAllPriceStr = null;
    target.adapterAllOrderBtn1 = null;
    target.adapterAllOrderBtn2 = null;
    target.adapterAllOrderBtn3 = null;
    target.adapter_all_order_code = null;
  }
}
