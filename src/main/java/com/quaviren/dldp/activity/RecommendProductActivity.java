package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.RecommendProductFragment;

/**
 * The recommended products, as the /product/recommend tab shows them, for a link to that tab when
 * no tab carries it.
 */
public class RecommendProductActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "推荐商品";
    }

    @Override
    protected Fragment getFragment() {
        return new RecommendProductFragment();
    }
}
