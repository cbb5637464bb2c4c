/*
 * Connects the book-row holder to its views in one step: the constructor looks up each view by id
 * and casts it to its field's type, and unbind clears the same fields once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Fills BookHolder's fields from the inflated book row; each lookup is required.
 */
public class LiveListProRvAdap$BookHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private LiveListProRvAdap.BookHolder target;

  public LiveListProRvAdap$BookHolder_ViewBinding(LiveListProRvAdap.BookHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // row or the view has another type.
    target.ivLiveBookProImg = Utils.findRequiredViewAsType(source, R.id.iv_live_book_pro_img, "field 'ivLiveBookProImg'", ImageView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvLiveBookProName = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_name, "field 'tvLiveBookProName'", TextView.class);
    target.tvLiveBookProPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_price, "field 'tvLiveBookProPrice'", TextView.class);
    target.tvLiveBookProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_price_old, "field 'tvLiveBookProPriceOld'", TextView.class);
    target.btnLiveShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_live_shopping_cart, "field 'btnLiveShoppingCart'", ImageView.class);
    target.btn_live_pro_video = Utils.findRequiredViewAsType(source, R.id.btn_live_pro_video, "field 'btn_live_pro_video'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListProRvAdap.BookHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.ivLiveBookProImg = null;
    target.tvIsSelf = null;
    target.tvLiveBookProName = null;
    target.tvLiveBookProPrice = null;
    target.tvLiveBookProPriceOld = null;
    target.btnLiveShoppingCart = null;
    target.btn_live_pro_video = null;
  }
}
