/*
 * Shows a full-screen splash, records the screen size in Constant, asks for storage, location and
 * phone permissions, and requests the main navigation tabs. When permissionSuccess runs, it starts
 * location updates and, on first run, imports area data from an asset into SQLite on a background
 * thread. One second later it restores the saved login into Constant's shared static fields. It
 * then opens either the video route or MainActivity and finishes. The handler message is posted
 * whether or not the import has finished, so navigation can happen while the import is still
 * running.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.jubao.bean.AreaVo;
import com.quaviren.jubao.bean.MyHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class SplashActivity extends BABaseActivity {
    private static final String TAG = "SplashActivity";

    private LocationClient mLocationClient;

    /**
     * Handles only message 1, which permissionSuccess posts with a 1000 ms delay. Both branches
     * navigate the same way and differ only in whether the saved login is copied into Constant.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String ticket = SharedPreferenceUtil.getInfoFromShared("ticket");
                String store_id = SharedPreferenceUtil.getInfoFromShared("store_id");
                // A missing is_gift value reads as 0.
                int is_gift = SharedPreferenceUtil.getIntFromShared("is_gift",0);
                // Login is restored only when the ticket is non-empty and a store_id exists. An
                // empty ticket counts the same as no ticket.
                if (ticket != null && !ticket.isEmpty() && store_id != null) {
                    Constant.StoreId = store_id;
                    Constant.ticket = ticket;
                    Constant.isLogin = true;
                    Constant.is_gift = is_gift;
                    Log.e(TAG,"ticket loaded");

                    /** *
                     * 注释：如果为视频状态
                     */
                    if (Constant.homeIsZcVedio) {
                        // Constant.homeIsZcVedio picks the destination; in both branches this
                        // activity finishes so back does not return to the splash.
                        ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                        // On the video route isLogin is set back to false even though the ticket
                        // and store id were just loaded.
                        Constant.isLogin = false;
                        finish();
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    Constant.isLogin = false;
                    /** *
                     * 注释：如果为视频状态
                     */
                    if (Constant.homeIsZcVedio) {
                        ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                        Constant.isLogin = false;
                        finish();
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    };


    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initGui() {
        //设置屏幕尺寸到Constant类中
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕和密度
        Constant.width = wm.getDefaultDisplay().getWidth();
        Constant.height = wm.getDefaultDisplay().getHeight();

        ImmersionBar.hideStatusBar(getWindow());
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {

        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE});
        // Runs right after the permission request, without waiting for the user's answer; on
        // success the result is ignored, on failure the message is toasted.
        getMainNav();
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        startLocation();
        // The import runs off the main thread so the splash delay is not held up by database
        // writes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to true, so a fresh install imports. loadCity sets it to false
                // only after the last row is committed.
                if (SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true)) {
                    loadCity();
                }
            }
        }).start();

        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void startLocation() {
        Logs.i("TAG", "开启百度地图定位功能");
        // Reuses the LocationClient owned by the application, so options must be set before start.
        mLocationClient = ((MyApplication) getApplication()).mLocationClient;
        initLocation();
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // Asks for a new fix every 1000 ms.
        option.setScanSpan(1000 * 1);
        mLocationClient.setLocOption(option);
    }


    private void getMainNav() {
        PublicController publicController = new PublicController();
        publicController.getMainTab(new IServiece.IMainTab() {
            @Override
            public void onSuccess(HomeNav homeNav) {
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });

    }

    /**
     * 初始化区域(省市)数据
     */
    private boolean isUpdateTime = false;

    /**
     * Reads area.txt as a JSON array of arrays and inserts one AreaVo per inner array through
     * AreaVo.addd, all inside one transaction. A document that is not a top-level array skips the
     * import and leaves the first-load flag set.
     */
    private void loadCity() {
        long begin = System.currentTimeMillis();// 开始时间
        MyHelper myHelper = MyHelper.getInstance(activity.getBaseContext());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        AreaVo i = new AreaVo();
        JsonElement result;
        JsonElement jsonElement = new JsonParser().parse(readFromAsset("area.txt"));
        if (jsonElement.isJsonArray()) {
            Logs.e("TAG", "jsonElement.isJsonArray()");
            // Re-parsing the element's text gives an equal tree. The result is then read as a
            // JsonArray.
            result = new JsonParser().parse(jsonElement.toString());

            JsonArray jsonArray = result.getAsJsonArray();
            db.beginTransaction();
            for (int j = 0; j < jsonArray.size(); j++) {
                JsonElement jsonElement_String = jsonArray.get(j);

                if (jsonElement_String.isJsonArray()) {
                    result = new JsonParser().parse(jsonElement_String.toString());
                    JsonArray jsonArray2 = result.getAsJsonArray();

                    // Cuts the first and last characters of element 1's JSON text, which removes
                    // the quotes of a JSON string: the text "ab" with its quotes becomes ab.
                    String info = jsonArray2.get(1).toString().substring(1, jsonArray2.get(1).toString().length() - 1);

                    // Elements 0 and 2 are passed as raw JSON text, so string values keep their
                    // quotes.
                    AreaVo areaVo = new AreaVo(jsonArray2.get(0).toString(), info, jsonArray2.get(2).toString());
                    i.addd(myHelper, db, areaVo);
                    Logs.e("TAG", "数据---" + jsonArray2.get(0).toString() + "---插入成功>>>>>" + j);
                    // The transaction is committed only at the last index. With 3 entries, j = 2
                    // commits and sets isUpdateTime, and j = 0 and 1 clear it.
                    if (j == jsonArray.size() - 1) {
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        isUpdateTime = true;
                    } else {
                        isUpdateTime = false;
                    }

                }
                // True only in the iteration that committed. It clears the first-load flag and
                // logs the row count and elapsed milliseconds.
                if (isUpdateTime) {
                    long end = System.currentTimeMillis();// 结束时间
                    SharedPreferenceUtil.setInfoToShared("IS_FIRST_LOAD_CITY", false);
                    Logs.e("TAG", "通讯录插入数据完成，总条数：" + jsonArray.size() + " | 总耗时：" + (end - begin));
                }
            }

        }
    }

    /**
     * Reads the whole asset until end of stream, and decodes it as
     * UTF-8. On any exception it returns the empty string.
     */
    public String readFromAsset(String fileName) {
        String resultJson = "";
        try {
            //拿到AssetManager
            AssetManager assetManager = getResources().getAssets();
            //读取输入流
            InputStream is = assetManager.open(fileName);
            try {
                //获取字节
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies 8 KB at a time until read returns -1, writing only the n bytes filled. A
                // 20000-byte asset arrives as 8192, 8192 and 3616.
                byte[] chunk = new byte[8192];
                int n;
                while ((n = is.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                }
                byte[] buffer = out.toByteArray();
                //转换成utf-8的字符串
                resultJson = EncodingUtils.getString(buffer, "UTF-8");
            } finally {
                // Closing in finally releases the asset stream even when reading or decoding
                // throws.
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;
    }

}
