/*
 * Connects JuBaoFragment's view fields to the inflated layout and wires its click handler. The
 * constructor looks up each required view by id, casts it and assigns it, then builds one
 * debouncing listener and attaches it to seven views; unbind reverses both, and a second unbind
 * throws.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

/**
 * Binds the points page's fields to views under source (BaseFragment2 binds the inflated
 * fragment_jubao) and routes the seven entries of @OnClick to getlick.
 */
public class JuBaoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private JuBaoFragment target;

  /**
   * Kept so unbind can remove the shared listener from exactly the views that received it.
   */
  private View[] clickViews;

  /**
   * Fields are assigned before clickViews is built, because three of its entries are read back
   * from target fields.
   */
  public JuBaoFragment_ViewBinding(final JuBaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type; the quoted text names the method too because this view is also
    // a click target.
    target.all_tasks = Utils.findRequiredViewAsType(source, R.id.all_tasks, "field 'all_tasks' and method 'getlick'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.videorecy = Utils.findRequiredViewAsType(source, R.id.videorecy, "field 'videorecy'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircularImage.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.line_xinshou = Utils.findRequiredViewAsType(source, R.id.line_xinshou, "field 'line_xinshou' and method 'getlick'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // v1, v2 and v3 are plain Views, so no cast is needed.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RecyclerView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video' and method 'getlick'", TextView.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    // One debouncing listener serves every id of getlick's @OnClick list.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view, the only thing distinguishing the seven entries.
        target.getlick(clicked);
      }
    };
    // Four entries are looked up only for their click; the last three reuse the fields bound
    // above.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.line_hz, "method 'getlick'"),
        Utils.findRequiredView(source, R.id.line_mx, "method 'getlick'"),
        Utils.findRequiredView(source, R.id.line_day, "method 'getlick'"),
        Utils.findRequiredView(source, R.id.line_xun, "method 'getlick'"),
        target.line_xinshou, target.all_tasks, target.tv_video};
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    JuBaoFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a later unbind fails at the check above.
    this.target = null;

    // Listeners go first, since each one holds target and would otherwise keep the fragment
    // reachable from its views.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    // Nulling every field lets the fragment drop its view references once the view is torn down.
    target.all_tasks = null;
    target.recycleview = null;
    target.videorecy = null;
    target.icon = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.line_xinshou = null;
    target.tv1 = null;
    target.v1 = null;
    target.tv2 = null;
    target.v2 = null;
    target.tv3 = null;
    target.v3 = null;
    target.banner = null;
    target.tv_video = null;
    target.webviewTitleText = null;
    target.title = null;
    target.title1 = null;
  }
}
