/*
 * Connects the recommended-product row holder's fields to the row's child views by id and clears
 * them later. Each lookup in the constructor is required and type-checked, and a missing or
 * mismatched view fails at once with the field name. unbind nulls the holder reference and every
 * field, and may run only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class RecommendProListRvAdap$ViewHolder_ViewBinding implements Unbinder {
  private RecommendProListRvAdap.ViewHolder target;

  public RecommendProListRvAdap$ViewHolder_ViewBinding(RecommendProListRvAdap.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRecommendPro = Utils.findRequiredViewAsType(source, R.id.iv_recommend_pro, "field 'ivRecommendPro'", ImageView.class);
    target.tvRecommendProName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_name, "field 'tvRecommendProName'", TextView.class);
    target.tvRecommendProPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_price, "field 'tvRecommendProPrice'", TextView.class);
    target.tvRecommendProOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pro_original_price, "field 'tvRecommendProOriginalPrice'", TextView.class);
    target.tvMemberLevelPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_level_price, "field 'tvMemberLevelPrice'", TextView.class);
    target.tvGroupGood4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_quantity, "field 'tvGroupGood4Quantity'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The view is checked against TextView because that is the holder field's declared type.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendProListRvAdap.ViewHolder target = this.target;
    // If bindings were already cleared, the null reference makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendPro = null;
    target.tvRecommendProName = null;
    target.tvRecommendProPrice = null;
    target.tvRecommendProOriginalPrice = null;
    target.tvMemberLevelPrice = null;
    target.tvGroupGood4Quantity = null;
    target.tvAdd = null;
    target.ivShare = null;
  }
}
