/*
 * Looks up each view in LiveWatchActivity's layout by resource id, casts it to the type of the
 * matching activity field and stores it there, then undoes all of this on request. The
 * two-argument constructor runs every lookup in a fixed order under one source view. For 48 of
 * those views it also keeps a private reference and installs a debouncing listener that forwards
 * each click to the activity's single onViewClicked method. Every lookup is required, so the
 * layout must already be attached when binding starts. unbind clears the activity's fields and
 * detaches all 48 listeners, and it may run only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Unbinder for one activity instance; from construction until unbind it holds that activity plus
 * one reference for each view that received a click listener.
 */
public class LiveWatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled first thing in
   * unbind, so a null here marks a binding that has already been cleared.
   */
  private LiveWatchActivity target;
  /**
   * One field per view that got a click listener, 48 in all, running through btnLuckClosClickView.
   * They let unbind detach each listener after the activity's own fields are nulled.
   * btnLuckClosClickView is the only one with no matching activity field.
   */
  private View ivLiveIconClickView;
  private View btnLivingSubscribeAnchorClickView;
  private View btnGetCouponClickView;
  private View btnLiveClosClickView;
  private View btnLiveZanClickView;
  private View btnLiveProShowClickView;
  private View btnLiveShareClickView;
  private View llLiveProlistClickView;
  private View tvSendMsgClickView;
  private View etLiveCommentClickView;
  private View btnLiveCommtSendClickView;
  private View btnClearSecreenClickView;
  private View btnLiveProlistCloseClickView;
  private View fansPicClickView;
  private View btnLiveGiftClickView;
  private View closeDialogClickView;
  private View rlIntroPro1ClickView;
  private View rlIntroPro2ClickView;
  private View rlIntroPro3ClickView;
  private View btnDialogCouponUseClickView;
  private View btnDialogCouponReceiveClickView;
  private View dialogLiveCouponDialogClickView;
  private View btnDialogSubscribeBtnClickView;
  private View dialogLiveCouponAutoSubscribeClickView;
  private View tvCouponLimitTimeCountNumberClickView;
  private View btnCouponLimitTimeCloseClickView;
  private View dialogLiveCouponLimitTimeClickView;
  private View btnStartLotteryClickView;
  private View btnWinLotteryAddressFillClickView;
  private View btnDialogLotterySignUpClickView;
  private View dialogLiveLotteryStartClickView;
  private View btnWinLotteryAddressClickView;
  private View btnWinLotteryAddressLatterClickView;
  private View dialogLiveLotteryWinClickView;
  private View goaddressClickView;
  private View dialogLiveLotteryWinAddressClickView;
  private View dialogFailLotteryListClickView;
  private View ivLiveGoodAddClickView;
  private View goRechargeClickView;
  private View num1ClickView;
  private View otherClickView;
  private View num50ClickView;
  private View num666ClickView;
  private View llLiveGoodsListMoreClickView;
  private View toolboxTvGiftNumClickView;
  private View viewRewardContainerClickView;
  private View sendExtendClickView;
  private View btnLuckClosClickView;

  /**
   * Binds against the whole window by searching under its decor view. The activity's layout must
   * already be attached there, for example by setContentView, or the first required lookup throws
   * IllegalStateException.
   */
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and each one either stores a view or throws IllegalStateException.
   * On a throw the constructor never returns. Fields bound before the missing id stay set on the
   * activity, their listeners stay attached, and no Unbinder exists to undo them.
   */
  public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
    // Kept only for unbind. The anonymous listeners capture the final parameter target, not this
    // field, so nulling the field does not by itself stop clicks reaching the activity; detaching
    // the listeners does that.
    this.target = target;

    // findRequiredViewAsType combines lookup and cast. It throws IllegalStateException if no view
    // with this id exists under source, or if the view found is not a TXCloudVideoView. The quoted
    // text is used only to build that exception's message.
    target.txCloudView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'txCloudView'", TXCloudVideoView.class);
    // Scratch variable reused by every block that needs both a field and a listener; each block
    // assigns it before use, so blocks can be reordered without carrying state between them.
    View view;
    // Lookup and cast are split here because the same view object is used three times: for the
    // activity field, for the private reference and for setOnClickListener. The message names both
    // the field and onViewClicked, so a missing id reports which binding lacked its view.
    view = Utils.findRequiredView(source, R.id.iv_live_icon, "field 'ivLiveIcon' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a CircularImage. The id and text
    // passed again serve only that message.
    target.ivLiveIcon = Utils.castView(view, R.id.iv_live_icon, "field 'ivLiveIcon'", CircularImage.class);
    // Stored privately so unbind can remove this listener without relying on the activity field,
    // which unbind nulls before it detaches listeners.
    ivLiveIconClickView = view;
    // The debouncing listener drops a click that arrives before its re-enable step has run; that
    // step is posted to the main thread after each accepted click. The flag is shared by all such
    // listeners, so a fast double tap, or taps on two bound views in one pass, reach onViewClicked
    // once. Setting a click listener also makes the view clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls this same method with the clicked view. The activity
        // can tell the 48 sources apart only from that argument, and a change to onViewClicked's
        // signature breaks all of them at compile time.
        target.onViewClicked(clickedView);
      }
    });
    // Same lookup, cast, store and listen sequence as above. The field keeps the underscore name
    // declared on the activity, and the quoted message repeats it as written.
    view = Utils.findRequiredView(source, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor' and method 'onViewClicked'");
    target.btn_living_subscribe_anchor = Utils.castView(view, R.id.btn_living_subscribe_anchor, "field 'btn_living_subscribe_anchor'", TextView.class);
    btnLivingSubscribeAnchorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views take a single findRequiredViewAsType call and no listener. No private
    // copy is kept for them, so unbind only has to null the activity field.
    target.tvLiveNickname = Utils.findRequiredViewAsType(source, R.id.tv_live_nickname, "field 'tvLiveNickname'", TextView.class);
    target.tvLiveAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_num, "field 'tvLiveAudienceNum'", TextView.class);
    target.rl_live_view = Utils.findRequiredViewAsType(source, R.id.rl_live_view, "field 'rl_live_view'", RelativeLayout.class);
    // Clickable TextView. Its listener is installed on the same object just stored in
    // btnGetCoupon, so the field and the private reference point at one view.
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onViewClicked'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
    btnGetCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field name and id differ here: anchorlinear is bound to R.id.anchor_id. When renaming either
    // side, match by the id argument, not by the quoted text, which only feeds error messages.
    target.anchorlinear = Utils.findRequiredViewAsType(source, R.id.anchor_id, "field 'anchorlinear'", LinearLayout.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    // btnLiveClos is cast to ImageView. Declaring another widget class for btn_live_clos in the
    // layout makes this cast throw during construction.
    view = Utils.findRequiredView(source, R.id.btn_live_clos, "field 'btnLiveClos' and method 'onViewClicked'");
    target.btnLiveClos = Utils.castView(view, R.id.btn_live_clos, "field 'btnLiveClos'", ImageView.class);
    btnLiveClosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // RecyclerViews are only found and stored here. No adapter or layout manager is set, so the
    // activity must attach both after binding before these lists show anything.
    target.rvLiveComment = Utils.findRequiredViewAsType(source, R.id.rv_live_comment, "field 'rvLiveComment'", RecyclerView.class);
    target.tvLiveZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zan_count, "field 'tvLiveZanCount'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // ImageView with a click listener; like all others, its clicks go to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_live_zan, "field 'btnLiveZan' and method 'onViewClicked'");
    target.btnLiveZan = Utils.castView(view, R.id.btn_live_zan, "field 'btnLiveZan'", ImageView.class);
    btnLiveZanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLiveShowProCount = Utils.findRequiredViewAsType(source, R.id.tv_live_show_pro_count, "field 'tvLiveShowProCount'", TextView.class);
    target.anchor_qm = Utils.findRequiredViewAsType(source, R.id.anchor_qm, "field 'anchor_qm'", TextView.class);
    // btnLiveProShow is a RelativeLayout, not a button. A listener on a layout receives taps that
    // land on its children unless those children handle clicks themselves.
    view = Utils.findRequiredView(source, R.id.btn_live_pro_show, "field 'btnLiveProShow' and method 'onViewClicked'");
    target.btnLiveProShow = Utils.castView(view, R.id.btn_live_pro_show, "field 'btnLiveProShow'", RelativeLayout.class);
    btnLiveProShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_live_parent is stored only and gets no listener, although other RelativeLayouts in this
    // binding do.
    target.rl_live_parent = Utils.findRequiredViewAsType(source, R.id.rl_live_parent, "field 'rl_live_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_live_share, "field 'btnLiveShare' and method 'onViewClicked'");
    target.btnLiveShare = Utils.castView(view, R.id.btn_live_share, "field 'btnLiveShare'", ImageView.class);
    btnLiveShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_living_pro_count = Utils.findRequiredViewAsType(source, R.id.tv_living_pro_count, "field 'tv_living_pro_count'", TextView.class);
    target.rvLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_pro, "field 'rvLivePro'", RecyclerView.class);
    // llLiveProlist is a clickable LinearLayout container. Taps anywhere inside it not taken by a
    // clickable child reach onViewClicked with this container as the argument.
    view = Utils.findRequiredView(source, R.id.ll_live_prolist, "field 'llLiveProlist' and method 'onViewClicked'");
    target.llLiveProlist = Utils.castView(view, R.id.ll_live_prolist, "field 'llLiveProlist'", LinearLayout.class);
    llLiveProlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to LoveLayout. The layout must declare that exact class, or a subclass, for
    // love_layout.
    target.love_layout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'love_layout'", LoveLayout.class);
    // tvSendMsg is a TextView that becomes clickable once the listener below is set.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.llNoLive = Utils.findRequiredViewAsType(source, R.id.ll_no_live, "field 'llNoLive'", RelativeLayout.class);
    // EditText with a click listener. For a view focusable in touch mode, Android uses the first
    // tap to give focus rather than to click, so onViewClicked usually fires from the second tap
    // while it is focused.
    view = Utils.findRequiredView(source, R.id.et_live_comment, "field 'etLiveComment' and method 'onViewClicked'");
    target.etLiveComment = Utils.castView(view, R.id.et_live_comment, "field 'etLiveComment'", EditText.class);
    etLiveCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnLiveCommtSend is a LinearLayout, so taps on its non-clickable children count as clicks on
    // it.
    view = Utils.findRequiredView(source, R.id.btn_live_commt_send, "field 'btnLiveCommtSend' and method 'onViewClicked'");
    target.btnLiveCommtSend = Utils.castView(view, R.id.btn_live_commt_send, "field 'btnLiveCommtSend'", LinearLayout.class);
    btnLiveCommtSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llEditSend = Utils.findRequiredViewAsType(source, R.id.ll_edit_send, "field 'llEditSend'", LinearLayout.class);
    // Four separate fields, one per id, with nothing indexing them. Adding a fifth needs a new
    // activity field, a lookup here and a null in unbind.
    target.tvImTip1 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip1, "field 'tvImTip1'", TextView.class);
    target.tvImTip2 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip2, "field 'tvImTip2'", TextView.class);
    target.tvImTip3 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip3, "field 'tvImTip3'", TextView.class);
    target.tvImTip4 = Utils.findRequiredViewAsType(source, R.id.tv_im_tip4, "field 'tvImTip4'", TextView.class);
    // Id and field keep the spelling btn_clear_secreen. The id argument must match the layout
    // resource exactly; the quoted text can differ without effect on lookup.
    view = Utils.findRequiredView(source, R.id.btn_clear_secreen, "field 'btn_clear_secreen' and method 'onViewClicked'");
    target.btn_clear_secreen = Utils.castView(view, R.id.btn_clear_secreen, "field 'btn_clear_secreen'", ImageView.class);
    btnClearSecreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btn_live_prolist_close is a separate view from llLiveProlist above, and each has its own
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close' and method 'onViewClicked'");
    target.btn_live_prolist_close = Utils.castView(view, R.id.btn_live_prolist_close, "field 'btn_live_prolist_close'", TextView.class);
    btnLiveProlistCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_login_im_failed = Utils.findRequiredViewAsType(source, R.id.tv_login_im_failed, "field 'tv_login_im_failed'", TextView.class);
    // fans_pic is a RelativeLayout made clickable by its listener.
    view = Utils.findRequiredView(source, R.id.fans_pic, "field 'fans_pic' and method 'onViewClicked'");
    target.fans_pic = Utils.castView(view, R.id.fans_pic, "field 'fans_pic'", RelativeLayout.class);
    fansPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_gift, "field 'btn_live_gift' and method 'onViewClicked'");
    target.btn_live_gift = Utils.castView(view, R.id.btn_live_gift, "field 'btn_live_gift'", ImageView.class);
    btnLiveGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llAnchorInfo is cast to ConstraintLayout, so the binding needs the constraint layout library
    // class at runtime.
    target.llAnchorInfo = Utils.findRequiredViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", ConstraintLayout.class);
    // tvAnchorPrefix is bound to R.id.tv_anchor_idprefix; field and id names do not match, so
    // search by id when tracing it in the layout.
    target.tvAnchorPrefix = Utils.findRequiredViewAsType(source, R.id.tv_anchor_idprefix, "field 'tvAnchorPrefix'", TextView.class);
    target.tvAnchorIdCode = Utils.findRequiredViewAsType(source, R.id.tv_anchor_idcode, "field 'tvAnchorIdCode'", TextView.class);
    target.rl_fensi_comming = Utils.findRequiredViewAsType(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'", RelativeLayout.class);
    target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
    target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
    // close_dialog is an ImageView with a listener, bound as its own field and not tied to any one
    // container in this code.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'close_dialog' and method 'onViewClicked'");
    target.close_dialog = Utils.castView(view, R.id.close_dialog, "field 'close_dialog'", ImageView.class);
    closeDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three intro groups repeat one pattern: image and sort text are display-only, the
    // enclosing RelativeLayout rlIntroProN is clickable, and groups 2 and 3 also bind a tag
    // TextView that group 1 does not have.
    target.ivIntroProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img1, "field 'ivIntroProImg1'", ImageView.class);
    target.tvIntroProSort1 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort1, "field 'tvIntroProSort1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro1, "field 'rlIntroPro1' and method 'onViewClicked'");
    target.rlIntroPro1 = Utils.castView(view, R.id.rl_intro_pro1, "field 'rlIntroPro1'", RelativeLayout.class);
    rlIntroPro1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIntroProImg2 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img2, "field 'ivIntroProImg2'", ImageView.class);
    target.tvIntroProSort2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort2, "field 'tvIntroProSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro2, "field 'rlIntroPro2' and method 'onViewClicked'");
    target.rlIntroPro2 = Utils.castView(view, R.id.rl_intro_pro2, "field 'rlIntroPro2'", RelativeLayout.class);
    rlIntroPro2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_intro_pro_tag2 exists only for groups 2 and 3; there is no tag field for group 1 to null
    // in unbind.
    target.tv_intro_pro_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag2, "field 'tv_intro_pro_tag2'", TextView.class);
    target.ivIntroProImg3 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pro_img3, "field 'ivIntroProImg3'", ImageView.class);
    target.tvIntroProSort3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_sort3, "field 'tvIntroProSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro_pro3, "field 'rlIntroPro3' and method 'onViewClicked'");
    target.rlIntroPro3 = Utils.castView(view, R.id.rl_intro_pro3, "field 'rlIntroPro3'", RelativeLayout.class);
    rlIntroPro3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_intro_pro_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_intro_pro_tag3, "field 'tv_intro_pro_tag3'", TextView.class);
    target.tvDialogCouponFace = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_face, "field 'tvDialogCouponFace'", TextView.class);
    // btnDialogCouponUse and btnDialogCouponReceive are separate TextViews with separate
    // listeners, both reporting to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse' and method 'onViewClicked'");
    target.btnDialogCouponUse = Utils.castView(view, R.id.btn_dialog_coupon_use, "field 'btnDialogCouponUse'", TextView.class);
    btnDialogCouponUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive' and method 'onViewClicked'");
    target.btnDialogCouponReceive = Utils.castView(view, R.id.btn_dialog_coupon_receive, "field 'btnDialogCouponReceive'", TextView.class);
    btnDialogCouponReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDialogCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_coupon_count, "field 'tvDialogCouponCount'", TextView.class);
    // A whole container with a listener. Because setting a listener makes a view clickable, taps
    // on empty areas inside it are consumed here and forwarded to onViewClicked instead of
    // reaching views drawn behind it.
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog' and method 'onViewClicked'");
    target.dialogLiveCouponDialog = Utils.castView(view, R.id.dialog_live_coupon_dialog, "field 'dialogLiveCouponDialog'", LinearLayout.class);
    dialogLiveCouponDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSubscribeCouponFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_face_money, "field 'tvSubscribeCouponFaceMoney'", TextView.class);
    target.tvSubscribeCouponLimit = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_limit, "field 'tvSubscribeCouponLimit'", TextView.class);
    target.tvSubscribeCouponName = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_name, "field 'tvSubscribeCouponName'", TextView.class);
    target.tvSubscribeCouponType = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_type, "field 'tvSubscribeCouponType'", TextView.class);
    target.tvSubscribeCouponUseDate = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_coupon_use_date, "field 'tvSubscribeCouponUseDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn' and method 'onViewClicked'");
    target.btnDialogSubscribeBtn = Utils.castView(view, R.id.btn_dialog_subscribe_btn, "field 'btnDialogSubscribeBtn'", TextView.class);
    btnDialogSubscribeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_subscribe_coupon_bg = Utils.findRequiredViewAsType(source, R.id.rl_subscribe_coupon_bg, "field 'rl_subscribe_coupon_bg'", RelativeLayout.class);
    // Another container made clickable by its listener; taps inside it that no clickable child
    // takes are delivered here.
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe' and method 'onViewClicked'");
    target.dialogLiveCouponAutoSubscribe = Utils.castView(view, R.id.dialog_live_coupon_auto_subscribe, "field 'dialogLiveCouponAutoSubscribe'", LinearLayout.class);
    dialogLiveCouponAutoSubscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvCouponLimitTimeCountNumber is a TextView that receives clicks, unlike the display-only
    // coupon texts that follow.
    view = Utils.findRequiredView(source, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber' and method 'onViewClicked'");
    target.tvCouponLimitTimeCountNumber = Utils.castView(view, R.id.tv_coupon_limit_time_count_number, "field 'tvCouponLimitTimeCountNumber'", TextView.class);
    tvCouponLimitTimeCountNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCouponLimitTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_count, "field 'rlCouponLimitTimeCount'", RelativeLayout.class);
    target.tvCouponLimitTimeFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_face_money, "field 'tvCouponLimitTimeFaceMoney'", TextView.class);
    target.tvCouponLimitTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_limit, "field 'tvCouponLimitTimeLimit'", TextView.class);
    target.tvCouponLimitTimeName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_name, "field 'tvCouponLimitTimeName'", TextView.class);
    target.tvCouponLimitTimeType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_type, "field 'tvCouponLimitTimeType'", TextView.class);
    target.tvCouponLimitTimeUseDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_limit_time_use_date, "field 'tvCouponLimitTimeUseDate'", TextView.class);
    target.rlCouponLimitTimeGetSuccess = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_success, "field 'rlCouponLimitTimeGetSuccess'", RelativeLayout.class);
    // rlCouponLimitTimeGetFailed is cast to LinearLayout while its sibling GetSuccess is a
    // RelativeLayout. Each cast follows the class the layout declares, so changing a view's type
    // needs matching edits in the layout, here and in the activity field.
    target.rlCouponLimitTimeGetFailed = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get_failed, "field 'rlCouponLimitTimeGetFailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose' and method 'onViewClicked'");
    target.btnCouponLimitTimeClose = Utils.castView(view, R.id.btn_coupon_limit_time_close, "field 'btnCouponLimitTimeClose'", TextView.class);
    btnCouponLimitTimeCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCouponLimitTimeGet = Utils.findRequiredViewAsType(source, R.id.rl_coupon_limit_time_get, "field 'rlCouponLimitTimeGet'", RelativeLayout.class);
    // The container is cast to RelativeLayout and made clickable by its listener, so taps inside
    // it stop here unless a clickable child takes them.
    view = Utils.findRequiredView(source, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime' and method 'onViewClicked'");
    target.dialogLiveCouponLimitTime = Utils.castView(view, R.id.dialog_live_coupon_limit_time, "field 'dialogLiveCouponLimitTime'", RelativeLayout.class);
    dialogLiveCouponLimitTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'tvLotteryCount'", TextView.class);
    // btnStartLottery is a RelativeLayout container with a listener, not a button widget.
    view = Utils.findRequiredView(source, R.id.btn_start_lottery, "field 'btnStartLottery' and method 'onViewClicked'");
    target.btnStartLottery = Utils.castView(view, R.id.btn_start_lottery, "field 'btnStartLottery'", RelativeLayout.class);
    btnStartLotteryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnWinLotteryAddressFill is a LinearLayout, unlike btnWinLotteryAddress below, which is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill' and method 'onViewClicked'");
    target.btnWinLotteryAddressFill = Utils.castView(view, R.id.btn_win_lottery_address_fill, "field 'btnWinLotteryAddressFill'", LinearLayout.class);
    btnWinLotteryAddressFillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_some_comming = Utils.findRequiredViewAsType(source, R.id.ll_some_comming, "field 'll_some_comming'", LinearLayout.class);
    // Four separate TextViews bound one by one; nothing here relates their contents, so whatever
    // keeps them consistent lives in the activity.
    target.tvDialogLotteryStartShiFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_fen, "field 'tvDialogLotteryStartShiFen'", TextView.class);
    target.tvDialogLotteryStartGeFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_fen, "field 'tvDialogLotteryStartGeFen'", TextView.class);
    target.tvDialogLotteryStartShiMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_shi_miao, "field 'tvDialogLotteryStartShiMiao'", TextView.class);
    target.tvDialogLotteryStartGeMiao = Utils.findRequiredViewAsType(source, R.id.tv_dialog_lottery_start_ge_miao, "field 'tvDialogLotteryStartGeMiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp' and method 'onViewClicked'");
    target.btnDialogLotterySignUp = Utils.castView(view, R.id.btn_dialog_lottery_sign_up, "field 'btnDialogLotterySignUp'", TextView.class);
    btnDialogLotterySignUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container with a listener; same tap-consuming effect as the other containers wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart' and method 'onViewClicked'");
    target.dialogLiveLotteryStart = Utils.castView(view, R.id.dialog_live_lottery_start, "field 'dialogLiveLotteryStart'", RelativeLayout.class);
    dialogLiveLotteryStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btn_dialog_lottery_title is display-only despite its prefix; it has no listener and no
    // private reference.
    target.btn_dialog_lottery_title = Utils.findRequiredViewAsType(source, R.id.btn_dialog_lottery_title, "field 'btn_dialog_lottery_title'", TextView.class);
    target.tvWinLotteryName = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_name, "field 'tvWinLotteryName'", TextView.class);
    target.tvWinLotteryNickname = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_nickname, "field 'tvWinLotteryNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress' and method 'onViewClicked'");
    target.btnWinLotteryAddress = Utils.castView(view, R.id.btn_win_lottery_address, "field 'btnWinLotteryAddress'", TextView.class);
    btnWinLotteryAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnWinLotteryAddressLatter and btnWinLotteryAddress are two views with two listeners;
    // onViewClicked receives whichever was tapped.
    view = Utils.findRequiredView(source, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter' and method 'onViewClicked'");
    target.btnWinLotteryAddressLatter = Utils.castView(view, R.id.btn_win_lottery_address_latter, "field 'btnWinLotteryAddressLatter'", TextView.class);
    btnWinLotteryAddressLatterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_win_lottery_tip = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_tip, "field 'tv_win_lottery_tip'", TextView.class);
    target.tvWinLotteryCode = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_code, "field 'tvWinLotteryCode'", TextView.class);
    target.rvWinLotteryList = Utils.findRequiredViewAsType(source, R.id.rv_win_lottery_list, "field 'rvWinLotteryList'", RecyclerView.class);
    // ivWinLotteryUserIcon is cast to CircularImage, the same class as ivLiveIcon, but gets no
    // listener.
    target.ivWinLotteryUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_win_lottery_user_icon, "field 'ivWinLotteryUserIcon'", CircularImage.class);
    // Container with a listener; taps on it not taken by a clickable child reach onViewClicked
    // with this RelativeLayout.
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin' and method 'onViewClicked'");
    target.dialogLiveLotteryWin = Utils.castView(view, R.id.dialog_live_lottery_win, "field 'dialogLiveLotteryWin'", RelativeLayout.class);
    dialogLiveLotteryWinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLotteryWinAddressCode = Utils.findRequiredViewAsType(source, R.id.tv_lottery_win_address_code, "field 'tvLotteryWinAddressCode'", TextView.class);
    // mTitle takes R.id.tv_title; tv_title1 bound earlier is a different id, so the two fields
    // refer to different views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // mGoaddress is bound to R.id.tv_goaddress, and its private reference is goaddressClickView;
    // the three names differ, so trace it by id.
    view = Utils.findRequiredView(source, R.id.tv_goaddress, "field 'mGoaddress' and method 'onViewClicked'");
    target.mGoaddress = Utils.castView(view, R.id.tv_goaddress, "field 'mGoaddress'", TextView.class);
    goaddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCimgIcon = Utils.findRequiredViewAsType(source, R.id.cimg_icon, "field 'mCimgIcon'", CircularImage.class);
    target.mTvMsgLuckly = Utils.findRequiredViewAsType(source, R.id.tv_msg_luckly, "field 'mTvMsgLuckly'", TextView.class);
    target.more_list = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'more_list'", TextView.class);
    // mHuojiangList is bound to R.id.ll_huojiang_list as a LinearLayout and stored without a
    // listener.
    target.mHuojiangList = Utils.findRequiredViewAsType(source, R.id.ll_huojiang_list, "field 'mHuojiangList'", LinearLayout.class);
    target.mHuojiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_huojiang_title, "field 'mHuojiangTitle'", TextView.class);
    // Cast to ConstraintLayout and made clickable by its listener, so taps inside it stop here
    // unless a child handles them.
    view = Utils.findRequiredView(source, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress' and method 'onViewClicked'");
    target.dialogLiveLotteryWinAddress = Utils.castView(view, R.id.dialog_live_lottery_win_address, "field 'dialogLiveLotteryWinAddress'", ConstraintLayout.class);
    dialogLiveLotteryWinAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvFailLotteryWinList = Utils.findRequiredViewAsType(source, R.id.rv_fail_lottery_win_list, "field 'rvFailLotteryWinList'", RecyclerView.class);
    // dialogFailLotteryList is a container with a listener; rvFailLotteryWinList inside it is
    // bound above without one.
    view = Utils.findRequiredView(source, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList' and method 'onViewClicked'");
    target.dialogFailLotteryList = Utils.castView(view, R.id.dialog_fail_lottery_list, "field 'dialogFailLotteryList'", RelativeLayout.class);
    dialogFailLotteryListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These goods views are display-only apart from ivLiveGoodAdd below; the texts and picture are
    // stored for the activity to fill in.
    target.layLiveGoodsInfo = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_info, "field 'layLiveGoodsInfo'", LinearLayout.class);
    target.layLiveGoodSingle = Utils.findRequiredViewAsType(source, R.id.lay_live_good_single, "field 'layLiveGoodSingle'", ConstraintLayout.class);
    target.ivLiveGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_live_good_pic, "field 'ivLiveGoodPic'", ImageView.class);
    target.tvLiveGoodName = Utils.findRequiredViewAsType(source, R.id.tv_live_good_name, "field 'tvLiveGoodName'", TextView.class);
    target.tvLiveGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_good_price, "field 'tvLiveGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_good_add, "field 'ivLiveGoodAdd' and method 'onViewClicked'");
    target.ivLiveGoodAdd = Utils.castView(view, R.id.iv_live_good_add, "field 'ivLiveGoodAdd'", ImageView.class);
    ivLiveGoodAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // go_recharge is a TextView with a listener, bound under the same name as its id.
    view = Utils.findRequiredView(source, R.id.go_recharge, "field 'go_recharge' and method 'onViewClicked'");
    target.go_recharge = Utils.castView(view, R.id.go_recharge, "field 'go_recharge'", TextView.class);
    goRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // num1, other, num50 and num666 share onViewClicked like every other bound view, so the
    // activity must tell them apart by the view it receives; the order of these blocks plays no
    // part in that.
    view = Utils.findRequiredView(source, R.id.num1, "field 'num1' and method 'onViewClicked'");
    target.num1 = Utils.castView(view, R.id.num1, "field 'num1'", TextView.class);
    num1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.num50, "field 'num50' and method 'onViewClicked'");
    target.num50 = Utils.castView(view, R.id.num50, "field 'num50'", TextView.class);
    num50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.num666, "field 'num666' and method 'onViewClicked'");
    target.num666 = Utils.castView(view, R.id.num666, "field 'num666'", TextView.class);
    num666ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layLiveGoodsList = Utils.findRequiredViewAsType(source, R.id.lay_live_goods_list, "field 'layLiveGoodsList'", LinearLayout.class);
    // Field rcvLiveGoodList is bound to R.id.rcv_live_goods_list; the field is singular and the id
    // plural.
    target.rcvLiveGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_live_goods_list, "field 'rcvLiveGoodList'", RecyclerView.class);
    // llGoodsListMore is bound to R.id.ll_live_goods_list_more, and its private reference is named
    // llLiveGoodsListMoreClickView, after the id rather than the field.
    view = Utils.findRequiredView(source, R.id.ll_live_goods_list_more, "field 'llGoodsListMore' and method 'onViewClicked'");
    target.llGoodsListMore = Utils.castView(view, R.id.ll_live_goods_list_more, "field 'llGoodsListMore'", LinearLayout.class);
    llLiveGoodsListMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvLiveMoreCount is bound to R.id.tv_live_goods_more_count, another case where field and id
    // names differ.
    target.tvLiveMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_more_count, "field 'tvLiveMoreCount'", TextView.class);
    // toolbox_tv_gift_num is a TextView that gets a listener, which makes it clickable even if the
    // layout did not mark it so.
    view = Utils.findRequiredView(source, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num' and method 'onViewClicked'");
    target.toolbox_tv_gift_num = Utils.castView(view, R.id.toolbox_tv_gift_num, "field 'toolbox_tv_gift_num'", TextView.class);
    toolboxTvGiftNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mFensiList takes R.id.ll_fensi and mFensiView takes R.id.fensi_list; both are LinearLayouts,
    // so swapping the ids would still cast without error.
    target.mFensiList = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'mFensiList'", LinearLayout.class);
    target.mFensiView = Utils.findRequiredViewAsType(source, R.id.fensi_list, "field 'mFensiView'", LinearLayout.class);
    target.mRcvFensi = Utils.findRequiredViewAsType(source, R.id.rcv_fensi, "field 'mRcvFensi'", RecyclerView.class);
    // findRequiredView with no cast: the field is a plain View, so any widget class in the layout
    // satisfies it. It gets no listener.
    target.view_fensi_out = Utils.findRequiredView(source, R.id.view_fensi_out, "field 'view_fensi_out'");
    // mRewardLayout is bound to R.id.llgiftcontent and cast to RewardLayout, so the layout must
    // declare that class for this id.
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'mRewardLayout'", RewardLayout.class);
    // reward_container and view_reward_container below are different ids. Only the second is
    // click-wired, and both are stored as plain View.
    target.reward_container = Utils.findRequiredView(source, R.id.reward_container, "field 'reward_container'");
    // Stored without a cast because the field is a plain View; only the listener needs the object,
    // and any widget class in the layout works.
    view = Utils.findRequiredView(source, R.id.view_reward_container, "field 'view_reward_container' and method 'onViewClicked'");
    target.view_reward_container = view;
    viewRewardContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivMgif must be a GifImageView and ivMSvga an SVGAImageView. A plain ImageView in the layout
    // fails both casts.
    target.ivMgif = Utils.findRequiredViewAsType(source, R.id.iv_m_gif, "field 'ivMgif'", GifImageView.class);
    target.ivMSvga = Utils.findRequiredViewAsType(source, R.id.iv_m_svga, "field 'ivMSvga'", SVGAImageView.class);
    // sendExtend is bound as a plain View with a listener, the same uncast pattern as
    // view_reward_container.
    view = Utils.findRequiredView(source, R.id.send_extend, "field 'sendExtend' and method 'onViewClicked'");
    target.sendExtend = view;
    sendExtendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ViewPager is only stored; no adapter is set here, so it shows no pages until the
    // activity supplies one.
    target.vp_reward = Utils.findRequiredViewAsType(source, R.id.vp_reward, "field 'vp_reward'", ViewPager.class);
    target.dots_container_reward = Utils.findRequiredViewAsType(source, R.id.dots_container_reward, "field 'dots_container_reward'", LinearLayout.class);
    target.tv_cion = Utils.findRequiredViewAsType(source, R.id.tv_cion, "field 'tv_cion'", TextView.class);
    target.tv_cion_title = Utils.findRequiredViewAsType(source, R.id.tv_cion_title, "field 'tv_cion_title'", TextView.class);
    // btn_luck_clos is bound for its click only: the message names just the method, and no
    // activity field receives the view. btnLuckClosClickView is its only reference, which lets
    // unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_luck_clos, "method 'onViewClicked'");
    btnLuckClosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * May run only once per binding, and only after the constructor returned normally; a second call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity while the binding already reads as cleared.
    LiveWatchActivity target = this.target;
    // Guards against a second unbind. After the first call target is null, so a repeat call throws
    // here instead of calling setOnClickListener on private references that were also nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's references to the view tree. Activity code
    // that runs after unbind sees null for these views and must check before using them. The order
    // of these assignments does not matter.
    target.txCloudView = null;
    target.ivLiveIcon = null;
    target.btn_living_subscribe_anchor = null;
    target.tvLiveNickname = null;
    target.tvLiveAudienceNum = null;
    target.rl_live_view = null;
    target.btnGetCoupon = null;
    target.anchorlinear = null;
    target.ll_message = null;
    target.btnLiveClos = null;
    target.rvLiveComment = null;
    target.tvLiveZanCount = null;
    target.tv_title1 = null;
    target.tv_num = null;
    target.btnLiveZan = null;
    target.tvLiveShowProCount = null;
    target.anchor_qm = null;
    target.btnLiveProShow = null;
    target.rl_live_parent = null;
    target.btnLiveShare = null;
    target.tv_living_pro_count = null;
    target.rvLivePro = null;
    target.llLiveProlist = null;
    target.love_layout = null;
    target.tvSendMsg = null;
    target.tvNoLive = null;
    target.iv_bg = null;
    target.llNoLive = null;
    target.etLiveComment = null;
    target.btnLiveCommtSend = null;
    target.llEditSend = null;
    target.tvImTip1 = null;
    target.tvImTip2 = null;
    target.tvImTip3 = null;
    target.tvImTip4 = null;
    target.btn_clear_secreen = null;
    target.btn_live_prolist_close = null;
    target.tv_login_im_failed = null;
    target.fans_pic = null;
    target.btn_live_gift = null;
    target.llAnchorInfo = null;
    target.tvAnchorPrefix = null;
    target.tvAnchorIdCode = null;
    target.rl_fensi_comming = null;
    target.iv_fensi_comming = null;
    target.tv_fensi_comming = null;
    target.close_dialog = null;
    target.ivIntroProImg1 = null;
    target.tvIntroProSort1 = null;
    target.rlIntroPro1 = null;
    target.ivIntroProImg2 = null;
    target.tvIntroProSort2 = null;
    target.rlIntroPro2 = null;
    target.tv_intro_pro_tag2 = null;
    target.ivIntroProImg3 = null;
    target.tvIntroProSort3 = null;
    target.rlIntroPro3 = null;
    target.tv_intro_pro_tag3 = null;
    target.tvDialogCouponFace = null;
    target.btnDialogCouponUse = null;
    target.btnDialogCouponReceive = null;
    target.tvDialogCouponCount = null;
    target.dialogLiveCouponDialog = null;
    target.tvSubscribeCouponFaceMoney = null;
    target.tvSubscribeCouponLimit = null;
    target.tvSubscribeCouponName = null;
    target.tvSubscribeCouponType = null;
    target.tvSubscribeCouponUseDate = null;
    target.btnDialogSubscribeBtn = null;
    target.rl_subscribe_coupon_bg = null;
    target.dialogLiveCouponAutoSubscribe = null;
    target.tvCouponLimitTimeCountNumber = null;
    target.rlCouponLimitTimeCount = null;
    target.tvCouponLimitTimeFaceMoney = null;
    target.tvCouponLimitTimeLimit = null;
    target.tvCouponLimitTimeName = null;
    target.tvCouponLimitTimeType = null;
    target.tvCouponLimitTimeUseDate = null;
    target.rlCouponLimitTimeGetSuccess = null;
    target.rlCouponLimitTimeGetFailed = null;
    target.btnCouponLimitTimeClose = null;
    target.rlCouponLimitTimeGet = null;
    target.dialogLiveCouponLimitTime = null;
    target.tvLotteryCount = null;
    target.btnStartLottery = null;
    target.btnWinLotteryAddressFill = null;
    target.ll_some_comming = null;
    target.tvDialogLotteryStartShiFen = null;
    target.tvDialogLotteryStartGeFen = null;
    target.tvDialogLotteryStartShiMiao = null;
    target.tvDialogLotteryStartGeMiao = null;
    target.btnDialogLotterySignUp = null;
    target.dialogLiveLotteryStart = null;
    target.btn_dialog_lottery_title = null;
    target.tvWinLotteryName = null;
    target.tvWinLotteryNickname = null;
    target.btnWinLotteryAddress = null;
    target.btnWinLotteryAddressLatter = null;
    target.tv_win_lottery_tip = null;
    target.tvWinLotteryCode = null;
    target.rvWinLotteryList = null;
    target.ivWinLotteryUserIcon = null;
    target.dialogLiveLotteryWin = null;
    target.tvLotteryWinAddressCode = null;
    target.mTitle = null;
    target.mGoaddress = null;
    target.mCimgIcon = null;
    target.mTvMsgLuckly = null;
    target.more_list = null;
    target.mHuojiangList = null;
    target.mHuojiangTitle = null;
    target.dialogLiveLotteryWinAddress = null;
    target.rvFailLotteryWinList = null;
    target.dialogFailLotteryList = null;
    target.layLiveGoodsInfo = null;
    target.layLiveGoodSingle = null;
    target.ivLiveGoodPic = null;
    target.tvLiveGoodName = null;
    target.tvLiveGoodPrice = null;
    target.ivLiveGoodAdd = null;
    target.go_recharge = null;
    target.num1 = null;
    target.other = null;
    target.num50 = null;
    target.num666 = null;
    target.layLiveGoodsList = null;
    target.rcvLiveGoodList = null;
    target.llGoodsListMore = null;
    target.tvLiveMoreCount = null;
    target.toolbox_tv_gift_num = null;
    target.mFensiList = null;
    target.mFensiView = null;
    target.mRcvFensi = null;
    target.view_fensi_out = null;
    target.mRewardLayout = null;
    target.reward_container = null;
    target.view_reward_container = null;
    target.ivMgif = null;
    target.ivMSvga = null;
    target.sendExtend = null;
    target.vp_reward = null;
    target.dots_container_reward = null;
    target.tv_cion = null;
    target.tv_cion_title = null;

    // Each listener captured the activity, so detaching it cuts the link from view to activity.
    // The private references are needed here because the activity fields were just nulled.
    // setOnClickListener(null) does not reset clickable, so these views still consume taps
    // afterward.
    ivLiveIconClickView.setOnClickListener(null);
    ivLiveIconClickView = null;
    btnLivingSubscribeAnchorClickView.setOnClickListener(null);
    btnLivingSubscribeAnchorClickView = null;
    btnGetCouponClickView.setOnClickListener(null);
    btnGetCouponClickView = null;
    btnLiveClosClickView.setOnClickListener(null);
    btnLiveClosClickView = null;
    btnLiveZanClickView.setOnClickListener(null);
    btnLiveZanClickView = null;
    btnLiveProShowClickView.setOnClickListener(null);
    btnLiveProShowClickView = null;
    btnLiveShareClickView.setOnClickListener(null);
    btnLiveShareClickView = null;
    llLiveProlistClickView.setOnClickListener(null);
    llLiveProlistClickView = null;
    tvSendMsgClickView.setOnClickListener(null);
    tvSendMsgClickView = null;
    etLiveCommentClickView.setOnClickListener(null);
    etLiveCommentClickView = null;
    btnLiveCommtSendClickView.setOnClickListener(null);
    btnLiveCommtSendClickView = null;
    btnClearSecreenClickView.setOnClickListener(null);
    btnClearSecreenClickView = null;
    btnLiveProlistCloseClickView.setOnClickListener(null);
    btnLiveProlistCloseClickView = null;
    fansPicClickView.setOnClickListener(null);
    fansPicClickView = null;
    btnLiveGiftClickView.setOnClickListener(null);
    btnLiveGiftClickView = null;
    closeDialogClickView.setOnClickListener(null);
    closeDialogClickView = null;
    rlIntroPro1ClickView.setOnClickListener(null);
    rlIntroPro1ClickView = null;
    rlIntroPro2ClickView.setOnClickListener(null);
    rlIntroPro2ClickView = null;
    rlIntroPro3ClickView.setOnClickListener(null);
    rlIntroPro3ClickView = null;
    btnDialogCouponUseClickView.setOnClickListener(null);
    btnDialogCouponUseClickView = null;
    btnDialogCouponReceiveClickView.setOnClickListener(null);
    btnDialogCouponReceiveClickView = null;
    dialogLiveCouponDialogClickView.setOnClickListener(null);
    dialogLiveCouponDialogClickView = null;
    btnDialogSubscribeBtnClickView.setOnClickListener(null);
    btnDialogSubscribeBtnClickView = null;
    dialogLiveCouponAutoSubscribeClickView.setOnClickListener(null);
    dialogLiveCouponAutoSubscribeClickView = null;
    tvCouponLimitTimeCountNumberClickView.setOnClickListener(null);
    tvCouponLimitTimeCountNumberClickView = null;
    btnCouponLimitTimeCloseClickView.setOnClickListener(null);
    btnCouponLimitTimeCloseClickView = null;
    dialogLiveCouponLimitTimeClickView.setOnClickListener(null);
    dialogLiveCouponLimitTimeClickView = null;
    btnStartLotteryClickView.setOnClickListener(null);
    btnStartLotteryClickView = null;
    btnWinLotteryAddressFillClickView.setOnClickListener(null);
    btnWinLotteryAddressFillClickView = null;
    btnDialogLotterySignUpClickView.setOnClickListener(null);
    btnDialogLotterySignUpClickView = null;
    dialogLiveLotteryStartClickView.setOnClickListener(null);
    dialogLiveLotteryStartClickView = null;
    btnWinLotteryAddressClickView.setOnClickListener(null);
    btnWinLotteryAddressClickView = null;
    btnWinLotteryAddressLatterClickView.setOnClickListener(null);
    btnWinLotteryAddressLatterClickView = null;
    dialogLiveLotteryWinClickView.setOnClickListener(null);
    dialogLiveLotteryWinClickView = null;
    goaddressClickView.setOnClickListener(null);
    goaddressClickView = null;
    dialogLiveLotteryWinAddressClickView.setOnClickListener(null);
    dialogLiveLotteryWinAddressClickView = null;
    dialogFailLotteryListClickView.setOnClickListener(null);
    dialogFailLotteryListClickView = null;
    ivLiveGoodAddClickView.setOnClickListener(null);
    ivLiveGoodAddClickView = null;
    goRechargeClickView.setOnClickListener(null);
    goRechargeClickView = null;
    num1ClickView.setOnClickListener(null);
    num1ClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    num50ClickView.setOnClickListener(null);
    num50ClickView = null;
    num666ClickView.setOnClickListener(null);
    num666ClickView = null;
    llLiveGoodsListMoreClickView.setOnClickListener(null);
    llLiveGoodsListMoreClickView = null;
    toolboxTvGiftNumClickView.setOnClickListener(null);
    toolboxTvGiftNumClickView = null;
    viewRewardContainerClickView.setOnClickListener(null);
    viewRewardContainerClickView = null;
    sendExtendClickView.setOnClickListener(null);
    sendExtendClickView = null;
    // btn_luck_clos is detached last, and it is the only view whose listener is removed here
    // without a matching activity field being cleared above.
    btnLuckClosClickView.setOnClickListener(null);
    btnLuckClosClickView = null;
  }
}
