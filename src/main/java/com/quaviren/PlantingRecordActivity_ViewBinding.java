/*
 * Fills PlantingRecordActivity's title text, RecyclerView and SmartRefreshLayout fields with the
 * views found by id, and clears those fields again on unbind.
 */
package com.quaviren;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlantingRecordActivity_ViewBinding implements Unbinder {
  private PlantingRecordActivity target;

  public PlantingRecordActivity_ViewBinding(PlantingRecordActivity target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlantingRecordActivity_ViewBinding(PlantingRecordActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.reviview = Utils.findRequiredViewAsType(source, R.id.reviview, "field 'reviview'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantingRecordActivity target = this.target;
    // unbind works only once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.reviview = null;
    target.refresh_layout = null;
  }
}
