/*
 * Binds ten views of OrderForGoodsActivity's layout to its fields, two of them EditText inputs,
 * and adds no click handling. unbind nulls those fields once and throws if called again.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OrderForGoodsActivity_ViewBinding implements Unbinder {
  private OrderForGoodsActivity target;

  /**
   * Resolves the ids across the whole window, so the content view must be set before this
   * constructor runs.
   */
  public OrderForGoodsActivity_ViewBinding(OrderForGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target needs no final modifier because no listener captures it. A missing id, or a view of the
   * wrong class, throws from the lookup.
   */
  public OrderForGoodsActivity_ViewBinding(OrderForGoodsActivity target, View source) {
    this.target = target;

    target.ll_ddzt = Utils.findRequiredViewAsType(source, R.id.ll_ddzt, "field 'll_ddzt'", LinearLayout.class);
    target.tv_time_zt = Utils.findRequiredViewAsType(source, R.id.tv_time_zt, "field 'tv_time_zt'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_man = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'et_man'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sumprice = Utils.findRequiredViewAsType(source, R.id.sumprice, "field 'sumprice'", TextView.class);
    target.tv__sum = Utils.findRequiredViewAsType(source, R.id.tv__sum, "field 'tv__sum'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    // submit is bound only as a TextView field; this class attaches no listener to it.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderForGoodsActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ddzt = null;
    target.tv_time_zt = null;
    target.et_phone = null;
    target.et_man = null;
    target.address = null;
    target.phone = null;
    target.sumprice = null;
    target.tv__sum = null;
    target.heji = null;
    target.submit = null;
  }
}
