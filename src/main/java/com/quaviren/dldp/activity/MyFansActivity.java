/*
 * Lists the current user's fans in a vertical RecyclerView. initGui creates the adapter over an
 * empty list and attaches it. initData then asks UserController for the fans of Constant.StoreId,
 * and the response replaces the adapter's list. A failure only shows its message as a toast.
 */
package com.quaviren.dldp.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MyfansRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;

/**
 * The user's fans (my/my_fans, the users they invited), one row each through MyfansRvAdap.
 */
public class MyFansActivity extends BABaseActivity {
    private MyfansRvAdap adap;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的粉丝");
        // Starts empty so the list can render before the request answers.
        adap = new MyfansRvAdap(this, new ArrayList<>());
        RecyclerView rv = findViewById(R.id.rv_my_fans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adap);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new UserController().getMyFans(Constant.StoreId, 1, "", "", 1, new IServiece.IGetfans() {
            @Override
            public void onSuccess(Myfans myfans) {
                // Replaces the adapter's rows with the returned fans_list, which keeps the list to
                // a single copy each time data is loaded.
                adap.setList(myfans.getFans_list());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
