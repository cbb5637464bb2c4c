/*
 * Shows one group buy so the user can join a team or start one. initData fetches the tuan detail
 * using the tuan id and team id from the intent. The callback then fills the product header, the
 * status line, the member list and the action button from the result. The button calls placeOrder
 * with the tuan, team and item ids, and a failed fetch only shows a toast.
 */
package com.quaviren.dldp.activity;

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

/**
 * Joining a group buy team (tuanId_TAG, teamId_TAG, itemId_TAG; team "0" starts a new one), from
 * tuan/tuan_info: the product at the item's price, the team's members and how many it still needs.
 * The button joins (tuan/order) and goes on to the order form.
 */
public class TuanJoinActivity extends PromoActivity {
    /**
     * These are the intent extra keys read in initData, so callers must put the ids under exactly
     * these names.
     */
    public static final String tuanId_TAG = "tuanId";
    public static final String teamId_TAG = "teamId";
    public static final String itemId_TAG = "itemId";

    @Override
    protected void initGui() {
        webview_title_text.setText("参团");
    }

    @Override
    protected void initData() {
        String teamId = getIntent().getStringExtra(teamId_TAG);
        controller.tuanDetail(ServiceUrlManager.tuan_info, getIntent().getStringExtra(tuanId_TAG), teamId, new IServiece.ITuanDetail() {
            @Override
            public void onSuccess(TuanModal t) {
                String itemId = getIntent().getStringExtra(itemId_TAG);
                // The first item is the fallback, so a null or unmatched itemId still shows a
                // price. The loop below replaces it with a matching item, and when several match,
                // the last one wins.
                TuanModal.Item item = t.getItems().get(0);
                for (TuanModal.Item i : t.getItems()) if (i.getItem_id().equals(itemId)) item = i;
                // The price line joins team size and price; for example, people 3 and price 9.9
                // give "3人团 ¥9.9".
                showProduct(t.getImage(), t.getName(), item.getPeople() + "人团 ¥" + item.getPrice(), t.getOriginal_price(), t.getStock(), t.getSeconds());
                // When the result has no team, the user is starting one. The status text, member
                // list and button label all switch on team being null.
                TuanModal.Team team = t.getTeam();
                ((TextView) findViewById(R.id.tv_promo_status)).setText(team == null ? "开一个" + item.getPeople() + "人团" : team.getStatus());
                ((ListView) findViewById(R.id.lv_promo)).setAdapter(new ArrayAdapter<>(TuanJoinActivity.this, R.layout.item_text_line,
                        team == null ? new ArrayList<>() : team.getMembers()));
                TextView join = findViewById(R.id.btn_promo);
                join.setText(team == null ? "立即开团" : "立即参团");
                // team_id "0" is sent when there is no team to join. The item id sent is the
                // intent's value.
                join.setOnClickListener(v -> placeOrder(ServiceUrlManager.tuan_order, "tuan_id", t.getTuan_id(),
                        "team_id", team == null ? "0" : team.getTeam_id(), "item_id", itemId));
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
