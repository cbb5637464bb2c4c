/*
 * Binds the promotion screen's views to fields of a PromoteActivity and sends clicks on the
 * tv_ckxq text to the activity's setOnclick method. The constructor fills thirteen fields, one of
 * which also gets a debouncing click listener kept in a private field. unbind nulls the activity's
 * fields and then removes that listener. It can succeed only once per binding, because the cleared
 * target makes a second call throw.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class PromoteActivity_ViewBinding implements Unbinder {
  private PromoteActivity target;

  /**
   * Holds the tv_ckxq view after the activity field is nulled, so unbind can still remove its
   * listener.
   */
  private View viewTvCkxq;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this is
   * called.
   */
  public PromoteActivity_ViewBinding(PromoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoteActivity_ViewBinding(final PromoteActivity target, View source) {
    this.target = target;

    View view;
    target.icon_level = Utils.findRequiredViewAsType(source, R.id.icon_level, "field 'icon_level'", ImageView.class);
    target.tv_levelname = Utils.findRequiredViewAsType(source, R.id.tv_levelname, "field 'tv_levelname'", TextView.class);
    target.icon_tx = Utils.findRequiredViewAsType(source, R.id.icon_tx, "field 'icon_tx'", CircularImage.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rlin_1 = Utils.findRequiredViewAsType(source, R.id.rlin_1, "field 'rlin_1'", RelativeLayout.class);
    // Fetched as a plain View so the same reference can be cast for the field and stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_ckxq, "field 'tv_ckxq' and method 'setOnclick'");
    target.tv_ckxq = Utils.castView(view, R.id.tv_ckxq, "field 'tv_ckxq'", TextView.class);
    viewTvCkxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Rapid repeat taps are suppressed by the debouncing listener, so setOnclick runs once per
        // debounced click.
        target.setOnclick(clicked);
      }
    });
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im_im1, "field 'im1'", ImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im_im2, "field 'im2'", ImageView.class);
    target.im3 = Utils.findRequiredViewAsType(source, R.id.im_im3, "field 'im3'", ImageView.class);
    target.im4 = Utils.findRequiredViewAsType(source, R.id.im_im4, "field 'im4'", ImageView.class);
    target.im5 = Utils.findRequiredViewAsType(source, R.id.im_im5, "field 'im5'", ImageView.class);
    target.im6 = Utils.findRequiredViewAsType(source, R.id.im_im6, "field 'im6'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromoteActivity target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_level = null;
    target.tv_levelname = null;
    target.icon_tx = null;
    target.tv_phone = null;
    target.tv_count = null;
    target.rlin_1 = null;
    target.tv_ckxq = null;
    target.im1 = null;
    target.im2 = null;
    target.im3 = null;
    target.im4 = null;
    target.im5 = null;
    target.im6 = null;

    // The anonymous listener captures the activity, so it is removed here to stop the view keeping
    // the activity reachable.
    viewTvCkxq.setOnClickListener(null);
    viewTvCkxq = null;
  }
}
