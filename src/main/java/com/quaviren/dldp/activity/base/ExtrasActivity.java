package com.quaviren.dldp.activity.base;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.R;

/**
 * A screen that shows its title. A screen whose content is one of the tab fragments returns it
 * from getFragment(); it is shown below the title. The title bar's left part closes the screen.
 */
public abstract class ExtrasActivity extends BABaseActivity {

    protected abstract String getScreenTitle();

    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_extras;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(getScreenTitle());
        Fragment fragment = getFragment();
        if (fragment != null && getSupportFragmentManager().findFragmentById(R.id.fl_extras_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_extras_content, fragment).commit();
        }
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
