/*
 * Opens the mydata.db SQLite database at version 2 and creates the single areaInfo table that
 * AreaVo writes and DatabaseUtil reads. getInstance hands out one shared helper, while direct
 * construction, as DatabaseUtil does, gives a separate one.
 */
package com.quaviren.jubao.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MyHelper extends SQLiteOpenHelper {
	/**
	 * 数据库名字
	 */
	private static String DB_NAME = "mydata.db";
	/**
	 * 版本号
	 */
	private static final int DB_VERSION = 2;
	/*
	 * 要创建的表的名字
	 */
    public static String TABLE_NAME = "areaInfo";

    private static MyHelper helper;

    public MyHelper(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * 获取共享的 Helper 实例，首次调用时创建，方法加了同步。
     */
    public synchronized static MyHelper getInstance(Context context) {
        // The first Context passed is the one kept; later calls ignore their argument.
        if(helper == null) helper = new MyHelper(context);
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY makes _id the rowid alias. The other columns match the keys
        // AreaVo.addd puts.
        String sql = "CREATE TABLE " + TABLE_NAME + "(_id INTEGER PRIMARY KEY," +
                "pcode TEXT,name TEXT,higher_pcode TEXT);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade only logs, so the existing table and its rows are kept as they are.
        Log.e("update", "update");
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }
}
