package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A text page: the title comes in under TAG_TITLE, the key under TAG_TEXT and the text under
 * TAG_ID. Shows the title and what the caller handed in.
 */
public class TextActivity extends ExtrasActivity {
    public static final String TAG_TITLE = "title";
    public static final String TAG_TEXT = "text";
    public static final String TAG_ID = "id";

    @Override
    protected String getScreenTitle() {
        return getIntent().getStringExtra(TAG_TITLE);
    }
}
