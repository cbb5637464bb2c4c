/*
 * Holds two fragment pages in a ViewPager with a text tab over each. Tapping a tab moves the
 * pager, and every page change, by tap or swipe, recolours the tabs through select. initData
 * colours the first tab because no page change fires for the starting page.
 */
package com.quaviren.dldp.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.CoinViewPageFragment;
import com.quaviren.dldp.fragment.RechargFragment;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The live coins: two pages, recharge (RechargFragment) and the coin account with its exchange
 * (CoinViewPageFragment); the tab above each page selects it.
 */
public class CoinActivity extends BABaseActivity {
    private ViewPager pager;
    private TextView[] tabs;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coin;
    }

    @Override
    protected void initGui() {
        // The title joins a fixed prefix with the value SharedPreferencesUtils returns for the key
        // name.
        webview_title_text.setText("我的" + SharedPreferencesUtils.getName(this, "name"));
        pager = findViewById(R.id.vp_coin);
        // Tab order must match page order below: index 0 is recharge and index 1 is the account.
        tabs = new TextView[] {findViewById(R.id.tab_coin_recharge), findViewById(R.id.tab_coin_account)};
        List<Fragment> pages = new ArrayList<>();
        pages.add(new RechargFragment());
        pages.add(new CoinViewPageFragment());
        pager.setAdapter(new FragPagerAdap(getSupportFragmentManager(), pages));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable i.
            int page = i;
            tabs[i].setOnClickListener(v -> pager.setCurrentItem(page));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    protected void initData() {
        select(0);
    }

    /**
     * Greys every tab, then gives the chosen one the main colour; for example, select(1) leaves
     * tab 0 grey and colours tab 1. position must be 0 or 1.
     */
    private void select(int position) {
        for (TextView tab : tabs) tab.setTextColor(getResources().getColor(R.color.black_666));
        tabs[position].setTextColor(Constant.getMaincolor());
    }
}
