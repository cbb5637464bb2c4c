/*
 * Fills the activity's bound view fields from a root view and attaches its click handler, then
 * clears both again in unbind. The one-argument constructor uses the activity's decor view as that
 * root. tv_status, tv_szDetail and tv_hzDetail each get a debouncing listener that forwards to
 * getonclick. Those three views are kept so unbind can detach the listeners. unbind works once; a
 * second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JubaoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private JubaoDetailsActivity target;

    /**
     * Held only so unbind can remove the click listeners set here.
     */
    private View tvStatusView;
    private View tvSzDetailView;
    private View tvHzDetailView;

    public JubaoDetailsActivity_ViewBinding(JubaoDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JubaoDetailsActivity_ViewBinding(final JubaoDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in the quoted text, if the id is absent or
        // the view has another type, so every listed id must exist in the layout.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'getonclick'");
        target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", ImageView.class);
        tvStatusView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has finished dispatching, so a quick double tap reaches getonclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getonclick(clicked);
            }
        });
        target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", ImageView.class);
        target.tv_status20 = Utils.findRequiredViewAsType(source, R.id.tv_status20, "field 'tv_status20'", ImageView.class);
        target.tv_status21 = Utils.findRequiredViewAsType(source, R.id.tv_status21, "field 'tv_status21'", ImageView.class);
        target.line_all = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'line_all'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_szDetail, "field 'tv_szDetail' and method 'getonclick'");
        target.tv_szDetail = Utils.castView(view, R.id.tv_szDetail, "field 'tv_szDetail'", TextView.class);
        tvSzDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getonclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hzDetail, "field 'tv_hzDetail' and method 'getonclick'");
        target.tv_hzDetail = Utils.castView(view, R.id.tv_hzDetail, "field 'tv_hzDetail'", TextView.class);
        tvHzDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getonclick(clicked);
            }
        });
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.rececleview1 = Utils.findRequiredViewAsType(source, R.id.rececleview1, "field 'rececleview1'", RecyclerView.class);
        // The refresh_layout field is bound to the refresh_layout1 id; the two names differ.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout1, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rececleview2 = Utils.findRequiredViewAsType(source, R.id.rececleview2, "field 'rececleview2'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JubaoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above and throw.
        this.target = null;

        target.webviewTitleText = null;
        target.tv_status = null;
        target.tv_status1 = null;
        target.tv_status20 = null;
        target.tv_status21 = null;
        target.line_all = null;
        target.tv_szDetail = null;
        target.tv_hzDetail = null;
        target.v1 = null;
        target.v2 = null;
        target.rececleview1 = null;
        target.refresh_layout = null;
        target.tvEmpty = null;
        target.rececleview2 = null;
        target.refresh_layout2 = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous classes.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvSzDetailView.setOnClickListener(null);
        tvSzDetailView = null;
        tvHzDetailView.setOnClickListener(null);
        tvHzDetailView = null;
    }
}
