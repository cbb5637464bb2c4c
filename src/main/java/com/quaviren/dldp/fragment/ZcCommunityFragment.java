package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The 种草 community tab. Shows its name.
 */
public class ZcCommunityFragment extends TextFragment {

    @Override
    protected String getText() {
        return "种草社区";
    }
}
