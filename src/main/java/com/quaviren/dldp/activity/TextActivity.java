package com.quaviren.dldp.activity;

import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A text page: the title comes in under TAG_TITLE, the text under TAG_TEXT and, when given, more
 * text under TAG_ID (the rules page hands in the rule text as TAG_TEXT and no TAG_ID).
 */
public class TextActivity extends BABaseActivity {
    public static final String TAG_TITLE = "title";
    public static final String TAG_TEXT = "text";
    public static final String TAG_ID = "id";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_text;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(getIntent().getStringExtra(TAG_TITLE));
        String text = getIntent().getStringExtra(TAG_TEXT);
        String more = getIntent().getStringExtra(TAG_ID);
        ((TextView) findViewById(R.id.tv_text)).setText(more == null ? text : text == null ? more : text + "\n" + more);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
