/*
 * Wires the views of one LiveListProRvAdap.ShowHolder row to that holder's fields, and clears them
 * again. The constructor looks up each view by id in the row's root view and stores it in the
 * field of matching type. unbind nulls the same fields and drops the holder reference, so a second
 * unbind throws.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveListProRvAdap$ShowHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LiveListProRvAdap.ShowHolder target;

  public LiveListProRvAdap$ShowHolder_ViewBinding(LiveListProRvAdap.ShowHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the given class, so the row layout must contain all eleven views with these types.
    target.ivShowPro = Utils.findRequiredViewAsType(source, R.id.iv_show_pro, "field 'ivShowPro'", ImageView.class);
    target.tvShowProNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_number, "field 'tvShowProNumber'", TextView.class);
    target.tvShowProName = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_name, "field 'tvShowProName'", TextView.class);
    target.tvShowProPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price, "field 'tvShowProPrice'", TextView.class);
    target.tvShowProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price_old, "field 'tvShowProPriceOld'", TextView.class);
    target.tv_show_pro_re = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_re, "field 'tv_show_pro_re'", TextView.class);
    target.tv_show_pro_top_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_top_tag, "field 'tv_show_pro_top_tag'", TextView.class);
    target.tv_show_pro_intro_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_intro_tag, "field 'tv_show_pro_intro_tag'", TextView.class);
    target.tv_show_pro_seckill_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_seckill_tag, "field 'tv_show_pro_seckill_tag'", TextView.class);
    // This id is bound as a TextView here, while BookHolder binds the same id as an ImageView, so
    // each row layout must hold the widget type its own holder expects.
    target.btn_live_shopping_cart = Utils.findRequiredViewAsType(source, R.id.btn_live_shopping_cart, "field 'btn_live_shopping_cart'", TextView.class);
    target.btn_live_video = Utils.findRequiredViewAsType(source, R.id.btn_live_video, "field 'btn_live_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveListProRvAdap.ShowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowPro = null;
    target.tvShowProNumber = null;
    target.tvShowProName = null;
    target.tvShowProPrice = null;
    target.tvShowProPriceOld = null;
    target.tv_show_pro_re = null;
    target.tv_show_pro_top_tag = null;
    target.tv_show_pro_intro_tag = null;
    target.tv_show_pro_seckill_tag = null;
    target.btn_live_shopping_cart = null;
    target.btn_live_video = null;
  }
}
