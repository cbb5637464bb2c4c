/*
 * Hosts the short-video pages in a ViewPager fed by CommPagerAdapter. There is currently one page,
 * RecommendFragment, titled 推荐. All setup happens in initGui, so initAction and initData are left
 * empty.
 */
package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.zcvedio.base.CommPagerAdapter;
import com.quaviren.dldp.activity.zcvedio.fragment.RecommendFragment;

import java.util.ArrayList;

/**
 * The short-video feed (ARouter /app/zcvedioactivity): its pages in a pager, the recommended
 * videos first.
 */
public class ZcVedioActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_vedio;
    }

    @Override
    protected void initGui() {
        // The pages list and the titles array are passed side by side, here with one page and one
        // title.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(new RecommendFragment());
        ((ViewPager) findViewById(R.id.vp_zc_vedio)).setAdapter(new CommPagerAdapter(getSupportFragmentManager(), pages, new String[]{"推荐"}));
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
