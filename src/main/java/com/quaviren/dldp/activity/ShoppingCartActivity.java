package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.ShoppingCartFragment;

/**
 * The shopping cart, as in the cart tab. Shows the title and the
 * fragment.
 */
public class ShoppingCartActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "购物车";
    }

    @Override
    protected Fragment getFragment() {
        return new ShoppingCartFragment();
    }
}
