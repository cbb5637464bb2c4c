package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * An empty tab, for a coupon link without a coupon id. Shows its name.
 */
public class EmptyFragment extends TextFragment {

    @Override
    protected String getText() {
        return "";
    }
}
