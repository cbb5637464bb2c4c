package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaviren.dldp.BuildConfig;
import com.quaviren.jubao.bean.VersionInfoBean;
import com.quaviren.jubao.ui.dialog.UpdateDialog;
import com.quaviren.jubao.util.RequestBusApi;

import kotlin.Unit;

/**
 * Asks the server for the current app version (RequestBusApi.requestVersionInfo) and, when it is
 * newer than this build, shows jubao's UpdateDialog (its shared instance, so it is not shown twice).
 */
public class VersionCheckUtil {

    private static VersionCheckUtil instance;

    public static synchronized VersionCheckUtil getInstance(Context context) {
        if (instance == null) {
            instance = new VersionCheckUtil();
        }
        return instance;
    }

    /** showLatest: also say so when this build is already the newest. */
    public void StartCheckVersion(Activity activity, boolean showLatest) {
        RequestBusApi.Companion.getInstance().requestVersionInfo(bean -> {
            VersionInfoBean.Info info = bean.getInfo();
            if (isNewer(info.getVersion(), BuildConfig.VERSION_NAME)) {
                if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                    UpdateDialog dialog = UpdateDialog.Companion.getUpdateDialog();
                    if (dialog == null) {
                        dialog = new UpdateDialog();
                        UpdateDialog.Companion.setUpdateDialog(dialog);
                    }
                    dialog.setData("1".equals(info.is_force()), info.getUrl(), info.getRemarks());
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "");
                }
            } else if (showLatest) {
                ToastTools.showShort("已是最新版本");
            }
            return Unit.INSTANCE;
        }, null);
    }

    /** Compares dotted versions part by part ("1.10.0" is newer than "1.9.2"). */
    static boolean isNewer(String server, String current) {
        String[] a = server.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0;
                int y = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (x != y) {
                    return x > y;
                }
            }
        } catch (NumberFormatException e) {
            return !server.equals(current);
        }
        return false;
    }
}
