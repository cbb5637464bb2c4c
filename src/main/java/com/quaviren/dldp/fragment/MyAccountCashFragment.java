package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The withdrawal page of MyAccountActivity. Shows its name.
 */
public class MyAccountCashFragment extends TextFragment {

    @Override
    protected String getText() {
        return "提现明细";
    }
}
