/*
 * Binds the views of OrangeTreasureManoActivity's layout to that activity's fields and sends
 * clicks on seven of them to its setOnclick method. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. For each clickable view it also keeps the
 * raw view in one of view1 to view7 and attaches a debouncing listener. unbind undoes all of this
 * once: it drops the target, nulls every bound field and detaches each stored listener, so it must
 * follow the constructor and may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class OrangeTreasureManoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private OrangeTreasureManoActivity target;

  /**
   * view1 to view7 exist only so unbind can detach listeners; they hold the clickable views in the
   * order they are bound.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window; the
   * content view must already be set, or the required lookups throw.
   */
  public OrangeTreasureManoActivity_ViewBinding(OrangeTreasureManoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. A missing id, or a view of
   * the wrong class, makes the Utils call throw, and the quoted string names the field or method
   * in that error.
   */
  public OrangeTreasureManoActivity_ViewBinding(final OrangeTreasureManoActivity target,
      View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.icon_tx = Utils.findRequiredViewAsType(source, R.id.icon_tx, "field 'icon_tx'", CircularImage.class);
    target.im_bzh = Utils.findRequiredViewAsType(source, R.id.im_bzh, "field 'im_bzh'", CircularImage.class);
    target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
    // A view that gets both a field and a handler is looked up once, cast for the field, and
    // stored raw in a viewN field so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.bt_zhongzhi, "field 'bt_zhongzhi' and method 'setOnclick'");
    target.bt_zhongzhi = Utils.castView(view, R.id.bt_zhongzhi, "field 'bt_zhongzhi'", Button.class);
    view1 = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // reaches setOnclick once. All seven views call the same method and pass themselves in, so
    // setOnclick must tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzh, "field 'tv_bzh' and method 'setOnclick'");
    target.tv_bzh = Utils.castView(view, R.id.tv_bzh, "field 'tv_bzh'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hmr, "field 'tv_hmr' and method 'setOnclick'");
    target.tv_hmr = Utils.castView(view, R.id.tv_hmr, "field 'tv_hmr'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stj, "field 'tv_stj' and method 'setOnclick'");
    target.tv_stj = Utils.castView(view, R.id.tv_stj, "field 'tv_stj'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    target.tv_dongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'tv_dongjie'", TextView.class);
    target.line_orange = Utils.findRequiredViewAsType(source, R.id.line_orange, "field 'line_orange'", RelativeLayout.class);
    target.tv_sytime = Utils.findRequiredViewAsType(source, R.id.tv_sytime, "field 'tv_sytime'", TextView.class);
    target.tv_bth_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_bth_shouyi, "field 'tv_bth_shouyi'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.im_jiaoshui, "field 'im_jiaoshui' and method 'setOnclick'");
    target.im_jiaoshui = Utils.castView(view, R.id.im_jiaoshui, "field 'im_jiaoshui'", CircularImage.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    target.im_jsdh = Utils.findRequiredViewAsType(source, R.id.im_jsdh, "field 'im_jsdh'", CircularImage.class);
    view = Utils.findRequiredView(source, R.id.tv_liji, "field 'tv_liji' and method 'setOnclick'");
    target.tv_liji = Utils.castView(view, R.id.tv_liji, "field 'tv_liji'", Button.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    target.line_bzh = Utils.findRequiredViewAsType(source, R.id.line_bzh, "field 'line_bzh'", RelativeLayout.class);
    target.recycview = Utils.findRequiredViewAsType(source, R.id.recycview, "field 'recycview'", RecyclerView.class);
    // im_zzjl has no field on the activity, so view7 is the only reference through which its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.im_zzjl, "method 'setOnclick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrangeTreasureManoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.icon_tx = null;
    target.im_bzh = null;
    target.tv_count1 = null;
    target.bt_zhongzhi = null;
    target.tv_bzh = null;
    target.tv_hmr = null;
    target.tv_stj = null;
    target.tv_dongjie = null;
    target.line_orange = null;
    target.tv_sytime = null;
    target.tv_bth_shouyi = null;
    target.seekbar = null;
    target.im_jiaoshui = null;
    target.im_jsdh = null;
    target.tv_liji = null;
    target.line_bzh = null;
    target.recycview = null;

    // Each listener holds the activity through its captured target, so detaching them stops the
    // views from keeping the activity reachable.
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
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
