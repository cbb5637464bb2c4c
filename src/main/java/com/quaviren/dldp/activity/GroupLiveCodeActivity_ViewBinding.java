/*
 * Connects GroupLiveCodeActivity's title text and label RecyclerView. It sends clicks on the back
 * button to the activity's no-argument onViewClicked(). unbind() clears both fields and the
 * listener, and throws if bindings were already cleared.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class GroupLiveCodeActivity_ViewBinding implements Unbinder {
  private GroupLiveCodeActivity target;

  private View view7f09031d;

  public GroupLiveCodeActivity_ViewBinding(GroupLiveCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupLiveCodeActivity_ViewBinding(final GroupLiveCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.rvGroupLable = Utils.findRequiredViewAsType(source, R.id.rv_group_lable, "field 'rvGroupLable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupLiveCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.rvGroupLable = null;

    // The back button was kept only for this step. Removing the listener stops clicks reaching the
    // unbound activity.
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
  }
}
