/*
 * Displays the activity_profit_description layout and sets its title text in initGui. initData and
 * initAction are empty, so the screen loads no data and handles no clicks of its own.
 */
package com.quaviren;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * 收益说明
 */
public class ProfitDescriptionActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("收益说明");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_profit_description;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {

    }
}
