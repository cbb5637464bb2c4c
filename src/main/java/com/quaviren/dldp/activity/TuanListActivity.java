/*
 * Lists group buys in one ListView whose content switches between two server lists. initData loads
 * the user's own list, and the two tab buttons reload from either URL. Each successful load
 * replaces the contents of the shared rows list, refreshes the adapter and toggles the empty text.
 * A row click reads the same rows list by position to open that group buy, so the list the adapter
 * shows and the list the click reads must stay the same object.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ListRowAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.PromoController;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's group buys (GROUP_BUYING_MAIN: their teams and each team's state) and, on the other
 * tab, the group buys on offer (GROUP_BUYING_LIST), in the shop's product rows. A row opens its
 * group buy.
 */
public class TuanListActivity extends BABaseActivity {
    /**
     * Cleared and refilled in place rather than reassigned, because the adapter was built with it
     * and the click handler reads it by position.
     */
    private final List<TuanModal> rows = new ArrayList<>();
    private ListRowAdapter<TuanModal> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promo_list;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的团购");
        // Built in initGui, which onCreate runs before initData, so the load callback finds the
        // adapter already set.
        adapter = productRows(this, rows);
        ListView list = findViewById(R.id.lv_promo_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> display.goTuan(rows.get(position).getTuan_id()));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_tab_mine).setOnClickListener(v -> load(ServiceUrlManager.GROUP_BUYING_MAIN));
        findViewById(R.id.tv_tab_all).setOnClickListener(v -> load(ServiceUrlManager.GROUP_BUYING_LIST));
    }

    @Override
    protected void initData() {
        load(ServiceUrlManager.GROUP_BUYING_MAIN);
    }

    /**
     * Each tab tap starts a fresh request and the result replaces the rows whole, so after two
     * quick taps the list shows whichever answer arrives last.
     */
    private void load(String url) {
        new PromoController().tuanList(url, new PromoController.ITuanList() {
            @Override
            public void onSuccess(List<TuanModal> list) {
                rows.clear();
                rows.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty text changes only after a successful load; a failure leaves the
                // previous rows and empty state as they were.
                findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /** Group-buy rows in the shop's product row: picture, name, price, state. */
    private static ListRowAdapter<TuanModal> productRows(BABaseActivity activity, List<TuanModal> rows) {
        return new ListRowAdapter<TuanModal>(activity, rows, R.layout.jb_item_main_commodity_hor) {
            @Override
            protected void bind(View row, int position, TuanModal item) {
                Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .into((ImageView) row.findViewById(R.id.classify_details_list_adapter_left_icon));
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_first_text)).setText(item.getName());
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_second_text)).setText("¥" + item.getPrice());
                ((TextView) row.findViewById(R.id.classify_details_list_adapter_third_text)).setText(item.getStatus());
                // The shared product row's tv_share and btn_add_card1 views are hidden each time a
                // row is bound, since this list never uses them.
                row.findViewById(R.id.tv_share).setVisibility(View.GONE);
                row.findViewById(R.id.btn_add_card1).setVisibility(View.GONE);
            }
        };
    }
}
