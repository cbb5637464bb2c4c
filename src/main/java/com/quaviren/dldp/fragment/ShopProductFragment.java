package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The store's products tab. Shows its name.
 */
public class ShopProductFragment extends TextFragment {

    @Override
    protected String getText() {
        return "店铺商品";
    }
}
