/*
 * Base fragment that inflates its subclass's layout once and returns the same view each time the
 * fragment's view is recreated. On first inflation it makes the status bar transparent (API 21+)
 * or translucent (API 19–20), styles whichever title-bar views the layout contains, binds
 * ButterKnife and then calls initView, so subclasses see styled, bound views. It also owns one
 * lazily created waiting dialog that subclasses show and hide, and that is dismissed and unbound
 * in onDestroy.
 */
package com.quaviren.dldp.fragment.base;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.WaitingDialog;

public abstract class BaseFragment2 extends Fragment {

    /**
     * Kept for the fragment's lifetime; since inflation only happens while it is null, the layout,
     * binding and initView run once per fragment instance.
     */
    protected View mainView = null;
    private Unbinder unbinder;
    protected Display display;
    private WaitingDialog dialog;
    private RelativeLayout webview_title_all;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private View webview_title_topView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated on every call, even when the kept view is reused.
        display = new Display(getActivity());
        if (mainView == null) {
            mainView = inflater.inflate(getMianLayout(), container, false);
            // API 21 and up: content is laid out behind the status bar and the bar is drawn fully
            // transparent; API 19–20 only gets the translucent-status flag; below 19 the window is
            // left unchanged.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
            // Each title view is optional and is styled only if the layout has it;
            // navigatorBarType "0" gives a main-colour background with white text, any other value
            // a white background with black text.
            webview_title_all = mainView.findViewById(R.id.webview_title_all);
            if (webview_title_all != null) {
                webview_title_all.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
            }
            webview_title_topView = mainView.findViewById(R.id.webview_title_topView);
            if (webview_title_topView != null) {
                webview_title_topView.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
                // Stretches this view to the status bar height so the title sits below the bar.
                setTransparent(webview_title_topView);
            }
            webview_title_text = mainView.findViewById(R.id.webview_title_text);
            if (webview_title_text != null) {
                webview_title_text.setTextColor(Constant.navigatorBarType.equals("0") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
            }
            // The left-side container of the title bar is always hidden.
            webview_title_leftLin = mainView.findViewById(R.id.webview_title_leftLin);
            if (webview_title_leftLin != null) {
                webview_title_leftLin.setVisibility(View.GONE);
            }
            // Binding comes after inflation so the views exist, and initView comes after binding
            // so subclasses can use bound fields.
            unbinder = ButterKnife.bind(this, mainView);
            initView();
        }
        return mainView;
    }

    /**
     * 设置透明
     */
    protected void setTransparent(View view) {
        // Does nothing for a null view or when Constant.canTransparent is false.
        if (view != null && Constant.canTransparent) {
            // Posted so the measurement runs after the view is attached; frame.top is then the
            // height of the system area above the visible window, i.e. the status bar.
            view.post(() -> {
                Rect frame = new Rect();
                view.getWindowVisibleDisplayFrame(frame);
                // The view's parent must be a LinearLayout, because its layout params are cast to
                // that type.
                LinearLayout.LayoutParams linearparams = (LinearLayout.LayoutParams) view.getLayoutParams();
                linearparams.height = frame.top;// 动态设置标题背景高度
                view.setLayoutParams(linearparams);
            });
        }
    }

    /**
     * 获取布局layout ID
     */
    public abstract int getMianLayout();

    /**
     * 初始化
     */
    public abstract void initView();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept view is detached from its old container, if the fragment manager has not done so
        // already, so the next onCreateView can return it again. A view cannot have two parents.
        if (mainView != null && mainView.getParent() != null) {
            ((ViewGroup) mainView.getParent()).removeView(mainView);
        }
    }

    /**
     * Dismisses the dialog if it is showing, then releases the bindings; unbind relies on
     * onCreateView having run at least once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        unbinder.unbind();
    }

    /**
     * 存储数据
     */
    private Bundle saveState() {
        // Gives subclasses a fresh Bundle to fill through onSaveState.
        Bundle bundle = new Bundle();
        onSaveState(bundle);
        return bundle;
    }

    /**
     * Store data into Bundle
     */
    protected void onSaveState(Bundle outState) {
    }

    /**
     * Restore data from Bundle
     */
    protected void onRestoreState(Bundle inState) {
    }

    /**
     * 初次启动
     */
    protected void onFirstTimeLaunched() {
    }

    private void restoreState() {

    }


    /**
     * Built on the first call and reused afterwards; a touch outside does not close it, but the
     * back key can cancel it.
     */
    public void showProgressDialog() {
        if (dialog == null) {
            dialog = new WaitingDialog(getContext(), R.style.WaitingDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
