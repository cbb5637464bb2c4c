package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.fragment.ClassifyFragment;

/**
 * The product categories, as in the categories tab. Shows the title and the
 * fragment.
 */
public class ClassifyActivity extends ExtrasActivity {

    @Override
    protected String getScreenTitle() {
        return "商品分类";
    }

    @Override
    protected Fragment getFragment() {
        return new ClassifyFragment();
    }
}
