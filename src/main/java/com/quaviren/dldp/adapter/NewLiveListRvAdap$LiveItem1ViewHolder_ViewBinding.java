/*
 * Connects the live card holder to its eighteen views: the constructor looks each one up by id in
 * the inflated card and casts it to its field's type, and unbind later clears every field so the
 * holder no longer refers to the card.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.R;

/**
 * Fills LiveItem1ViewHolder's fields from the inflated live card; each lookup is required.
 */
public class NewLiveListRvAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is what the second-call check tests.
   */
  private NewLiveListRvAdap.LiveItem1ViewHolder target;

  public NewLiveListRvAdap$LiveItem1ViewHolder_ViewBinding(NewLiveListRvAdap.LiveItem1ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class; the quoted field
    // name goes into that exception's message.
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    // This field is typed as CircularImage, as is ivAnchorIcon, so the card's views at these ids
    // must be that class.
    target.ivStatusGif = Utils.findRequiredViewAsType(source, R.id.iv_status_gif, "field 'ivStatusGif'", CircularImage.class);
    target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", View.class);
    target.ll_live_pager_status = Utils.findRequiredViewAsType(source, R.id.ll_live_pager_status, "field 'll_live_pager_status'", LinearLayout.class);
    target.ivAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_icon, "field 'ivAnchorIcon'", CircularImage.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvLiveNum = Utils.findRequiredViewAsType(source, R.id.tv_live_num, "field 'tvLiveNum'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    // The three product image slots are looked up by fixed ids, so the card layout must contain
    // all three.
    target.iv_live_pager_pro_img1 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img1, "field 'iv_live_pager_pro_img1'", ImageView.class);
    target.iv_live_pager_pro_img2 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img2, "field 'iv_live_pager_pro_img2'", ImageView.class);
    target.iv_live_pager_pro_img3 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img3, "field 'iv_live_pager_pro_img3'", ImageView.class);
    target.tv_live_pager_pro_count = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_pro_count, "field 'tv_live_pager_pro_count'", TextView.class);
    target.tvLiveListZan = Utils.findRequiredViewAsType(source, R.id.tv_live_list_zan, "field 'tvLiveListZan'", TextView.class);
    target.ivLiveListZan = Utils.findRequiredViewAsType(source, R.id.iv_live_list_zan, "field 'ivLiveListZan'", ImageView.class);
    target.tvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tvLiveState'", TextView.class);
    // The field last_view is read from the id last_, a different name, so renaming either side
    // breaks this lookup.
    target.last_view = Utils.findRequiredViewAsType(source, R.id.last_, "field 'last_view'", View.class);
  }

  @Override
  public void unbind() {
    NewLiveListRvAdap.LiveItem1ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding keeps no reference to the holder.
    this.target = null;

    // Every field set in the constructor is reset here in the same order, so adding a view needs a
    // line in both places.
    target.ivLiveBg = null;
    target.tvStatus = null;
    target.tvStatus1 = null;
    target.ivStatusGif = null;
    target.view_top = null;
    target.ll_live_pager_status = null;
    target.ivAnchorIcon = null;
    target.tvAnchorName = null;
    target.tvLiveNum = null;
    target.tvLiveTitle = null;
    target.iv_live_pager_pro_img1 = null;
    target.iv_live_pager_pro_img2 = null;
    target.iv_live_pager_pro_img3 = null;
    target.tv_live_pager_pro_count = null;
    target.tvLiveListZan = null;
    target.ivLiveListZan = null;
    target.tvLiveState = null;
    target.last_view = null;
  }
}
