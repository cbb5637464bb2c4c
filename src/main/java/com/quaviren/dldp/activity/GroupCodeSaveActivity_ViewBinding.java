/*
 * Connects GroupCodeSaveActivity's views to a root view. The constructor assigns five fields and
 * sends clicks on the back, save and share buttons to onViewClicked. That method tells them apart
 * by view id. unbind() clears the fields and detaches all three listeners. The one-argument
 * constructor takes the decor view as the root.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class GroupCodeSaveActivity_ViewBinding implements Unbinder {
  private GroupCodeSaveActivity target;

  private View view7f09031d;

  private View view7f0903a2;

  private View view7f0903a5;

  public GroupCodeSaveActivity_ViewBinding(GroupCodeSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCodeSaveActivity_ViewBinding(final GroupCodeSaveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or has another type. The quoted
    // text names the field in that error.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.ivGroupLogo = Utils.findRequiredViewAsType(source, R.id.iv_group_logo, "field 'ivGroupLogo'", CircularImage.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivGroupQrcode = Utils.findRequiredViewAsType(source, R.id.iv_group_qrcode, "field 'ivGroupQrcode'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", LinearLayout.class);
    // The three buttons are not stored on the activity. They are kept here only so unbind() can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "method 'onViewClicked'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_pic, "method 'onViewClicked'");
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run once. Nulling target first makes any second call throw instead of clearing views
   * twice.
   */
  @Override
  public void unbind() {
    GroupCodeSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.ivGroupLogo = null;
    target.tvGroupName = null;
    target.ivGroupQrcode = null;
    target.ivPic = null;

    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
  }
}
