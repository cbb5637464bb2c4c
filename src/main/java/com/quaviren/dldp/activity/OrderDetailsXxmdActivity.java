/*
 * Lists the current store's physical shops, fetched through PublicController, and opens a shop's
 * page in the app's web display when it is tapped. shops holds the beans and lines holds the
 * two-line text shown for each shop, at the same index. A failed request only shows a toast.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's physical shops (store/physical, for the current store): name and address of each;
 * a shop opens its page (PERSONAL_CENTER_XXMD_MAP + its id).
 */
public class OrderDetailsXxmdActivity extends BABaseActivity {
    /**
     * Index-aligned with lines; the click handler finds the shop by the row position.
     */
    private final List<PhysicalListBean.ErrMsgBean> shops = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details_xxmd;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("线下门店");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ListView list = findViewById(R.id.lv_xxmd);
        // The adapter wraps lines itself, so refilling that list and calling notifyDataSetChanged
        // updates the rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_text_line, lines);
        list.setAdapter(adapter);
        // The shop name becomes the title, and quaviren_id is appended to PERSONAL_CENTER_XXMD_MAP
        // to form the address.
        list.setOnItemClickListener((parent, view, position, id) -> display.jump(shops.get(position).getName(),
                ServiceUrlManager.PERSONAL_CENTER_XXMD_MAP + shops.get(position).getQuaviren_id(), false, false));
        new PublicController().getStorePhysical(new IServiece.IPhysical() {
            @Override
            public void onSuccess(PhysicalListBean data) {
                // Both lists are cleared before refilling so a repeated response doesn't duplicate
                // rows; a null err_msg leaves them empty and shows the empty label.
                shops.clear();
                lines.clear();
                if (data.getErr_msg() != null) shops.addAll(data.getErr_msg());
                for (PhysicalListBean.ErrMsgBean s : shops) lines.add(s.getName() + "\n" + s.getAddress());
                adapter.notifyDataSetChanged();
                findViewById(R.id.tv_xxmd_empty).setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
