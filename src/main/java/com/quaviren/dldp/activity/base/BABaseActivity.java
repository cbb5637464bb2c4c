/*
 * Base activity whose onCreate fixes the setup order for every subclass: layout, view binding and
 * the shared title text, then initGui, initAction and initData. It also offers a permission
 * request that ends in permissionSuccess() and a lazily built waiting dialog that onDestroy hides.
 * The remaining helpers hide fragments, send a plain-text share and log out; logout clears the
 * session and finishes whether or not the server call works.
 */
package com.quaviren.dldp.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.WaitingDialog;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the dldp screens. onCreate sets the layout from getContentLayout() and binds the
 * screen's ButterKnife views and clicks (as BaseFragment2 does), then runs initGui(),
 * initAction() and initData() in that order. requestPermission asks for what is not yet granted
 * and calls permissionSuccess() once everything is.
 */
public abstract class BABaseActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult checks this code, so results of other requests are ignored here.
     */
    private static final int PERMISSION_REQUEST = 100;

    protected Activity activity;
    /**
     * Built in onCreate before any init method runs, so subclasses can use it from initGui onward.
     */
    protected Display display;
    /**
     * Looked up by id after setContentView, so it stays null if a layout has no webview_title_text
     * view.
     */
    protected TextView webview_title_text;
    private WaitingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        display = new Display(this);
        setContentView(getContentLayout());
        // Binding runs before initGui so that ButterKnife fields are already set when subclasses
        // first touch them.
        ButterKnife.bind(this);
        webview_title_text = findViewById(R.id.webview_title_text);
        initGui();
        initAction();
        initData();
    }

    protected abstract int getContentLayout();

    protected abstract void initGui();

    protected abstract void initAction();

    protected abstract void initData();

    protected void permissionSuccess() {
    }

    /**
     * Only permissions not yet granted are requested; asking for camera and storage with camera
     * already granted requests storage alone. An empty array counts as all granted and calls
     * permissionSuccess() at once.
     */
    protected void requestPermission(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            permissionSuccess();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array means the request was interrupted, so neither the toast nor
        // permissionSuccess() runs.
        if (requestCode != PERMISSION_REQUEST || grantResults.length == 0) return;
        for (int result : grantResults) {
            // A single denial shows the toast and stops, so permissionSuccess() runs only when
            // every result is granted.
            if (result != PackageManager.PERMISSION_GRANTED) {
                com.quaviren.dldp.utils.ToastTools.showShort("缺少必要权限");
                return;
            }
        }
        permissionSuccess();
    }

    public void showProgressDialog() {
        // Built once on first use and reused afterwards. It is not shown again while already
        // showing, nor while the activity is finishing.
        if (progressDialog == null) progressDialog = new WaitingDialog(this, R.style.WaitingDialogStyle);
        if (!progressDialog.isShowing() && !isFinishing()) progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /** Hides every fragment this screen shows. */
    protected void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are hidden, not removed, so each keeps its state. commitAllowingStateLoss lets
        // this run even after the state has been saved.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    public String getResString(int id) {
        return getResources().getString(id);
    }

    /** Shares a title, text and link through the system's share sheet. */
    protected void showShare(Activity context, String title, String text, String url, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The link goes on its own line after the text, inside the single EXTRA_TEXT value.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** Exit: ends the session on the server (user/logout) and locally, then closes this screen. */
    protected void getGrzxTCMsg() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        // The server's answer does not matter here: success and failure both call exit(), so the
        // local session always ends.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                exit();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                exit();
            }
        });
    }

    private void exit() {
        // Clears the in-memory ticket and login flag as well as the stored ticket, so neither the
        // running app nor the saved preferences keep the session.
        Constant.ticket = "";
        Constant.isLogin = false;
        SharedPreferenceUtil.setInfoToShared("ticket", null);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it is not left attached to a window that is
        // going away.
        hideProgressDialog();
        super.onDestroy();
    }
}
