/*
 * Holds one area row (its code, name and parent code) and inserts such a row into the area table
 * through addd. addd locks on the MyHelper it is given, and DatabaseUtil's queries lock on their
 * helper, so an insert and a query never overlap when both go through the same helper instance.
 */
package com.quaviren.jubao.bean;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class AreaVo {
	/**
	 * 本级地区编号
	 */
	private String pcode;
	/**
	 * 本级地区名
	 */
	private String name;
	/**
	 * 上一级地区编号，等参数代表是其 “子级” ，因为获取时，要做限制，比如编号 一二 三，这三行数据的 higher_pcode 都是 0， 这样就代表获取数据，都是从数据库里面获取 higher_pcode 为 0 的数据
	 */
	private String higher_pcode;
	
	public AreaVo() {
		super();
	}
	
	public AreaVo(String pcode, String name, String higher_pcode) {
		super();
		this.pcode = pcode;
		this.name = name;
		this.higher_pcode = higher_pcode;
	}
	
	/**
	 * addd 要加锁synchronized，保证写数据库时候只有一个线程执行
	 * @param helper
	 * @param db
	 * @param areaVo
	 */
	public void addd(MyHelper helper, SQLiteDatabase db, AreaVo areaVo){
		// Locks on the helper, not on this object, so inserts made through different AreaVo
		// instances are serialized against each other.
		synchronized (helper) {
			ContentValues cv = new ContentValues();
			// Values come from the areaVo argument, not from this instance's fields; the receiver
			// only supplies the method.
			cv.put("pcode", areaVo.getPcode());
			cv.put("name", areaVo.getName());
			cv.put("higher_pcode", areaVo.getHigher_pcode());
			// The table name comes from MyHelper.TABLE_NAME, and insert's result (the new row id,
			// or -1 on error) is ignored.
			db.insert(MyHelper.TABLE_NAME, null, cv);
	    }
	}

	public String getName() {
		return name;
	}

	public String getPcode() {
		return pcode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getHigher_pcode() {
		return higher_pcode;
	}

	public void setHigher_pcode(String higher_pcode) {
		this.higher_pcode = higher_pcode;
	}

}
