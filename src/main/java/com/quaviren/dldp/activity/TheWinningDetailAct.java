/*
 * Lists the user's lottery wins through the send, text and list members of LivePageActivity, and
 * lets the user supply an address for a win that lacks one. initData rebuilds the wins list and a
 * parallel line list, then binds a LineAdapter. Tapping a win with no address stores it in picking
 * and opens the address picker with request code 88. onActivityResult sends the picked address for
 * that win, then calls initData again to refresh the rows.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.LiveWatchActivity.LineAdapter;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's lottery wins (ARouter /app/thewinningdetailact): prize, live, win code and the prize
 * address. Tapping a win without an address picks one from the address list (result 88) and
 * sends it.
 */
public class TheWinningDetailAct extends LivePageActivity {
    /**
     * Wins in list order; index i matches line i of the adapter.
     */
    private final List<JsonObject> wins = new ArrayList<>();
    /**
     * The win being given an address; it is set on tap and read when the picker returns.
     */
    private JsonObject picking;

    @Override
    protected String getScreenTitle() {
        return "中奖记录";
    }

    @Override
    protected void initData() {
        send(ServiceUrlManager.GET_GRAW_DETAIL, msg -> {
            // Cleared so that a reload after sending an address replaces the wins rather than
            // appending to them.
            wins.clear();
            List<String> lines = new ArrayList<>();
            for (JsonElement e : msg.getAsJsonArray("list")) {
                JsonObject win = e.getAsJsonObject();
                wins.add(win);
                // Each row shows the prize, the live title in brackets and the win code, then
                // either the address when is_address is 1 or a prompt to fill one in.
                lines.add(win.get("prize").getAsString() + "（" + win.get("live_title").getAsString() + "）中奖码 " + win.get("win_code").getAsString()
                        + "\n" + (win.get("is_address").getAsInt() == 1 ? "收货地址：" + win.get("address").getAsString() : "未填写收货地址，点击填写"));
            }
            text.setText(wins.isEmpty() ? "暂无中奖记录" : "共 " + wins.size() + " 条中奖记录");
            LineAdapter adapter = new LineAdapter(lines);
            adapter.setItemClick((view, position) -> {
                // Wins that already have an address ignore taps.
                if (wins.get(position).get("is_address").getAsInt() == 1) return;
                picking = wins.get(position);
                Intent intent = new Intent(this, SwitchAddressActivity.class);
                intent.putExtra("TheWinningDetailAct", "TheWinningDetailAct");
                startActivityForResult(intent, 88);
            });
            list.setAdapter(adapter);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the request and result codes are both 88, data came back and a win was
        // picked.
        if (requestCode != 88 || resultCode != 88 || data == null || picking == null) return;
        // Sends live_id and draw_id from the picked win, together with the address fields read
        // from the result extras.
        send(ServiceUrlManager.winLotteryAddr, msg -> {
            ToastTools.showShort(msg.get("msg").getAsString());
            // Reloads the wins so the list reflects the server's current state.
            initData();
        }, "live_id", picking.get("live_id").getAsString(), "draw_id", picking.get("draw_id").getAsString(),
                "address_id", data.getStringExtra("ADDRESS_ID"), "name", data.getStringExtra("NAME"), "province", data.getStringExtra("PROVINCE"),
                "city", data.getStringExtra("CITY"), "area", data.getStringExtra("AREA"), "address", data.getStringExtra("ADDRESS"));
    }
}
