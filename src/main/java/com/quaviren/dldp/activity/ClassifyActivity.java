package com.quaviren.dldp.activity;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * The product categories, as in the categories tab. Shows the title, what the caller handed in and the fragment.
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
