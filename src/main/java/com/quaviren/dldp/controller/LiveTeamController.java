/*
 * Sends the live-store and team requests of the app as form POSTs: opening a store, fetching its
 * categories and page settings, submitting agent or user applications, checking invite codes,
 * loading the agreement and team page, and creating a paid order that goes on to WeChat pay. Every
 * request reads the shared Constant.StoreId into its body, and every reply is handled through one
 * envelope: err_code "0" reaches the caller's success method, "10000"/"20000" sends the user to a
 * login screen, "30001" replaces Constant.StoreId with err_msg and re-sends the same request, and
 * anything else reaches the failure method. liveInviteOrder and getOrderPaySave run in that order:
 * the order reply supplies the order number and pickup fields that the pay-save request needs.
 * Results come back only through the IServiece callback passed to each call, after the request has
 * run.
 */
package com.quaviren.dldp.controller;

import android.content.Context;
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
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveInviteOrder;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.wxapi.WXPay;

import java.util.List;

/**
 * The manager used to turn success bodies into entity lists is not declared in this class and
 * comes from BaseController. Each public method here returns at once and reports later through its
 * callback.
 */
public class LiveTeamController extends BaseController {


    /**
     * 开通店铺
     */
    public void liveApplyStore(String invite_code,
                               String store_name,
                               String province,
                               String city,
                               String area,
                               String address,
                               String sale_category_fid,
                               String sale_category_id,
                               String open_bank,
                               String bank,
                               String bank_user,
                               String id_card,
                               String id_card_pic1,
                               String id_card_pic2,
                               String license_code,
                               String license_pic,
                               final IServiece.IString iString) {

        // Starts from APPRestClient's shared request parameters and adds the store fields one by
        // one. The parameter names map straight onto the body keys, except that the two ID-card
        // pictures become indexed keys.
        RequestParams params = APPRestClient.getRequestParams();

        // Constant.StoreId is read when the body is built, so a retry after a 30001 reply sends
        // the replacement id written by the callback below.
        params.addBodyParameter("store_id", Constant.StoreId);

        params.addBodyParameter("invite_code", invite_code);
        params.addBodyParameter("store_name", store_name);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);
        params.addBodyParameter("address", address);

        params.addBodyParameter("sale_category_fid", sale_category_fid);
        params.addBodyParameter("sale_category_id", sale_category_id);

        params.addBodyParameter("open_bank", open_bank);
        params.addBodyParameter("bank", bank);
        params.addBodyParameter("bank_user", bank_user);

        params.addBodyParameter("id_card", id_card);
        // Both ID-card pictures are sent under array-style keys, [0] for the first argument and
        // [1] for the second, so their argument order decides their index.
        params.addBodyParameter("id_card_pic[0]", id_card_pic1);
        params.addBodyParameter("id_card_pic[1]", id_card_pic2);

        params.addBodyParameter("license_code", license_code);
        params.addBodyParameter("license_pic", license_pic);

        // Debug output of three of the submitted fields under a fixed tag; it has no effect on the
        // request.
        Log.e("QWQWQWQ", "store_name" + store_name);
        Log.e("QWQWQWQ", "sale_category_fid" + sale_category_fid);
        Log.e("QWQWQWQ", "sale_category_id" + sale_category_id);


        // Only the logged text has store_id appended to the URL. The request itself carries
        // store_id in the POST body.
        Log.e("开通店铺", ServiceUrlManager.liveApplyStore + "&store_id=" + Constant.StoreId);
        // A new APPRestClient is built for each call, and send() returns before the reply arrives.
        // All results reach the caller through iString.
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveApplyStore, params, new RequestCallBack<String>() {
            // Nothing is reported to the caller when the request starts.
            @Override
            public void onStart() {
            }

            // Upload progress is ignored, even though two picture values are part of the body.
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // The raw reply body is kept in result, and both the text check and the JSON parse
                // below work on it.
                String result = responseInfo.result;
                Log.e("开通店铺", result);
                // This is a plain substring test. A body without the text err_code anywhere goes
                // straight to faied unparsed, such as an HTML error page.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    // This step requires a JSON object body. Text that contains err_code but is
                    // not an object is not turned into a callback here.
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    // getAsString turns both {"err_code":0} and {"err_code":"0"} into "0", so
                    // numeric and string codes choose the same case.
                    String err_code = object.get("err_code").getAsString();

                    // Logs the raw code before the switch, which helps to tell which branch ran.
                    Log.e("asdasda", err_code + "");
                    switch (err_code) {
                        // Success. err_msg is taken with toString(), which gives the element's
                        // JSON text, so {"err_msg":"ok"} reaches success as "ok" with its quotes.
                        // Without err_msg, a fixed message meaning "application succeeded" is
                        // used.
                        case "0":
                            if (object.has("err_msg")) {
                                String err_msg = object.get("err_msg").toString();
                                Log.e("asdasda", err_msg + "QQQQ");
                                iString.success(err_msg);
                            } else {
                                iString.success("申请成功");
                            }
                            Log.e("asdasda", "QQQQ");
                            break;
                        // Both codes mean the session is in use elsewhere. The branch shows a
                        // toast saying the account is logged in on another device or the merchant
                        // side and opens a login screen. iString gets neither success nor failure
                        // on this path.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            // Constant.newLogin picks which of the two login activities is
                            // started.
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // NEW_TASK is needed because the start comes from the application
                            // context and not from an activity. CLEAR_TASK drops the current back
                            // stack, so the user cannot go back to this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // err_msg here carries a replacement store id. It is written to the shared
                        // Constant.StoreId before the retry, because the retry and every later
                        // request read the id from there.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //开通店铺
                            liveApplyStore(invite_code,
                                    store_name,
                                    province,
                                    city,
                                    area,
                                    address,
                                    sale_category_fid,
                                    sale_category_id,
                                    open_bank,
                                    bank,
                                    bank_user,
                                    id_card,
                                    id_card_pic1,
                                    id_card_pic2,
                                    license_code,
                                    license_pic,
                                    iString);
                            // Each 30001 reply causes one more identical request with the same
                            // callback, so the caller hears nothing until a reply with another
                            // code arrives.
                            break;
                        // Any other code is a failure with the server's err_msg, taken as JSON
                        // text as in the success case. This branch expects err_msg to be present.
                        default:
                            String err_msg = object.get("err_msg").toString();
                            iString.faied(err_msg);
                            break;

                    }
                } else {
                    // No err_code text was found, so the whole body is handed to faied as the
                    // message.
                    iString.faied(result);
                }

            }

            // Transport-level failure. Only xUtils' message string s is passed on, and the
            // HttpException itself is dropped.
            @Override
            public void onFailure(HttpException e, String s) {
                iString.faied(s);
            }
        });
    }


    /**
     * 开通店铺类目
     */
    public void getCategory(final IServiece.ILiveStoreCategory iLiveStoreCategory) {

        // Needs only the current store id. The reply envelope is handled the same way as in
        // liveApplyStore.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        // The store_id in this logged URL is for reading only; the request carries it in the body.
        Log.e("开通店铺类目", ServiceUrlManager.liveStoreCategory + "&store_id=" + Constant.StoreId);
        APPRestClient client = new APPRestClient();
        // POST to the store-category endpoint, with the callback below deciding on the reply.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveStoreCategory, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            // Same envelope handling as liveApplyStore; only the success payload differs.
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("开通店铺类目", result);
                // A body without err_code goes unparsed to onFailure, the same as in the other
                // methods.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    // The code is read as a string so that 0 and "0" both select the success case.
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        case "0":
                            // The full reply text, not the parsed object, is given to the manager
                            // along with the entity class. The list it returns goes to the caller
                            // as it is.
                            List<LiveStoreCategory> result_bean = manager.resolveEntity(LiveStoreCategory.class, responseInfo.result, "");

                            iLiveStoreCategory.onSuccess(result_bean);
                            break;
                        // Session conflict: toast and login screen only, with no callback to
                        // iLiveStoreCategory.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            // Flags as in liveApplyStore: a new task from the application context,
                            // with the old stack cleared.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The replacement store id is saved globally and the category request is
                        // sent again with the same callback.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //开通店铺类目
                            getCategory(iLiveStoreCategory);
                            break;
                        default:
                            // err_msg goes to onFailure as JSON text, quotes included for a string
                            // value.
                            iLiveStoreCategory.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iLiveStoreCategory.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network or HTTP errors report xUtils' message only.
                iLiveStoreCategory.onFailure(s);
            }
        });
    }


    /**
     * 开通店铺 页面配置信息
     */
    public void getOpenStoreInfo(final IServiece.IStoreConfig iStoreConfig) {

        // Fetches settings for the open-store page for the current Constant.StoreId.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        // Logged URL only; store_id travels in the body.
        Log.e("开通店铺页面配置信息", ServiceUrlManager.liveOpenStore + "&store_id=" + Constant.StoreId);

        APPRestClient client = new APPRestClient();
        // POST to the open-store settings endpoint.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveOpenStore, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("开通店铺页面配置信息", result);
                // The envelope check is the same substring test used by all the requests.
                if (result.contains("err_code")) {
                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    // A string read keeps the switch independent of whether the server sends the
                    // code as a number or as text.
                    String err_code = object.get("err_code").getAsString();


                    switch (err_code) {
                        case "0":
                            // The reply is turned into a StoreConfigBean list from the raw body.
                            List<StoreConfigBean> result_bean = manager.resolveEntity(StoreConfigBean.class, responseInfo.result, "");

                            // Only the first entry reaches the caller, so this success path needs
                            // the list to hold at least one item.
                            iStoreConfig.onSuccess(result_bean.get(0));
                            break;
                        // Session conflict: the caller's callback is not invoked, and the user is
                        // moved to a login screen.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The store id is replaced, then the same settings request is sent again.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //开通店铺页面配置信息
                            getOpenStoreInfo(iStoreConfig);
                            break;
                        default:
                            // Other codes report err_msg as JSON text.
                            iStoreConfig.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iStoreConfig.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure reports xUtils' message string.
                iStoreConfig.onFailure(s);
            }
        });
    }


    /**
     * 提交信息
     */
    public void saveTeamMsg(String apply_name
            , String apply_phone
            , String province
            , String city
            , String area
            , String bank_card
            , String id_card
            , String apply_rule_level
            , String id_card_pic1
            , String id_card_pic2
            , String is_pay
            , String sms_code
            , String invite_store_id
            , final IServiece.IString iString) {

        // Builds the agent submission. Several body keys differ from the parameter names:
        // apply_name is sent as name and apply_phone as phone.
        RequestParams params = APPRestClient.getRequestParams();
        // The current shared store id is used, so a 30001 retry sends the replaced one.
        params.addBodyParameter("store_id", Constant.StoreId);


        params.addBodyParameter("name", apply_name);
        params.addBodyParameter("phone", apply_phone);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);
        params.addBodyParameter("bank_card", bank_card);
        params.addBodyParameter("id_card", id_card);
        // apply_rule_level, is_pay and invite_store_id are passed as the caller gives them, and
        // all three also appear in the log line below.
        params.addBodyParameter("apply_rule_level", apply_rule_level);
        // The ID pictures use the same indexed keys as the store application: first argument at
        // [0], second at [1].
        params.addBodyParameter("id_card_pic[0]", id_card_pic1);
        params.addBodyParameter("id_card_pic[1]", id_card_pic2);
        params.addBodyParameter("is_pay", is_pay);
        // sms_code is sent with the form, but it is left out of the logged text.
        params.addBodyParameter("sms_code", sms_code);
        params.addBodyParameter("invite_store_id", invite_store_id);


        // The logged URL shows only some of the fields; the body holds all of them.
        Log.e("提交页面信息", ServiceUrlManager.liveSaveAgent
                + "&apply_rule_level=" + apply_rule_level
                + "&is_pay=" + is_pay
                + "&invite_store_id=" + invite_store_id

                + "&store_id=" + Constant.StoreId);

        APPRestClient client = new APPRestClient();
        // POST to the agent-save endpoint.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveSaveAgent, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {


                Log.e("提交页面信息", responseInfo.result);
                // Reads responseInfo.result directly instead of a local copy, with the same
                // substring gate as the other methods.
                if (responseInfo.result.contains("err_code")) {

                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    // The body must be a JSON object once the err_code text has been found.
                    JsonObject object = parser.parse(responseInfo.result).getAsJsonObject();  //创建JsonObject对象
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        // With err_msg present, its JSON text is passed to success; without it, a
                        // fixed message meaning "submitted" is passed.
                        case "0":
                            if (object.has("err_msg")) {
                                String err_msg = object.get("err_msg").toString();
                                iString.success(err_msg);
                            } else {
                                iString.success("提交成功");
                            }

                            break;
                        // Session conflict: toast, login screen, and no iString callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // Every argument and the callback are forwarded unchanged, so only the
                        // store id differs in the retried request.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //提交信息
                            saveTeamMsg(apply_name
                                    , apply_phone
                                    , province
                                    , city
                                    , area
                                    , bank_card
                                    , id_card
                                    , apply_rule_level
                                    , id_card_pic1
                                    , id_card_pic2
                                    , is_pay
                                    , sms_code
                                    , invite_store_id
                                    , iString);
                            break;
                        default:
                            // Failure text is err_msg's JSON form, as in the other methods.
                            String err_msg = object.get("err_msg").toString();
                            iString.faied(err_msg);
                            break;

                    }
                } else {
                    // A reply without err_code goes to faied whole.
                    iString.faied(responseInfo.result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iString.faied(s);
            }
        });
    }


    /**
     * 订单选择提货点付款
     */
    private void getOrderPaySave(final Context mContext,
                                 String orderNo,
                                 String selffetch_id,
                                 String selffetch_name,
                                 String selffetch_phone,
                                 String selffetch_date,
                                 String selffetch_time,
                                 final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder) {

        // Reached only from liveInviteOrder's success branch, with that order's number and pickup
        // fields. Unlike the other requests, no store_id is added to this body; it appears only in
        // the logged text below.
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("orderNo", orderNo);//订单号
        // Shipping is fixed to self pickup and the pay type to WeChat, whatever the order holds.
        params.addBodyParameter("shipping_method", "selffetch");
        params.addBodyParameter("selffetch_id", selffetch_id);
        params.addBodyParameter("selffetch_name", selffetch_name);
        params.addBodyParameter("selffetch_phone", selffetch_phone);
        params.addBodyParameter("selffetch_date", selffetch_date);
        params.addBodyParameter("selffetch_time", selffetch_time);
        params.addBodyParameter("payType", "weixin");

        // The logged text leaves out the pickup name and phone that the body carries.
        Log.e("订单支付参数", ServiceUrlManager.ORDER_PAY_SAVE + "&orderNo=" + orderNo +
                "&shipping_method=selffetch" + "&selffetch_id=" + selffetch_id +
                "&selffetch_date=" + selffetch_date + "&selffetch_time=" + selffetch_time +
                "&store_id=" + Constant.StoreId);

        // onStart stays empty here because the caller's start() has already fired in
        // liveInviteOrder.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                Log.e("点击支付", responseInfo.result);
                // A reply without err_code is passed whole to onFailure.
                if (responseInfo.result.contains("err_code")) {

                    JsonParser parser = new JsonParser();
                    JsonObject asJsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                    // As elsewhere, the code is read with getAsString so that numeric and string
                    // forms match.
                    String err_code = asJsonObject.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":
                            // Without err_dom, or with a value other than not_pay, the reply is
                            // taken as a WeChat payment order.
                            if (asJsonObject.has("err_dom") && asJsonObject.get("err_dom").getAsString().equals("not_pay")) {
                                // 无需支付
                                iLiveInvitePayOrder.notPay();
                            } else {
                                // 跳转微信支付
                                List<PayForWeixinVo> resultBeen = new ResultManager<PayForWeixinVo>()
                                        .resolveEntity(PayForWeixinVo.class, responseInfo.result, "订单支付_微信支付");
                                // WeChat pay starts only when the returned list exists and its
                                // first entry is non-null.
                                if (resultBeen != null && resultBeen.get(0) != null) {
                                    // These globals are written before weiXinPay is called, so
                                    // they hold this order's return URL, order number and source
                                    // type 1 while the pay flow runs.
                                    Constant.payReturnUrl = resultBeen.get(0).getReturn_url();
                                    Constant.pay_cancel_order_no = orderNo;
                                    WXPay wxPay = new WXPay(mContext);
                                    Constant.payFromType = 1;
                                    // The first entry supplies the fee, the trade number, the
                                    // description and the notify URL. The last argument is a fixed
                                    // literal.
                                    wxPay.weiXinPay(resultBeen.get(0).getTotal_fee(), resultBeen.get(0).getOut_trade_no(),
                                            resultBeen.get(0).getBody(), resultBeen.get(0).getNotify_url(), "single_weixin_android");
                                }
                                // finish() runs on every pay branch, including when no pay entry
                                // was found and WeChat pay was not started.
                                iLiveInvitePayOrder.finish();
                            }
                            break;
                        // This switch has no 10000/20000 case, so those codes fall to default and
                        // reach onFailure instead of opening the login screen.
                        case "30001":
                            // Record the replacement store id first, then send the same pay-save
                            // request again with the same callback.
                            Constant.StoreId = asJsonObject.get("err_msg").getAsString();
                            getOrderPaySave(mContext, orderNo, selffetch_id, selffetch_name, selffetch_phone,
                                    selffetch_date, selffetch_time, iLiveInvitePayOrder);
                            break;
                        default:
                            // Here err_msg is read with getAsString, so the caller gets the text
                            // without JSON quotes, unlike the other methods in this class.
                            String err_msg = asJsonObject.get("err_msg").getAsString();
                            iLiveInvitePayOrder.onFailure(err_msg);
                            break;
                    }

                } else {
                    iLiveInvitePayOrder.onFailure(responseInfo.result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure reports xUtils' message.
                iLiveInvitePayOrder.onFailure(s);
            }
        });
    }


    /**
     * 付费开通直播
     */
    public void liveInviteOrder(final Context mContext, String fx_store_id,
                                String product_id,
                                String phone, final IServiece.ILiveInvitePayOrder iLiveInvitePayOrder) {

        // Creates the paid order. The body holds the store id, fx_store_id, product_id and phone,
        // and phone is left out of the log line.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        params.addBodyParameter("fx_store_id", fx_store_id);
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("phone", phone);

        Log.e("付费开通直播", ServiceUrlManager.liveAddOrder + "&product_id=" + product_id
                + "&fx_store_id=" + fx_store_id
                + "&store_id=" + Constant.StoreId);

        APPRestClient client = new APPRestClient();
        // On success, this request leads straight into getOrderPaySave with the same callback, so
        // the caller receives notPay, finish or onFailure from the second request.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.liveAddOrder, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The only onStart in the class that tells the caller, so start() fires once as
                // the order request begins. A retry after 30001 fires it again.
                iLiveInvitePayOrder.start();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("付费开通直播", result);
                // The envelope is handled as in the other methods.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        case "0":
                            // Only the first order in the parsed list is used, and this path needs
                            // the list to be non-empty.
                            List<LiveInviteOrder> result_bean = manager.resolveEntity(LiveInviteOrder.class, responseInfo.result, "");
                            LiveInviteOrder liveInviteOrder = result_bean.get(0);
                            // When the first entry is null, nothing further happens and the caller
                            // gets no callback.
                            if (liveInviteOrder != null) {
                                // The order number and the five pickup fields from the reply
                                // become the arguments of the pay-save request.
                                getOrderPaySave(mContext, liveInviteOrder.getOrderNo(), liveInviteOrder.getSelffetch_id(),
                                        liveInviteOrder.getSelffetch_name(), liveInviteOrder.getSelffetch_phone(),
                                        liveInviteOrder.getSelffetch_date(), liveInviteOrder.getSelffetch_time(), iLiveInvitePayOrder);
                            }

                            break;
                        // Session conflict: toast and login screen, with no callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        case "30001":
                            // The store id is replaced and the order request is sent again with
                            // the same arguments.
                            Constant.StoreId = object.get("err_msg").getAsString();
                            liveInviteOrder(mContext, fx_store_id,
                                    product_id,
                                    phone, iLiveInvitePayOrder);
                            break;
                        default:
                            // err_msg goes to onFailure as JSON text.
                            iLiveInvitePayOrder.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iLiveInvitePayOrder.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iLiveInvitePayOrder.onFailure(s);
            }
        });
    }


    /**
     * 校验邀请码
     */
    public void checkCode(String code, final IServiece.ILiveInvite iLiveInvite) {

        // Checks an invite code for the current store. The code is sent as the body key code.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        params.addBodyParameter("code", code);

        // Logged URL only; both values travel in the body.
        Log.e("校验邀请码", ServiceUrlManager.checkCode + "&code=" + code + "&store_id=" + Constant.StoreId);

        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.checkCode, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("校验邀请码", result);
                // A body without err_code goes to onFailure unparsed.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    String err_code = object.get("err_code").getAsString();

                    // err_dom falls back to an empty string when the reply has none, so onSuccess
                    // always receives a non-null second argument.
                    String err_dom = "";
                    if (object.has("err_dom")) {
                        err_dom = object.get("err_dom").getAsString();

                    }
                    // err_dom is read before the switch but is used only by the success case.
                    switch (err_code) {
                        case "0":


                            // The raw body is turned into a LiveInviteLevel list and passed to the
                            // caller as it is, together with err_dom.
                            List<LiveInviteLevel> result_bean = manager.resolveEntity(LiveInviteLevel.class, responseInfo.result, "");

                            iLiveInvite.onSuccess(result_bean, err_dom);
                            break;
                        // Session conflict: toast and login screen, with no callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The shared store id is replaced, then the same code is checked again.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //校验邀请码
                            checkCode(code, iLiveInvite);
                            break;
                        default:
                            // Other codes report err_msg as JSON text.
                            iLiveInvite.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iLiveInvite.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iLiveInvite.onFailure(s);
            }
        });
    }


    /**
     * 用户申请
     */
    public void applyTeam(String name,
                          String phone,
                          String sms_code,
                          String id_card,
                          String id_card_pic1,
                          String id_card_pic2,
                          String bank_card, String province, String city, String area, final IServiece.IString iString) {

        // User application form. The body keys match the parameter names, except for the indexed
        // ID-picture keys.
        RequestParams params = APPRestClient.getRequestParams();

        params.addBodyParameter("store_id", Constant.StoreId);

        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("sms_code", sms_code);
        params.addBodyParameter("id_card", id_card);
        // The first picture argument goes to [0] and the second to [1].
        params.addBodyParameter("id_card_pic[0]", id_card_pic1);
        params.addBodyParameter("id_card_pic[1]", id_card_pic2);
        params.addBodyParameter("bank_card", bank_card);

        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("area", area);

        // Only the URL and store id are logged; the form fields are not.
        Log.e("用户申请参数", ServiceUrlManager.applyTeam + "&store_id=" + Constant.StoreId);
        // POST to the team-application endpoint.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.applyTeam, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("用户申请", result);
                // A reply without err_code goes to faied whole.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    // A string read keeps 0 and "0" on the same case.
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        case "0":
                            // err_msg's JSON text goes to success when present; otherwise a fixed
                            // message meaning "application succeeded" is used.
                            if (object.has("err_msg")) {
                                String err_msg = object.get("err_msg").toString();
                                iString.success(err_msg);
                            } else {
                                iString.success("申请成功");
                            }

                            break;
                        // Session conflict: toast and login screen, with no iString callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The replacement store id is saved, then the application is sent again
                        // with every original argument.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //用户申请
                            applyTeam(name, phone, sms_code, id_card, id_card_pic1, id_card_pic2, bank_card, province, city, area, iString);
                            break;
                        default:
                            // Other codes report err_msg as JSON text.
                            iString.faied(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iString.faied(result);
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iString.faied(s);
            }
        });
    }


    /**
     * 获取平台公约
     */
    public void getAgreement(final IServiece.ILiveAgreement iLiveAgreement) {

        // Loads the platform agreement for the current store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        Log.e("平台公约", ServiceUrlManager.getAgreement + "&store_id=" + Constant.StoreId);
        APPRestClient client = new APPRestClient();
        // POST to the agreement endpoint.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getAgreement, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("平台公约", result);
                // The envelope is handled as in the other methods.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        case "0":
                            // The agreement list is built from the raw body and passed on without
                            // picking an element.
                            List<LiveTeamAgreement> result_bean = manager.resolveEntity(LiveTeamAgreement.class, responseInfo.result, "");

                            iLiveAgreement.onSuccess(result_bean);
                            break;
                        // Session conflict: toast and login screen, with no callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The store id is replaced and the agreement request is sent again.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //获取平台公约
                            getAgreement(iLiveAgreement);
                            break;
                        default:
                            // Other codes report err_msg as JSON text.
                            iLiveAgreement.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iLiveAgreement.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iLiveAgreement.onFailure(s);
            }
        });
    }


    /**
     * 获取团队申请页面配置信息
     */
    public void getTeamPageInfo(final IServiece.ILiveTeamPage iLiveTeamPage) {

        // Loads the team-application page settings for the current store id.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);


        Log.e("团队申请页面配置信息", ServiceUrlManager.getTeamPage + "&store_id=" + Constant.StoreId);
        APPRestClient client = new APPRestClient();
        // POST to the team-page endpoint.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getTeamPage, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                String result = responseInfo.result;
                Log.e("团队申请页面配置信息", result);
                // A body without err_code goes to onFailure unparsed.
                if (result.contains("err_code")) {


                    //解析返回参数
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    String err_code = object.get("err_code").getAsString();

                    switch (err_code) {
                        case "0":
                            // The reply becomes a LiveTeamPage list, and only its first entry is
                            // used.
                            List<LiveTeamPage> result_bean = manager.resolveEntity(LiveTeamPage.class, responseInfo.result, "");

                            // This path needs a non-empty list, since get(0) is called without a
                            // check.
                            iLiveTeamPage.onSuccess(result_bean.get(0));
                            break;
                        // Session conflict: toast and login screen, with no callback.
                        case "10000":
                        case "20000":
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(MyApplication.getInstance(), com.quaviren.jubao.ui.aty.JbLoginAty.class);
                            } else {
                                intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent);

                            break;
                        // The shared store id is replaced and the page request is sent again.
                        case "30001":
                            Constant.StoreId = object.get("err_msg").getAsString();


                            //获取团队申请页面配置信息
                            getTeamPageInfo(iLiveTeamPage);
                            break;
                        default:
                            // Other codes report err_msg as JSON text.
                            iLiveTeamPage.onFailure(object.get("err_msg").toString());
                            break;

                    }
                } else {
                    iLiveTeamPage.onFailure(result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failure forwards xUtils' message.
                iLiveTeamPage.onFailure(s);
            }
        });
    }


}
