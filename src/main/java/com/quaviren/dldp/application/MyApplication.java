package com.quaviren.dldp.application;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.quaviren.dldp.BuildConfig;
import com.quaviren.dldp.arouter.AppRoutes;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.jubao.ui.aty.JbLoginAty;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application: a static handle for code without a Context, the shared Baidu location
 * client, ARouter with the app's routes, the version name, and the forced return to the login
 * screen. The 橘宝 lists' pull-to-refresh header and load-more footer are the app-wide defaults.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public LocationClient mLocationClient;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mLocationClient = new LocationClient(this);
        AppRoutes.register();
        ARouter.init(this);
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /** The server rejected the session: forget it and open the login screen on a new task. */
    public static void goLogin() {
        Constant.ticket = "";
        Constant.isLogin = false;
        SharedPreferenceUtil.setInfoToShared("ticket", null);
        Intent intent = new Intent(instance, JbLoginAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }
}
