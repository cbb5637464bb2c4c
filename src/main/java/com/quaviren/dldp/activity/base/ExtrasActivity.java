package com.quaviren.dldp.activity.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.R;

import java.util.TreeSet;

/**
 * A screen that shows its title. A screen whose content is one of the tab fragments returns it
 * from getFragment(); it is shown below the title. The title bar's left part closes the screen.
 * describe() gives one "key: value" line per Intent extra, in key order.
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
        if (fragment != null) {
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

    public static String describe(Bundle extras) {
        StringBuilder text = new StringBuilder();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                if (text.length() > 0) text.append('\n');
                text.append(key).append(": ").append(extras.get(key));
            }
        }
        return text.toString();
    }
}
