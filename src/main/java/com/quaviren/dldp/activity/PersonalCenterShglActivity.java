/*
 * Shows the signed-in user's after-sale records in one list with two tabs. show(boolean) stores
 * which tab is current, requests that tab's endpoint through OrderController and, on success,
 * replaces both the rows array and the list adapter. The rights field is the shared state: the
 * callback checks it to drop stale responses, and onRestart reloads the tab it names. Item clicks
 * read rows by position, which lines up because rows and adapter are replaced together.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale management: my returns (return/all) and my rights claims (rights/all), one tab each;
 * a row opens its details (LookReturnActivity).
 */
public class PersonalCenterShglActivity extends BABaseActivity {
    /**
     * Which tab was last requested: true for rights claims, false for returns.
     */
    private boolean rights;
    /**
     * Rows of the last accepted response, in list order; it stays empty until the first response
     * arrives.
     */
    private JsonArray rows = new JsonArray();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_shgl;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("售后管理");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_shgl_return).setOnClickListener(v -> show(false));
        findViewById(R.id.tv_shgl_rights).setOnClickListener(v -> show(true));
        ((ListView) findViewById(R.id.lv_shgl)).setOnItemClickListener((parent, view, position, id) -> {
            // Each row must carry return_id, order_no, quaviren_id and kind, which are passed on
            // as string extras.
            JsonObject r = rows.get(position).getAsJsonObject();
            startActivity(new Intent(this, LookReturnActivity.class).putExtra("RETURN_ID", r.get("return_id").getAsString())
                    .putExtra("ORDER_NO", r.get("order_no").getAsString()).putExtra("QUAVIREN_ID", r.get("quaviren_id").getAsString())
                    .putExtra("KIND", r.get("kind").getAsString()));
        });
    }

    @Override
    protected void initData() {
        // The returns tab is the one loaded first.
        show(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the tab that was showing, so the list is fetched again whenever the activity
        // comes back to the front.
        show(rights);
    }

    private void show(boolean rights) {
        this.rights = rights;
        new OrderController().call(rights ? ServiceUrlManager.PERSONAL_CENTER_WDWQ : ServiceUrlManager.PERSONAL_CENTER_WDTH, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                // Drops a response for a tab the user has since left: tapping rights and then
                // returns before the rights reply arrives sets the field to false, so the late
                // rights rows are ignored.
                if (rights != PersonalCenterShglActivity.this.rights) return;
                rows = body.getAsJsonArray("err_msg");
                List<String> texts = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    JsonObject r = rows.get(i).getAsJsonObject();
                    // Each entry reads name, two spaces and status, then the order number on a
                    // second line.
                    texts.add(r.get("name").getAsString() + "  " + r.get("status").getAsString() + "\n" + r.get("order_no").getAsString());
                }
                ((ListView) findViewById(R.id.lv_shgl)).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, texts));
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
