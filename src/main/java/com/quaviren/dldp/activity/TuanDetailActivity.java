package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.PromoActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * A group buy (团购), its id under tuanId_TAG (tuan/detail): the product, stock and time left, then
 * a row per team size to start a team of it and a row per open team to join it; each opens
 * TuanJoinActivity with the group buy, the team ("0" for a new one) and the item.
 */
public class TuanDetailActivity extends PromoActivity {
    public static final String tuanId_TAG = "tuanId";

    @Override
    protected void initGui() {
        webview_title_text.setText("团购详情");
        findViewById(R.id.btn_promo).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        controller.tuanDetail(ServiceUrlManager.tuan_detail, getIntent().getStringExtra(tuanId_TAG), "", new IServiece.ITuanDetail() {
            @Override
            public void onSuccess(TuanModal t) {
                List<TuanModal.Item> items = t.getItems();
                showProduct(t.getImage(), t.getName(), "团购价 ¥" + items.get(0).getPrice() + " 起", t.getOriginal_price(), t.getStock(), t.getSeconds());
                ((TextView) findViewById(R.id.tv_promo_status)).setText(t.getTeams().isEmpty() ? "暂无可参加的团，快来开团吧" : "以下团可直接参加");
                List<String> rows = new ArrayList<>();
                for (TuanModal.Item i : items) rows.add(i.getPeople() + "人团  ¥" + i.getPrice() + "  我要开团");
                for (TuanModal.Team m : t.getTeams()) rows.add(m.getMembers().get(0) + "的团  " + m.getStatus() + "  去参团");
                ListView list = findViewById(R.id.lv_promo);
                list.setAdapter(new ArrayAdapter<>(TuanDetailActivity.this, R.layout.item_text_line, rows));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (position < items.size()) display.goTuanJoin(t.getTuan_id(), "0", items.get(position).getItem_id());
                    else {
                        TuanModal.Team m = t.getTeams().get(position - items.size());
                        display.goTuanJoin(t.getTuan_id(), m.getTeam_id(), m.getItem_id());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
