package com.quaviren.dldp.fragment.base;

import android.widget.TextView;

import com.quaviren.dldp.R;

/**
 * A tab page that shows one line of text: its name, or what its creator handed in.
 */
public abstract class TextFragment extends BaseFragment2 {

    protected abstract String getText();

    @Override
    public int getMianLayout() {
        return R.layout.fragment_text;
    }

    @Override
    public void initView() {
        ((TextView) mainView.findViewById(R.id.tv_fragment_text)).setText(getText());
    }
}
