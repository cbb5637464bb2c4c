/*
 * Binds NewEnjoyActivity's four annotated view fields and routes clicks on btn_bar_back to
 * onViewClicked. Each lookup throws if the view is missing or has the wrong type. unbind clears
 * the fields and the back button's listener, and throws if it is called a second time.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.view.GradientTextView;

public class NewEnjoyActivity_ViewBinding implements Unbinder {
  private NewEnjoyActivity target;

  /**
   * No activity field holds the back button, so it is kept here only so that unbind can detach its
   * listener.
   */
  private View viewBtnBarBack;

  public NewEnjoyActivity_ViewBinding(NewEnjoyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewEnjoyActivity_ViewBinding(final NewEnjoyActivity target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", GradientTextView.class);
    target.rvNewerProduct = Utils.findRequiredViewAsType(source, R.id.rv_newer_product, "field 'rvNewerProduct'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up only for its click listener; the view itself is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    viewBtnBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewEnjoyActivity target = this.target;
    // target is cleared on the first call, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.tv_slogan = null;
    target.rvNewerProduct = null;
    target.swipeRefreshLayout = null;

    viewBtnBarBack.setOnClickListener(null);
    viewBtnBarBack = null;
  }
}
