/*
 * Connects SharePosterActivity's annotated view fields and click handler to its inflated layout in
 * the ButterKnife style. The constructor looks up each id under a root view, checks its type,
 * assigns it to the activity field, and gives the save, share and back views listeners that
 * forward clicks to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners, and it may be called only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class SharePosterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private SharePosterActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View btnSavePicView;

  private View btnSharePicView;

  private View btnBookBackView;

  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    // Searches from the window's decor view, so the content view must be set before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivity_ViewBinding(final SharePosterActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is missing or the view has
    // another type; a required lookup throws rather than returning null.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircularImage.class);
    target.tvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produce_name, "field 'tvProduceName'", TextView.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tvSpecialPrice'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rl_pic0 = Utils.findRequiredViewAsType(source, R.id.rl_pic0, "field 'rl_pic0'", LinearLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "field 'btnSavePic' and method 'onViewClicked'");
    target.btnSavePic = Utils.castView(view, R.id.btn_save_pic, "field 'btnSavePic'", TextView.class);
    btnSavePicView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so rapid double taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_pic, "field 'btnSharePic' and method 'onViewClicked'");
    target.btnSharePic = Utils.castView(view, R.id.btn_share_pic, "field 'btnSharePic'", TextView.class);
    btnSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHeadIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon1, "field 'ivHeadIcon1'", CircularImage.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name1, "field 'tvUserName1'", TextView.class);
    target.ivProductIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_product_icon1, "field 'ivProductIcon1'", ImageView.class);
    target.tvProduceName1 = Utils.findRequiredViewAsType(source, R.id.tv_produce_name1, "field 'tvProduceName1'", TextView.class);
    target.tvSpecialPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_special_price1, "field 'tvSpecialPrice1'", TextView.class);
    target.ivQrCode1 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code1, "field 'ivQrCode1'", CircularImage.class);
    target.rlPic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", LinearLayout.class);
    target.rl_live_bg = Utils.findRequiredViewAsType(source, R.id.rl_live_bg, "field 'rl_live_bg'", RelativeLayout.class);
    target.ivProductIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_product_icon3, "field 'ivProductIcon3'", ImageView.class);
    target.ivHeadIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_head_icon3, "field 'ivHeadIcon3'", CircularImage.class);
    target.tvUserName3 = Utils.findRequiredViewAsType(source, R.id.tv_user_name3, "field 'tvUserName3'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tv_live_intro = Utils.findRequiredViewAsType(source, R.id.tv_live_intro, "field 'tv_live_intro'", TextView.class);
    target.ivQrCode3 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code3, "field 'ivQrCode3'", CircularImage.class);
    target.rlPic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rlPic3'", LinearLayout.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", CircularImage.class);
    view = Utils.findRequiredView(source, R.id.btn_book_back, "field 'btn_book_back' and method 'onViewClicked'");
    target.btn_book_back = Utils.castView(view, R.id.btn_book_back, "field 'btn_book_back'", ImageView.class);
    btnBookBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.ivProductIcon = null;
    target.ivHeadIcon = null;
    target.tvProduceName = null;
    target.tvSpecialPrice = null;
    target.ivQrCode = null;
    target.rl_pic0 = null;
    target.rlPic = null;
    target.btnSavePic = null;
    target.btnSharePic = null;
    target.ivHeadIcon1 = null;
    target.tvUserName1 = null;
    target.ivProductIcon1 = null;
    target.tvProduceName1 = null;
    target.tvSpecialPrice1 = null;
    target.ivQrCode1 = null;
    target.rlPic2 = null;
    target.rl_live_bg = null;
    target.ivProductIcon3 = null;
    target.ivHeadIcon3 = null;
    target.tvUserName3 = null;
    target.tvLiveTitle = null;
    target.tv_live_time = null;
    target.tvStoreName = null;
    target.tv_live_intro = null;
    target.ivQrCode3 = null;
    target.rlPic3 = null;
    target.ivStoreLogo = null;
    target.btn_book_back = null;

    // Removing the listeners keeps these views from holding the anonymous listeners and, through
    // them, the activity after unbinding.
    btnSavePicView.setOnClickListener(null);
    btnSavePicView = null;
    btnSharePicView.setOnClickListener(null);
    btnSharePicView = null;
    btnBookBackView.setOnClickListener(null);
    btnBookBackView = null;
  }
}
