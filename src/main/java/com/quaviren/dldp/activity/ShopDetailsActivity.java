package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.HomePageFragment;

/**
 * A store's page (SHOP_ID, SHOP_NAME, SHOP_LOGO), or a micro-page of the current store (page_id):
 * the title and the store's page as the home tab draws it.
 */
public class ShopDetailsActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        String name = getIntent().getStringExtra("SHOP_NAME");
        return name != null ? name : "店铺详情";
    }

    @Override
    protected Fragment getFragment() {
        String shopId = getIntent().getStringExtra("SHOP_ID");
        return HomePageFragment.forStore(shopId != null ? shopId : Constant.StoreId);
    }
}
