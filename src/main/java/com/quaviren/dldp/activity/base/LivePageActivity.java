package com.quaviren.dldp.activity.base;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.function.Consumer;

/**
 * A plain live page (booking, the finished-live summary, earnings, lottery wins, the older
 * live-store forms): a title bar whose left part closes it, a text, form fields, one button and a
 * list. Requests go through LiveController.send; a failure shows as a toast.
 */
public abstract class LivePageActivity extends BABaseActivity {
    protected TextView text;
    protected TextView button;
    protected RecyclerView list;
    protected LiveController controller;

    protected abstract String getScreenTitle();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_page;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText(getScreenTitle());
        text = findViewById(R.id.tv_live_page_text);
        button = findViewById(R.id.btn_live_page);
        list = findViewById(R.id.rv_live_page);
        list.setLayoutManager(new LinearLayoutManager(this));
        controller = new LiveController();
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    /** A form field with the hint; its text is read when the form is sent. */
    protected EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        ((LinearLayout) findViewById(R.id.ll_live_page_form)).addView(field);
        return field;
    }

    protected void send(String url, Consumer<JsonObject> then, String... pairs) {
        controller.send(url, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                then.accept(msg);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, pairs);
    }
}
