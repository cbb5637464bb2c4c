/*
 * Shows the web view layout and keeps the launching intent's "ID" extra in id; the "LINK" extra is
 * read but not stored.
 */
package com.quaviren.dldp.game;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quaviren.dldp.R;

public class AdVideoAty extends AppCompatActivity {

    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_webview);
        getIntent().getStringExtra("LINK");
        id = getIntent().getStringExtra("ID");
    }
}
