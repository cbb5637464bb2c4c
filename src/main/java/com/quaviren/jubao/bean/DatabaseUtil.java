/*
 * Reads area rows from the SQLite table behind MyHelper and turns them into AreaVo lists: one call
 * for top-level entries and one for the children of a given code. Each query holds the lock on
 * this object's helper, scans the whole table and filters the rows in Java rather than in SQL. An
 * exception while reading rows is swallowed, so the caller gets whatever was collected up to that
 * point.
 */
package com.quaviren.jubao.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {
	private MyHelper helper;
    
    public DatabaseUtil(Context context) {
    	// Builds its own MyHelper instead of calling MyHelper.getInstance, so its lock only orders
    	// calls made through this object's helper.
    	this.helper = new MyHelper(context);
	}
    
    /**
	* 获取省级信息数据
	* @return
	*/
	public List<AreaVo> queryProvince(){
	synchronized (helper) {
	    SQLiteDatabase db = helper.getReadableDatabase();
	    List<AreaVo> areaVoList = new ArrayList<AreaVo>();
	    Cursor cursor = null;
	    try {
	        cursor = db.query(MyHelper.TABLE_NAME, null,null,null,null,null,null);
	        while (cursor.moveToNext()) {
	            AreaVo areaVo = new AreaVo();
	            // A row counts as top-level when its pcode ends in "0000": for example "110000" is
	            // kept and "110100" is skipped.
	            if(cursor.getString(cursor.getColumnIndex("pcode")).endsWith("0000")){
	                areaVo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
	                areaVo.setName(cursor.getString(cursor.getColumnIndex("name")));
	                areaVo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
	                areaVoList.add(areaVo);
	            }
	        }
	    } catch (Exception e) {
	    }finally{
	        cursor.close();
	    }
	    return areaVoList;
	    }   
	}
	
	/**
	* 获取市级或市辖区信息
	* @return
	*/
    public List<AreaVo> queryCityOrArea(String PCODE){
    	synchronized (helper) {
	        SQLiteDatabase db = helper.getReadableDatabase();
	        List<AreaVo> areaVoList = new ArrayList<AreaVo>();
	        Cursor cursor = null;
	        try {
	            cursor = db.query(MyHelper.TABLE_NAME, null,null,null,null,null,null);
	            while (cursor.moveToNext()) {
	                AreaVo areaVo = new AreaVo();
	                // Exact string match on higher_pcode, so passing a top-level code returns its
	                // direct children. A code with no children gives an empty list.
	                if(cursor.getString(cursor.getColumnIndex("higher_pcode")).equals(PCODE)){
	                	areaVo.setName(cursor.getString(cursor.getColumnIndex("name")));
	                	areaVo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
	                	areaVo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
	                	areaVoList.add(areaVo);
	                }
	            }
	        }catch (Exception e) {
	        }finally{
	            cursor.close();
	        }
	        return areaVoList;
        }
    }
}
