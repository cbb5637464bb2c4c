package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The member rights tab, for paid members. Shows its name.
 */
public class VIP2Fragment extends TextFragment {

    @Override
    protected String getText() {
        return "会员权益";
    }
}
