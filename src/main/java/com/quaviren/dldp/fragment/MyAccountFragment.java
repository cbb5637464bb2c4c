package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The account detail page of MyAccountActivity. Shows its name.
 */
public class MyAccountFragment extends TextFragment {

    @Override
    protected String getText() {
        return "账户明细";
    }
}
