package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The member rights tab, for users who are not paid members. Shows its name.
 */
public class VIPFragment extends TextFragment {

    @Override
    protected String getText() {
        return "会员权益";
    }
}
