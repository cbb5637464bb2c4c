/*
 * Converts a JSON response string into a list of objects of the given class using Gson, returning
 * null on failure. resolveEntity first looks for an "err_code" envelope. Code "0" unwraps
 * "err_msg" as an array or a single object, and codes 10000 and 20000 send the user to login. Code
 * 30001 copies err_msg into Constant.StoreId for at most three responses per instance, and any
 * other code toasts err_msg. Text without the envelope is parsed directly, which is the only path
 * resolveEntity1 takes.
 */
package com.quaviren.dldp.utils.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class ResultManager<T> {
	private static final String TAG = "ResultManager";

	/**
	 * Counts 30001 responses handled by this instance; nothing resets it, so the count only grows.
	 */
	private int retryCount = 0;
	private T entity;

	public T getEntity() {
		return entity;
	}

	public void setEntity(T entity) {
		this.entity = entity;
	}

	public List<T> resolveEntity(Class<T> t, String jsonStr, String url) {

		Gson gson = new Gson();

		List<T> list = new ArrayList<T>();
		// This is a plain substring test, so "err_code" appearing anywhere, even inside a value,
		// takes this branch; the text must then parse as an object, and has() checks the key at
		// top level.
		if (jsonStr.contains("err_code")) {
			JsonParser parser = new JsonParser();
			JsonObject object = parser.parse(jsonStr).getAsJsonObject();
			if (object.has("err_code")) {
				JsonElement err_code = object.get("err_code");
				// The code is compared as a string, so both 0 and "0" in the JSON match.
				if (err_code.getAsString().equals("0")) {
					Logs.e("ResultManager TAB", "返回成功");

					if (object.has("err_msg")) {

						try {
							JsonElement err_msg = object.get("err_msg");
							// An array such as [{…},{…}] yields a two-item list; an object yields
							// a one-item list.
							if (err_msg.isJsonArray()) {

								JsonParser parser2 = new JsonParser();
								JsonArray arry = parser2.parse(err_msg.toString()).getAsJsonArray();
								for (int i = 0; i < arry.size(); i++) {
									T entity2 = gson.fromJson(arry.get(i), t);
									list.add(entity2);
								}
								return list;
							} else {
								T entity2 = gson.fromJson(err_msg, t);
								Logs.e("ResultManager TAB", "返回成功结果：" + entity2);
								list.add(entity2);
								return list;
							}
						} catch (JsonSyntaxException e) {
							Logs.e("ResultManager TAB", "返回失败" + e);
							ToastTools.showShort("解析错误");
						}

					}
					// Reached when err_msg is absent, or after the parse-error toast.
					return null;

				} else {
					if (err_code.getAsString().equals("10000") || err_code.getAsString().equals("20000")) {
						Logs.e("ResultManager", "err_code:" + err_code.getAsString() + "---->err_msg:"
								+ object.get("err_msg").toString());
						MyApplication.goLogin();
						return null;

					} else if (err_code.getAsString().equals("30001")) {
						// With three or fewer 30001 responses so far (count 1 to 3), StoreId is
						// overwritten; from the fourth on, only a log line is written.
						retryCount += 1;
						if (retryCount > 3) {
							Log.e("ResultManager", "30001重试超过3次");
						} else {
							Logs.e("ResultManager", "err_code:" + err_code.getAsString() + "---->err_msg:"
									+ object.get("err_msg").toString());
							Constant.StoreId = object.get("err_msg").getAsString();
						}

						return null;
					}
					Logs.e("ResultManager TAB", "错误信息为：" + object.get("err_msg"));
					ToastTools.showShort(object.get("err_msg").getAsString());
					return null;
				}
			} else {
				// The top-level object lacks err_code, so the raw JSON is toasted and the method
				// falls through to return null.
				Logs.e("ResultManager TAB", "返回失败");
				ToastTools.showShort(object.toString());
			}

		} else {
			// Only text starting exactly with "[{" is treated as an array; "[]" or "[ {" reaches
			// the object branch, where getAsJsonObject throws and null is returned.
			if (jsonStr.startsWith("[{")) {
				JsonParser parser2 = new JsonParser();
				JsonArray arry = parser2.parse(jsonStr).getAsJsonArray();
				for (int i = 0; i < arry.size(); i++) {
					T entity2 = gson.fromJson(arry.get(i), t);
					list.add(entity2);
				}
				return list;
			} else {
				JsonParser parser2 = new JsonParser();
				try {
					JsonObject arry = parser2.parse(jsonStr).getAsJsonObject();
					T entity2 = gson.fromJson(arry, t);
					list.add(entity2);
				} catch (Exception e) {
					return null;
				}

				return list;
			}
		}
		return null;
	}

	/**
	 * 解析返回数据，不检查 err_code
	 */
	public List<T> resolveEntity1(Class<T> t, String jsonStr, String url) {
		Gson gson = new Gson();
		List<T> list = new ArrayList<T>();
		if (jsonStr.startsWith("[{")) {
			JsonParser parser2 = new JsonParser();
			JsonArray arry = parser2.parse(jsonStr).getAsJsonArray();
			for (int i = 0; i < arry.size(); i++) {
				T entity2 = gson.fromJson(arry.get(i), t);
				list.add(entity2);
			}
			return list;
		}
		try {
			JsonParser parser2 = new JsonParser();
			JsonObject arry = parser2.parse(jsonStr).getAsJsonObject();
			T entity2 = gson.fromJson(arry, t);
			list.add(entity2);
		} catch (Exception e) {
			return null;
		}

		return list;
	}

}
