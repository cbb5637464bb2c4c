/*
 * Connects the task screen's fields to views in its layout and routes clicks on the three tab
 * containers to getlick. The one-argument constructor searches the window's decor view; the other
 * accepts any root view. Each tab view is kept in a field only so unbind can detach its listener.
 * unbind also nulls the activity's view fields and throws if called twice.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MoreTasksActivity_ViewBinding implements Unbinder {
  private MoreTasksActivity target;

  private View lineXinshouView;

  private View lineDayView;

  private View lineXunView;

  public MoreTasksActivity_ViewBinding(MoreTasksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreTasksActivity_ViewBinding(final MoreTasksActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    view = Utils.findRequiredView(source, R.id.line_xinshou, "method 'getlick'");
    lineXinshouView = view;
    // DebouncingOnClickListener blocks further debounced clicks until a message it posts
    // re-enables them, so two taps at the same moment reach getlick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getlick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_day, "method 'getlick'");
    lineDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getlick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_xun, "method 'getlick'");
    lineXunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getlick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoreTasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.recycleview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;

    // Listeners are removed before the references are dropped, so the tab views no longer call
    // back into the released activity.
    lineXinshouView.setOnClickListener(null);
    lineXinshouView = null;
    lineDayView.setOnClickListener(null);
    lineDayView = null;
    lineXunView.setOnClickListener(null);
    lineXunView = null;
  }
}
