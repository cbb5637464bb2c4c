package com.quaviren.dldp.fragment;

import com.quaviren.dldp.fragment.base.TextFragment;

/**
 * The video tab; MainActivity opens the video feed when it is left. Shows its name.
 */
public class VedioFragment extends TextFragment {

    @Override
    protected String getText() {
        return "视频";
    }
}
