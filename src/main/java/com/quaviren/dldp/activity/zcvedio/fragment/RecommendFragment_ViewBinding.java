/*
 * Connects a RecommendFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required id in the source view and stores the view in a field of the
 * target. It also gives four clickable views a listener that forwards to the target's
 * onButterClick. Those four views are also kept here, so unbind can detach their listeners after
 * clearing the target's fields. unbind may run only once per binding.
 */
package com.quaviren.dldp.activity.zcvedio.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.utils.CircularImage;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private RecommendFragment target;

  /**
   * The four fields below hold the clickable views only so unbind can remove their listeners.
   */
  private View viewDismiss;

  private View viewIvBack;

  private View viewIvHome;

  private View viewIvCloseComment;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.iv_detail_comment_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_pic, "field 'iv_detail_comment_pic'", CircularImage.class);
    target.et_detail_comment = Utils.findRequiredViewAsType(source, R.id.et_detail_comment, "field 'et_detail_comment'", CustomEdittext.class);
    // view_dismiss is both stored on the target and made clickable, so its description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.view_dismiss, "field 'view_dismiss' and method 'onButterClick'");
    target.view_dismiss = view;
    viewDismiss = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick. Every clickable
    // view here sends its taps to the same onButterClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    target.bt_pinglun = Utils.findRequiredViewAsType(source, R.id.bt_pinglun, "field 'bt_pinglun'", Button.class);
    // iv_back, iv_home and iv_close_comment get click listeners only and are not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onButterClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onButterClick'");
    viewIvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_comment, "method 'onButterClick'");
    viewIvCloseComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second call finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree so it is not held after
    // the view is destroyed.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rcvComment = null;
    target.ll_comment = null;
    target.tv_comment_num = null;
    target.cl_comment = null;
    target.iv_detail_comment_pic = null;
    target.et_detail_comment = null;
    target.view_dismiss = null;
    target.bt_pinglun = null;

    // Listeners are detached before the stored views are released so that the anonymous classes,
    // which capture the target, stop referring to it.
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHome.setOnClickListener(null);
    viewIvHome = null;
    viewIvCloseComment.setOnClickListener(null);
    viewIvCloseComment = null;
  }
}
