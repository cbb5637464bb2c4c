/*
 * Fills the page from two requests: the opening config for the header text and the category tree
 * for the list. initAction builds the store form. Tapping a list row stores that row's category id
 * pair in category. The submit button refuses to send until a pair is chosen, then sends the form
 * with it and closes the screen on success.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;

import com.quaviren.dldp.activity.LiveWatchActivity.LineAdapter;
import com.quaviren.dldp.activity.base.LivePageActivity;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening a live store (older screen): the opening's config, the store form, the main category
 * (tap one of the listed sub-categories) and the button that applies through
 * LiveTeamController.liveApplyStore (team/create_store).
 */
public class LiveOpenStoreActivity extends LivePageActivity {
    private final LiveTeamController team = new LiveTeamController();
    /**
     * Parallel to the rows built in getCategory: entry i holds the parent and child cat_id of row
     * i.
     */
    private final List<String[]> categories = new ArrayList<>();
    private EditText invite, name, province, city, area, address, bank, bankUser, idCard;
    /**
     * The chosen pair, parent id first; null until a row is tapped.
     */
    private String[] category;

    @Override
    protected String getScreenTitle() {
        return "开通直播店铺";
    }

    @Override
    protected void initAction() {
        super.initAction();
        invite = field("邀请码");
        name = field("店铺名称");
        province = field("省");
        city = field("市");
        area = field("区");
        address = field("详细地址");
        bank = field("开户银行");
        bankUser = field("开户人");
        idCard = field("身份证号");
        button.setText("提交申请");
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // Without a chosen category nothing is sent, and a toast asks for one.
            if (category == null) {
                ToastTools.showShort("请选择主营类目");
                return;
            }
            // category[0] and category[1] fill the main category positions; the four trailing
            // strings are passed empty.
            team.liveApplyStore(invite.getText().toString(), name.getText().toString(), province.getText().toString(),
                    city.getText().toString(), area.getText().toString(), address.getText().toString(), category[0], category[1],
                    bank.getText().toString(), bank.getText().toString(), bankUser.getText().toString(), idCard.getText().toString(),
                    "", "", "", "", new IServiece.IString() {
                        @Override
                        public void success(String msg) {
                            ToastTools.showShort(msg.replace("\"", ""));
                            // On success the toast shows and the screen closes.
                            finish();
                        }

                        @Override
                        public void faied(String msg) {
                            ToastTools.showShort(msg.replace("\"", ""));
                        }
                    });
        });
    }

    @Override
    protected void initData() {
        team.getOpenStoreInfo(new IServiece.IStoreConfig() {
            @Override
            public void onSuccess(StoreConfigBean config) {
                text.setText(config.getTitle() + "\n" + config.getTips());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        team.getCategory(new IServiece.ILiveStoreCategory() {
            @Override
            public void onSuccess(List<LiveStoreCategory> found) {
                List<String> lines = new ArrayList<>();
                // One row per child, not per parent, so a parent without children gives no row.
                // For example, parent A (id 1) with children B (2) and C (3) gives rows A / B and
                // A / C with pairs {1,2} and {1,3}; tapping row 1 selects {1,3}.
                for (LiveStoreCategory c : found) {
                    for (LiveStoreCategory.ChildrenBean child : c.getChildren()) {
                        categories.add(new String[]{c.getCat_id(), child.getCat_id()});
                        lines.add(c.getName() + " / " + child.getName());
                    }
                }
                LineAdapter adapter = new LineAdapter(lines);
                // position indexes both categories and lines, which were filled in the same order.
                adapter.setItemClick((view, position) -> {
                    category = categories.get(position);
                    ToastTools.showShort("主营类目：" + lines.get(position));
                });
                list.setAdapter(adapter);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
