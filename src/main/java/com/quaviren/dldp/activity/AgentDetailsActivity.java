/*
 * Lists the user's agent regions. initGui attaches an AgenAdapter with an empty list to
 * R.id.rv_agent. initData calls UserController.getAgen once and hands the answer's rows to the
 * adapter. A failure only shows the message and leaves the list empty.
 */
package com.quaviren.dldp.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AgenAdapter;
import com.quaviren.dldp.bean.AgenBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;

/**
 * The regions the user is the agent of (agent/agent_list), one row each through AgenAdapter.
 */
public class AgentDetailsActivity extends BABaseActivity {
    private AgenAdapter adap;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_agent_details;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("代理详情");
        // Starts empty so the RecyclerView already has an adapter before the answer arrives; the
        // rows come in later through setList.
        adap = new AgenAdapter(this, new ArrayList<>());
        RecyclerView rv = findViewById(R.id.rv_agent);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adap);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new UserController().getAgen(new IServiece.Daili() {
            @Override
            public void onSuccess(AgenBean bean) {
                adap.setList(bean.getErr_msg().getList());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
