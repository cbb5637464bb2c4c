/*
 * Connects LiveVideoActivity's annotated fields to views in its layout and routes clicks on four
 * of them to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. The four clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners. unbind clears every view field on the activity, then removes and forgets the
 * listeners; a second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LiveVideoActivity_ViewBinding implements Unbinder {
  private LiveVideoActivity target;

  private View view7f0903dc;

  private View view7f0903da;

  private View view7f0903db;

  private View view7f090baf;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.ivLiveVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_live_video_bg, "field 'ivLiveVideoBg'", ImageView.class);
    target.tvVideoLoading = Utils.findRequiredViewAsType(source, R.id.tv_video_loading, "field 'tvVideoLoading'", TextView.class);
    target.ivVideoAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_anchor_icon, "field 'ivVideoAnchorIcon'", CircularImage.class);
    target.tvVideoNickname = Utils.findRequiredViewAsType(source, R.id.tv_video_nickname, "field 'tvVideoNickname'", TextView.class);
    // Clickable views are first found as plain views and kept for unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_video_subscribe_anchor, "field 'btnVideoSubscribeAnchor' and method 'onViewClicked'");
    target.btnVideoSubscribeAnchor = Utils.castView(view, R.id.btn_video_subscribe_anchor, "field 'btnVideoSubscribeAnchor'", TextView.class);
    view7f0903dc = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_close, "field 'btnVideoClose' and method 'onViewClicked'");
    target.btnVideoClose = Utils.castView(view, R.id.btn_video_close, "field 'btnVideoClose'", ImageView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_video_pause = Utils.findRequiredViewAsType(source, R.id.iv_video_pause, "field 'iv_video_pause'", ImageView.class);
    target.tvVideoProCount = Utils.findRequiredViewAsType(source, R.id.tv_video_pro_count, "field 'tvVideoProCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_video_pro_show, "field 'btnVideoProShow' and method 'onViewClicked'");
    target.btnVideoProShow = Utils.castView(view, R.id.btn_video_pro_show, "field 'btnVideoProShow'", RelativeLayout.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLivingProCount = Utils.findRequiredViewAsType(source, R.id.tv_living_pro_count, "field 'tvLivingProCount'", TextView.class);
    target.rvLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_pro, "field 'rvLivePro'", RecyclerView.class);
    target.btnLiveProlistClose = Utils.findRequiredViewAsType(source, R.id.btn_live_prolist_close, "field 'btnLiveProlistClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_prolist, "field 'llLiveProlist' and method 'onViewClicked'");
    target.llLiveProlist = Utils.castView(view, R.id.ll_live_prolist, "field 'llLiveProlist'", LinearLayout.class);
    view7f090baf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_live_video, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    LiveVideoActivity target = this.target;
    // Binding is one-shot: the target is nulled here, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveVideoBg = null;
    target.tvVideoLoading = null;
    target.ivVideoAnchorIcon = null;
    target.tvVideoNickname = null;
    target.btnVideoSubscribeAnchor = null;
    target.btnVideoClose = null;
    target.iv_video_pause = null;
    target.tvVideoProCount = null;
    target.btnVideoProShow = null;
    target.tvLivingProCount = null;
    target.rvLivePro = null;
    target.btnLiveProlistClose = null;
    target.llLiveProlist = null;
    target.gsyVideoPlayer = null;

    // Each listener is an anonymous class holding target, so removing it stops the views from
    // keeping the activity reachable.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f090baf.setOnClickListener(null);
    view7f090baf = null;
  }
}
