/*
 * Connects RecommendProductFragment to its layout. It finds the title views, grid and refresh
 * layout by id and assigns them to the fragment. It sends debounced clicks on btn_go_proList to
 * the fragment's no-argument onViewClicked. unbind can run once; it nulls those fields and removes
 * the listener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendProductFragment_ViewBinding implements Unbinder {
  private RecommendProductFragment target;

  private View btnGoProListView;

  public RecommendProductFragment_ViewBinding(final RecommendProductFragment target,
      View source) {
    this.target = target;

    View view;
    target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommendList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The fragment has no field for this view, so it is only looked up, kept for unbind, and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.btn_go_proList, "method 'onViewClicked'");
    btnGoProListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException. The listener
    // removed below refers to the fragment, so detaching it releases that reference.
    this.target = null;

    target.webviewTitleLeftLin = null;
    target.webviewTitleText = null;
    target.rvRecommendList = null;
    target.smartRefresh = null;

    btnGoProListView.setOnClickListener(null);
    btnGoProListView = null;
  }
}
