/*
 * Binds the nine views of an order-detail product row to the holder's fields by resource id, and
 * releases them again. The constructor finds each view in the given row view and throws if a
 * required id is missing or has the wrong type. unbind sets every field to null and works only
 * once, because a second call finds no target and throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OrderDetailsProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; unbind sets it to null, which marks the binding
     * as cleared.
     */
    private OrderDetailsProductAdapter.ViewHolder target;

    public OrderDetailsProductAdapter$ViewHolder_ViewBinding(OrderDetailsProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not the
        // given class; the quoted field name is used only in that error message.
        target.ivOrderDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_pic, "field 'ivOrderDetailsPic'", ImageView.class);
        target.tv_is_self_order_details = Utils.findRequiredViewAsType(source, R.id.tv_is_self_order_details, "field 'tv_is_self_order_details'", TextView.class);
        target.tvOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name, "field 'tvOrderDetailsName'", TextView.class);
        target.tvOrderDetailsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_details_quantity, "field 'tvOrderDetailsQuantity'", TextView.class);
        target.tvOrderDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'", TextView.class);
        target.tvOrderDetailsProperty = Utils.findRequiredViewAsType(source, R.id.tv_order_details_property, "field 'tvOrderDetailsProperty'", TextView.class);
        target.tv_tuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tv_tuihuo'", TextView.class);
        target.tv_watch_ly = Utils.findRequiredViewAsType(source, R.id.tv_watch_ly, "field 'tv_watch_ly'", TextView.class);
        target.tv_tag_zp = Utils.findRequiredViewAsType(source, R.id.tv_tag_zp, "field 'tv_tag_zp'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailsProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at once at the check above.
        this.target = null;

        target.ivOrderDetailsPic = null;
        target.tv_is_self_order_details = null;
        target.tvOrderDetailsName = null;
        target.tvOrderDetailsQuantity = null;
        target.tvOrderDetailsPrice = null;
        target.tvOrderDetailsProperty = null;
        target.tv_tuihuo = null;
        target.tv_watch_ly = null;
        target.tv_tag_zp =null;
    }
}
