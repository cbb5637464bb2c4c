/*
 * Sends four POST requests (the new-user special list, member status, share poster data and a
 * share code link) and hands each parsed result to a caller-supplied callback. Each method builds
 * its body from APPRestClient.getRequestParams() plus the global Constant.StoreId, posts it
 * through a new APPRestClient, and reads the reply's err_code the same way. Code "0" delivers data
 * and clears retryTime; "30001" stores err_msg as the new Constant.StoreId and re-sends the same
 * call until retryTime reaches 3; "10000" and "20000" show a toast and restart a login screen
 * without calling back; any other code, or a body without err_code, goes to the failure callback.
 * All four methods share the retryTime counter and Constant.StoreId, so a store id replaced by one
 * request is the one every later request sends.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.jubao.ui.aty.JbLoginAty;

import java.util.List;

/**
 * Declares no fields of its own: retryTime, manager and TAG are inherited from BaseController, so
 * the retry count is per controller instance and is shared by every method below.
 */
public class NewGuideController extends BaseController {


    /**
     * 获取新人专享列表
     * */
    public void getNewSpecial(final int page , final IServiece.INewSpecial iSuccess){
        // A new APPRestClient is created on each call and only its HTTP client's send is used.
        // xUtils send is asynchronous, so getNewSpecial returns before any callback runs, and the
        // result arrives only through iSuccess.
        APPRestClient client = new APPRestClient();
        RequestParams param = APPRestClient.getRequestParams();
        // Constant.StoreId is read at the moment the request is built, so a retry after a 30001
        // reply sends the value the handler has just written.
        param.addBodyParameter("store_id", Constant.StoreId);
        // keyword is always "1" and sort is always empty. page is sent as its decimal string (page
        // 2 becomes "2") and is passed on unchanged when retrying, so a retried request asks for
        // the same page.
        param.addBodyParameter("keyword", "1");
        param.addBodyParameter("sort", "");
        param.addBodyParameter("page", String.valueOf(page));
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.getNewSpecialList,
                param,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A missing response or a null body is not parsed and goes straight to
                        // onFailure with a fixed message.
                        if (responseInfo != null && responseInfo.result !=null) {
                            String result = responseInfo.result;
                            Log.e(TAG, "新人专享列表" + result);
                            // Only bodies that contain the text err_code anywhere are parsed as
                            // JSON. Any other body, such as a plain-text error page, is passed
                            // whole to onFailure in the else branch.
                            if (result.contains("err_code")) {
                                JsonObject testJo = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                // err_code is read with getAsString, so a numeric 0 and a string
                                // "0" both match case "0".
                                String err_code = testJo.get("err_code").getAsString();
                                List<NewSpecial> list;
                                switch (err_code) {
                                    case "0":
                                        retryTime = 0;
                                        // resolveEntity returns a list and only its first element
                                        // reaches the caller. An empty list makes get(0) throw
                                        // instead of producing a callback.
                                        list = manager.resolveEntity(NewSpecial.class, result, "产品购买信息");
                                        iSuccess.onSuccess(list.get(0));
                                        return;
                                    case "30001":
                                        // Trace from 0: the first 30001 sets retryTime to 1 and
                                        // re-sends, the second sets 2 and re-sends, and the third
                                        // reaches 3, resets it to 0 and reports Error30001. A "0"
                                        // reply to any method of this controller in between resets
                                        // the count.
                                        retryTime++;
                                        String err_msg = testJo.get("err_msg").getAsString();
                                        // On this code the server's err_msg is taken as the
                                        // replacement store id. It is written globally before the
                                        // retry so that the recursive call, and later calls
                                        // elsewhere, send it.
                                        Constant.StoreId = err_msg;
                                        if (retryTime >= 3) {
                                            retryTime = 0;
                                            iSuccess.onFailure(ToastTools.Error30001);
                                        }else{
                                            // The retry sends a new request with a new callback
                                            // but the same iSuccess, so the caller still gets a
                                            // single answer for the whole sequence.
                                            getNewSpecial(page ,iSuccess);
                                        }
                                        return;
                                    case "10000":
                                    case "20000":
                                        // Both session codes end here without calling iSuccess, so
                                        // the caller never hears back for them; the only effects
                                        // are the toast and the new login screen.
                                        ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                                        Intent intent;
                                        // Constant.newLogin decides which of the two login
                                        // activities is opened.
                                        if(Constant.newLogin){
                                            intent = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                                        }else {
                                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                        }
                                        // FLAG_ACTIVITY_NEW_TASK is required because the activity
                                        // is started from the application context, not from an
                                        // Activity. FLAG_ACTIVITY_CLEAR_TASK removes the existing
                                        // task, so Back cannot return to screens from the ended
                                        // session.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        MyApplication.getInstance().startActivity(intent);
                                        return;
                                    default:
                                        // For unknown codes the server's err_msg text is
                                        // preferred; without it the raw body is passed, so the
                                        // caller always receives some text.
                                        if (testJo.has("err_msg")) {
                                            iSuccess.onFailure(testJo.get("err_msg").getAsString());
                                        } else {
                                            iSuccess.onFailure(result);
                                        }
                                }
                            } else {
                                iSuccess.onFailure(result);
                            }
                        }else{
                            iSuccess.onFailure("新人专享列表空");
                        }
                    }
                    @Override
                    public void onFailure(HttpException error, String s) {
                        // When the request itself fails, only the message string s reaches the
                        // caller; the HttpException is only logged.
                        Log.e(TAG, "onFailure: " + s+"\n"+error);
                        iSuccess.onFailure(s);
                    }
                }
        );
    }



    //判断是否为会员
    public void getIsMember(final IServiece.IIsMember iSuccess){
        // Uses the same request and reply handling as getNewSpecial, but the body holds only
        // store_id and a successful reply is resolved into MainShareIsMember objects.
        APPRestClient client = new APPRestClient();
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("store_id", Constant.StoreId);
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getIsMember,param,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo != null && responseInfo.result !=null) {
                            String result = responseInfo.result;
                            Log.e(TAG, "判断是否为会员" + result);
                            if (result.contains("err_code")) {
                                JsonObject testJo = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                String err_code = testJo.get("err_code").getAsString();
                                List<MainShareIsMember> msg;
                                switch (err_code) {
                                    case "0":
                                        retryTime = 0;
                                        // As with the special list, only the first resolved
                                        // element is delivered, so the reply must resolve to at
                                        // least one item.
                                        msg = manager.resolveEntity(MainShareIsMember.class, result, "判断是否为会员");
                                        iSuccess.onSuccess(msg.get(0));
                                        // break ends the switch, which is the last statement of
                                        // onSuccess, so it has the same effect as the return used
                                        // in the other methods.
                                        break;
                                    case "30001":
                                        retryTime++;
                                        String err_msg = testJo.get("err_msg").getAsString();
                                        Constant.StoreId = err_msg;
                                        if (retryTime >= 3) {
                                            retryTime = 0;
                                            iSuccess.onFailure(ToastTools.Error30001);
                                        }else{
                                            // The retry passes the same callback and re-reads
                                            // Constant.StoreId, which now holds the err_msg value
                                            // written just above.
                                            getIsMember(iSuccess);
                                        }
                                        break;
                                    case "10000":
                                    case "20000":
                                        ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                                        Intent intent;
                                        if(Constant.newLogin){
                                            intent = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                                        }else {
                                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                        }
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        MyApplication.getInstance().startActivity(intent);
                                        break;
                                    default:
                                        if (testJo.has("err_msg")) {
                                            iSuccess.onFailure(testJo.get("err_msg").getAsString());
                                        } else {
                                            iSuccess.onFailure(result);
                                        }
                                }
                            } else {
                                iSuccess.onFailure(result);
                            }
                        }else{
                            // A missing response or body is reported with a fixed message rather
                            // than parsed.
                            iSuccess.onFailure("新人专享列表空");
                        }
                    }
                    @Override
                    public void onFailure(HttpException error, String s) {
                        Log.e(TAG, "判断是否为会员: " + s+"\n"+error);
                        iSuccess.onFailure(s);
                    }
                });
    }

    //获取分享海报内容
    public void getPosterMsg(final IServiece.ISharePosterMsg iSuccess){
        // Posts only store_id and resolves a successful reply into SharePosterMsg objects,
        // delivering the first one the same way as the other list-based methods.
        APPRestClient client = new APPRestClient();
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("store_id", Constant.StoreId);
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg,param,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo != null && responseInfo.result !=null) {
                            String result = responseInfo.result;
                            Log.e(TAG, "获取海报信息" + result);
                            if (result.contains("err_code")) {
                                JsonObject testJo = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                String err_code = testJo.get("err_code").getAsString();
                                List<SharePosterMsg> msg;
                                switch (err_code) {
                                    case "0":
                                        retryTime = 0;
                                        // As in the other methods, get(0) needs at least one
                                        // resolved poster entry.
                                        msg = manager.resolveEntity(SharePosterMsg.class, result, "产品购买信息");
                                        iSuccess.onSuccess(msg.get(0));
                                        return;
                                    case "30001":
                                        retryTime++;
                                        String err_msg = testJo.get("err_msg").getAsString();
                                        Constant.StoreId = err_msg;
                                        if (retryTime >= 3) {
                                            retryTime = 0;
                                            iSuccess.onFailure(ToastTools.Error30001);
                                        }else{
                                            // Re-sends with the same callback until the shared
                                            // retryTime reaches 3, then reports Error30001
                                            // instead.
                                            getPosterMsg(iSuccess);
                                        }
                                        return;
                                    case "10000":
                                    case "20000":
                                        ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                                        Intent intent;
                                        if(Constant.newLogin){
                                            intent = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                                        }else {
                                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                        }
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        MyApplication.getInstance().startActivity(intent);
                                        return;
                                    default:
                                        if (testJo.has("err_msg")) {
                                            iSuccess.onFailure(testJo.get("err_msg").getAsString());
                                        } else {
                                            iSuccess.onFailure(result);
                                        }
                                }
                            } else {
                                iSuccess.onFailure(result);
                            }
                        }else{
                            // With no response or no body, the caller gets this fixed text instead
                            // of a parsed poster.
                            iSuccess.onFailure("获取海报信息返回空");
                        }
                    }
                    @Override
                    public void onFailure(HttpException error, String s) {
                        Log.e(TAG, "获取海报信息: " + s+"\n"+error);
                        iSuccess.onFailure(s);
                    }
                });
    }

    //获取APP下载链接
    public void getAppUrl(String path , String id , String shareType,
                          String activity_type,
                          final IServiece.IString iSuccess){
        // Posts share details to get_share_qrcode. Unlike the other methods, the successful
        // payload here is a plain string taken from err_msg, and it is delivered through the
        // callback's success and faied methods instead of an entity.
        APPRestClient client = new APPRestClient();
        RequestParams param = APPRestClient.getRequestParams();
        param.addBodyParameter("path", path);
        param.addBodyParameter("id", id);
        // uid is added only when path is non-null and does not contain "product/details"; a null
        // path skips uid. share_uid below is always sent. Both strip every double-quote character
        // from the stored UID value.
        if(path!=null&&!path.contains("product/details")){
            param.addBodyParameter("uid", SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"",""));
        }
        param.addBodyParameter("share_uid", SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"",""));
        param.addBodyParameter("shareType", shareType);
        param.addBodyParameter("activity_type", activity_type);
        param.addBodyParameter("store_id", Constant.StoreId);
        // request_type is always "1" for this endpoint.
        param.addBodyParameter("request_type", "1");

        // Logs each body value at error level under one fixed tag, one line per parameter. UID is
        // read from shared preferences again here rather than taken from the request.
        Log.e("sadasda",path+"path");
        Log.e("sadasda",id+"id");
        Log.e("sadasda",SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"","")+"uid");
        Log.e("sadasda",SharedPreferenceUtil.getInfoFromShared("UID").replaceAll("\"","")+"share_uid");
        Log.e("sadasda",shareType+"shareType");
        Log.e("sadasda",activity_type+"activity_type");
        Log.e("sadasda",Constant.StoreId+"store_id");
        Log.e("sadasda","1"+"request_type");

        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_share_qrcode,param,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo != null && responseInfo.result !=null) {
                            String result = responseInfo.result;
                            Log.e(TAG, "获取小程序码" + result);
                            if (result.contains("err_code")) {
                                JsonObject testJo = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                String err_code = testJo.get("err_code").getAsString();
                                switch (err_code) {
                                    case "0":
                                        retryTime = 0;
                                        // On code "0" the wanted string is in err_msg. A "0" reply
                                        // without err_msg goes to faied with the whole JSON object
                                        // as text.
                                        if (testJo.has("err_msg")) {
                                            iSuccess.success(testJo.get("err_msg").getAsString());
                                        } else {
                                            iSuccess.faied(testJo.toString());
                                        }
                                        return;
                                    case "30001":
                                        retryTime++;
                                        String err_msg = testJo.get("err_msg").getAsString();
                                        Constant.StoreId = err_msg;
                                        if (retryTime >= 3) {
                                            retryTime = 0;
                                            iSuccess.faied(ToastTools.Error30001);
                                        }else{
                                            // The retry passes all four original arguments, so the
                                            // uid rule, share type and activity type stay the same
                                            // across attempts.
                                            getAppUrl(path,id,shareType,activity_type,iSuccess);
                                        }
                                        return;
                                    case "10000":
                                    case "20000":
                                        // As in the other methods, session codes end here with
                                        // only the toast and login screen; neither success nor
                                        // faied is called.
                                        ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                                        Intent intent;
                                        if(Constant.newLogin){
                                            intent = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                                        }else {
                                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                        }
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        MyApplication.getInstance().startActivity(intent);
                                        return;
                                    default:
                                        // Unknown codes pass err_msg when present, otherwise the
                                        // raw body.
                                        if (testJo.has("err_msg")) {
                                            iSuccess.faied(testJo.get("err_msg").getAsString());
                                        } else {
                                            iSuccess.faied(result);
                                        }
                                }
                            } else {
                                iSuccess.faied(result);
                            }
                        }else{
                            // With no response or no body, the caller gets this fixed text.
                            iSuccess.faied("获取小程序码");
                        }
                    }
                    @Override
                    public void onFailure(HttpException error, String s) {
                        // When the request itself fails, only the message string s is passed to
                        // faied; the exception is only logged.
                        Log.e(TAG, "获取App下载地址: " + s+"\n"+error);
                        iSuccess.faied(s);
                    }
                });
    }


}
