package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The not-yet-credited income page of MyAccountActivity. Shows its name.
 */
public class MyAccountUnaccountedFragment extends TextFragment {

    @Override
    protected String getText() {
        return "未入账";
    }
}
