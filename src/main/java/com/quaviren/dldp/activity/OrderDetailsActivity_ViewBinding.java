/*
 * Binds the order details screen's views to OrderDetailsActivity fields and sends clicks on five
 * of them to its onViewClicked method. The two-argument constructor resolves each id under the
 * given root and casts it to the field's declared type. For the clickable views it also stores the
 * raw view in view1 to view5 and attaches a debouncing listener. unbind reverses this exactly
 * once: it nulls every field and detaches those five listeners, and it throws if called again.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private OrderDetailsActivity target;

  /**
   * view1 to view5 keep the clickable views only so unbind can detach their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Searches the whole window through the decor view, so the activity's content view must be set
   * before this runs.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners below capture it. Each lookup throws if the id is absent
   * under source or the view is not of the requested class, and the quoted string names the field
   * in the message.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.tvOrderStaus = Utils.findRequiredViewAsType(source, R.id.tv_order_staus, "field 'tvOrderStaus'", TextView.class);
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvAddrTel = Utils.findRequiredViewAsType(source, R.id.tv_addr_tel, "field 'tvAddrTel'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    target.ivOrderDetailsStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_details_store_icon, "field 'ivOrderDetailsStoreIcon'", ImageView.class);
    target.tvOrderDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_store_name, "field 'tvOrderDetailsStoreName'", TextView.class);
    // The field is typed as MyRecyclerView, so the layout must hold that class at this id.
    // Otherwise the cast check throws even though the id exists.
    target.lvOrderDetailsProduct = Utils.findRequiredViewAsType(source, R.id.lv_order_details_product, "field 'lvOrderDetailsProduct'", MyRecyclerView.class);
    target.tvLeaveMsg = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg, "field 'tvLeaveMsg'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creat_time, "field 'tvOrderCreatTime'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    // btnLookLogistics is a LinearLayout, not a Button; any View accepts a click listener, so the
    // whole container receives the tap.
    view = Utils.findRequiredView(source, R.id.btn_look_logistics, "field 'btnLookLogistics' and method 'onViewClicked'");
    target.btnLookLogistics = Utils.castView(view, R.id.btn_look_logistics, "field 'btnLookLogistics'", LinearLayout.class);
    view1 = view;
    // A click that closely follows another is dropped. All five clickable views pass themselves to
    // onViewClicked, so that method must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1' and method 'onViewClicked'");
    target.btnOrderDetailsStatus1 = Utils.castView(view, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2' and method 'onViewClicked'");
    target.btnOrderDetailsStatus2 = Utils.castView(view, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lvLogistics and activityOrderOrGoodsWlcxList are separate ListView ids, and the layout must
    // contain both.
    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // The rlQr container is clickable as a whole, separately from the ivQrcode image bound just
    // above it.
    view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClicked'");
    target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from cl_hxcode to tv_copy, iv_close_hx and tv_copy included, are bound as fields
    // only; this class attaches no listener to any of them.
    target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
    target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
    target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.activityOrderOrGoodsWlcxList = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_wlcx_list, "field 'activityOrderOrGoodsWlcxList'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.tvOrderStaus = null;
    target.tvOrderMsg = null;
    target.llLogistics = null;
    target.tvAddrTel = null;
    target.tvAddrAddress = null;
    target.llAddr = null;
    target.ivOrderDetailsStoreIcon = null;
    target.tvOrderDetailsStoreName = null;
    target.lvOrderDetailsProduct = null;
    target.tvLeaveMsg = null;
    target.tvFreight = null;
    target.tvTotalMoney = null;
    target.tvOrderNo = null;
    target.tvOrderCreatTime = null;
    target.tvOrderPayTime = null;
    target.btnLookLogistics = null;
    target.btnOrderDetailsStatus1 = null;
    target.btnOrderDetailsStatus2 = null;
    target.lvLogistics = null;
    target.rlLogistics = null;
    target.ivQrcode = null;
    target.rlQr = null;
    target.cl_hxcode = null;
    target.iv_close_hx = null;
    target.iv_hxcode = null;
    target.tv_code = null;
    target.tv_copy = null;
    target.activityOrderOrGoodsWlcxList = null;

    // Detaching the listeners ends each one's hold on the activity through its captured target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
