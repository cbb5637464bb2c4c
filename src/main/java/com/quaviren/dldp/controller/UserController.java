/*
 * Sends form-encoded POST requests from the user centre to the server and hands each parsed reply
 * to a caller-supplied IServiece listener. Each request method builds its own RequestParams from
 * APPRestClient, adds the store id and any page, type or area fields, and sends the request
 * through an xUtils HttpUtils client. It returns at once, and an anonymous RequestCallBack later
 * reads err_code and chooses what to do. Replies can change global state: Constant.StoreId,
 * Constant.is_member, the inherited retry counter, the activity stack (on re-login), and the
 * default EventBus. The last five methods skip the inline callback and go through the post,
 * params, Reply and msg helpers instead.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.AgenBean;
import com.quaviren.dldp.bean.ApplicationBean;
import com.quaviren.dldp.bean.AuthenBean;
import com.quaviren.dldp.bean.AuthenticationBean;
import com.quaviren.dldp.bean.CheckBean;
import com.quaviren.dldp.bean.CityBean1;
import com.quaviren.dldp.bean.DQXQBean;
import com.quaviren.dldp.bean.DetailsBean;
import com.quaviren.dldp.bean.DizhiBean;
import com.quaviren.dldp.bean.ImageBean;
import com.quaviren.dldp.bean.InComeBean;
import com.quaviren.dldp.bean.JuBaoBanner;
import com.quaviren.dldp.bean.JuBaoBean;
import com.quaviren.dldp.bean.JuBaoHomeBean;
import com.quaviren.dldp.bean.OrgeanHomeBean;
import com.quaviren.dldp.bean.PlanBean;
import com.quaviren.dldp.bean.Promote;
import com.quaviren.dldp.bean.ProxyBean;
import com.quaviren.dldp.bean.TeamBean;
import com.quaviren.dldp.bean.TeamCountBean;
import com.quaviren.dldp.bean.TurnTableBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.jubao.ui.aty.JbLoginAty;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the user-centre requests for the current store. Each method posts a form to one
 * ServiceUrlManager address and reads err_code from the reply. Code "0" parses the payload and
 * hands the first parsed element to the caller's listener. Codes 10000 and 20000 send the user
 * back to a login screen, and 30001 swaps the store id. Any other code reaches the listener's
 * onFailure with err_msg, or with the raw body when err_msg is absent. Every method here uses the
 * one retryTime counter; a "0" reply, or giving up after repeated 30001 replies, sets it back to 0.
 */
public class UserController extends BaseController {

    /**
     * 判断是否为会员
     */
    public void getIsMember(final IServiece.IIsMember iIsMember) {
        // Returns before any request is built when nobody is logged in, so in that case the
        // listener gets neither onSuccess nor onFailure. A caller that shows a spinner until the
        // listener answers has to handle that silence itself.
        if (!Constant.isLogin) {
            return;
        }
        // Constant.StoreId is read when the form is built, not when the reply comes back. So a
        // retry started by the 30001 branch sends whatever store id that branch has just saved.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        // send only queues the POST and returns. The callback methods run later, so code after a
        // call to getIsMember cannot rely on Constant.is_member having been updated yet.
        client.send(httpMethod, ServiceUrlManager.getIsMember, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A reply with no body text takes the same onFailure path as a transport error,
                // and the listener gets the fixed text "空" instead of a server message.
                if (responseInfo == null || responseInfo.result == null) {
                    iIsMember.onFailure("空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "判断是否为会员" + result);
                // The substring test decides whether the body is parsed at all. A body that never
                // mentions err_code, for example plain text, skips parsing and reaches onFailure
                // unchanged through the else branch.
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    // Gson's getAsString gives "0" for both a JSON number 0 and a JSON string "0".
                    // The string switch below therefore matches either form the server sends.
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // resolveEntity turns the whole body into a list of MainShareIsMember.
                            // Success needs three things: a non-null list, a non-null first
                            // element, and a non-null is_skip. If any one is missing, the listener
                            // gets onFailure with an empty message.
                            List<MainShareIsMember> results = manager.resolveEntity(MainShareIsMember.class, result, "判断是否为会员");
                            if (results == null || results.get(0) == null || results.get(0).getIs_skip() == null) {
                                iIsMember.onFailure("");
                                return;
                            }
                            // The listener is called before Constant.is_member is written, so code
                            // inside onSuccess still reads the value from the previous check.
                            iIsMember.onSuccess(results.get(0));
                            // Maps the string flag to an int. An is_skip of "0" stores 1, and any
                            // other value, such as "1" or "2", stores 0. Because equals is called
                            // on is_skip, the null check above is what keeps this line from
                            // throwing.
                            Constant.is_member = (results.get(0).getIs_skip().equals("0") ? 1:0);
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            // On a login conflict the user gets a toast and is sent to a login
                            // screen. The listener is never called on this path, so a screen
                            // waiting for it keeps its loading state until it is torn down.
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            // Constant.newLogin chooses which login screen opens. true opens
                            // JbLoginAty and false opens LoginActivity.
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            // The intent is started from the application object, which is not an
                            // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK
                            // removes the current task's screens so that Back cannot return to
                            // pages of the rejected session.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            // Trace of the counter: starting at 0, a first 30001 makes it 1 and a
                            // second makes it 2, and both send again. A third makes it 3, resets
                            // it to 0 and reports Error30001. That is at most three requests in
                            // all when the counter starts at zero.
                            retryTime++;
                            // For code 30001 the err_msg field holds the replacement store id. It
                            // is written to the global Constant.StoreId, so every later request
                            // from any controller sends it, not only this retry.
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // Calling the method again starts a fresh asynchronous request.
                                // Its own new callback handles the next reply, so the call stack
                                // does not grow with each retry.
                                getIsMember(iIsMember);
                            } else {
                                retryTime = 0;
                                iIsMember.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            // Any other code, including ones this switch has never seen, becomes a
                            // failure. The listener gets the server's err_msg when there is one,
                            // and otherwise the whole raw body so that the text is still
                            // available.
                            if (obj.has("err_msg")) {
                                iIsMember.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iIsMember.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iIsMember.onFailure(result);
                }


            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network-level failures pass only the library's msg string to the listener. The
                // HttpException itself is only written to the log.
                Log.e(TAG, "判断是否为会员: " + msg + "\n" + error);
                iIsMember.onFailure(msg);
            }
        });
    }

    /**
     * 获取个人中心信息
     */
    public void getPerSonalMsg(final IServiece.IPersonalMsg iPersonalMsg) {
        // This builds the same single-field form as the membership check, but with no login guard,
        // so the request is sent even when Constant.isLogin is false.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getPersonalMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                // The full reply body is written to the log at error level each time this callback
                // runs.
                Log.e(TAG, "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // The parsed list goes to the listener with none of the checks that
                            // getIsMember makes, and the listener gets element 0 as it is.
                            List<PersonalCenterMsg> results = manager.resolveEntity(PersonalCenterMsg.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            // The increment lands on the same counter the other methods use. If
                            // another request has already pushed it to 2, a single 30001 here
                            // gives up at once with Error30001.
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry gets the current Constant.StoreId when it builds its
                                // form, so the store id saved one line earlier is what the server
                                // receives next.
                                getPerSonalMsg(iPersonalMsg);
                            } else {
                                retryTime = 0;
                                iPersonalMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                // err_msg is preferred over the raw body whenever the object has
                                // that key, even if its value is an empty string.
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * Same flow as the personal-centre call, but it also sends request_from=app, targets
     * ServiceUrlManager.getproxy and parses the reply as ProxyBean.
     */
    public void getproxy(final IServiece.IPrxoy iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getproxy, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                // The body is logged twice, once under TAG and once under a second fixed tag, so
                // it shows up under either log filter.
                Log.e("QQQQQQQQQ", "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // This parses with resolveEntity1, not the resolveEntity used by the
                            // membership, personal-centre, poster and fans calls. Keep the variant
                            // that matches each reply's format if you change the entity type.
                            List<ProxyBean> results = manager.resolveEntity1(ProxyBean.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            // With a shared counter, work example: a getPerSonalMsg 30001 leaves
                            // it at 1, and one 30001 here makes it 2 and still retries. A second
                            // one makes it 3 and ends in Error30001.
                            if (retryTime < 3) {
                                getproxy(iPersonalMsg);
                            } else {
                                retryTime = 0;
                                iPersonalMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * Same request shape as getproxy (store_id plus request_from=app), sent to
     * ServiceUrlManager.getPromote and parsed into Promote.
     */
    public void getPromte(final IServiece.Promte iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getPromote, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                Log.e("QQQQQQQQQ", "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // Only the first element parsed as Promote reaches the listener. Any
                            // further elements resolveEntity1 returns are dropped.
                            List<Promote> results = manager.resolveEntity1(Promote.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry sends the same two fields again, with store_id re-read
                                // from the global that was just replaced.
                                getPromte(iPersonalMsg);
                            } else {
                                retryTime = 0;
                                iPersonalMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * Sends phone and number together with the store id to ServiceUrlManager.Givecheck. The "" +
     * prefix turns a null argument into the four-character text "null" instead of passing null to
     * the form.
     */
    public void Givecheck(String phone,String number,final IServiece.Check iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("number", ""+number);
        params.addBodyParameter("phone", ""+phone);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.Givecheck, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                Log.e("QQQQQQQQQ", "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    // This switch has no login-conflict or 30001 branch. Codes 10000, 20000 and
                    // 30001 fall through to default, and their err_msg goes to onFailure without a
                    // redirect, retry or change of store id.
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            List<CheckBean> results = manager.resolveEntity1(CheckBean.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        // Codes 1000, 1001 and 1002 do not call the listener at all. The err_msg
                        // text goes out as a Bundle on the default EventBus instead, so any screen
                        // expecting an answer has to subscribe for Bundle events.
                        case "1000":
                            String name = obj.get("err_msg").getAsString();
                            Bundle bundle = new Bundle();
                            // Key "name1" marks code 1000. Subscribers can tell the three codes
                            // apart only by which key is present, because each Bundle carries a
                            // single string.
                            bundle.putString("name1",""+name);
                            // post on the default bus reaches each registered subscriber for
                            // Bundle. When none is registered, the message goes nowhere.
                            EventBus.getDefault().post(bundle);

                            Log.e("asdasda",""+name);
                            break;
                        case "1001":
                            String name1 = obj.get("err_msg").getAsString();
                            Bundle bundle1 = new Bundle();
                            // Key "name2" marks code 1001, with the err_msg text as its value.
                            bundle1.putString("name2",""+name1);
                            EventBus.getDefault().post(bundle1);

                            Log.e("asdasda",""+name1);
                            break;
                        case "1002":
                            String name2 = obj.get("err_msg").getAsString();
                            Bundle bundle2 = new Bundle();
                            // Key "name3" marks code 1002. As with the other two, the listener
                            // hears nothing for this code.
                            bundle2.putString("name3",""+name2);
                            EventBus.getDefault().post(bundle2);
                            Log.e("asdasda",""+name2);
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * The first argument goes out as region_id and the second as region, both stringified with ""
     * +. For example, star "12" and end null send region_id=12 and region=null.
     */
    public void getAnge(String star,String end,final IServiece.Ange iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("region_id", ""+star);
        params.addBodyParameter("region", ""+end);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getAgen, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                Log.e("QQQQQQQQQ", "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // An ApplicationBean is built from a reply to
                            // ServiceUrlManager.getAgen. The bean name does not follow the
                            // address, so check both when tracing the data.
                            List<ApplicationBean> results = manager.resolveEntity1(ApplicationBean.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry passes the original star and end again, so only
                                // store_id changes between attempts.
                                getAnge(star, end, iPersonalMsg);
                            } else {
                                retryTime = 0;
                                iPersonalMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * region_id is sent as the literal text "app", and the int argument goes out as area_id. For
     * example, star 310 sends area_id=310.
     */
    public void getDQCX(int star,final IServiece.Dqxq iPersonalMsg) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("region_id", "app");
        params.addBodyParameter("area_id", ""+star);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getDqxq, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iPersonalMsg.onFailure("获取个人中心信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取个人中心信息" + result);
                Log.e("QQQQQQQQQ", "获取个人中心信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // Parses into DQXQBean with resolveEntity1 and hands the listener the
                            // first element.
                            List<DQXQBean> results = manager.resolveEntity1(DQXQBean.class, result, "产品购买信息");
                            iPersonalMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The int is re-sent unchanged on retry, and only store_id picks
                                // up the replacement value.
                                getDQCX(star, iPersonalMsg);
                            } else {
                                retryTime = 0;
                                iPersonalMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iPersonalMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iPersonalMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iPersonalMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取个人中心信息: " + msg + "\n" + error);
                iPersonalMsg.onFailure(msg);
            }
        });
    }

    /**
     * 获取海报信息
     */
    public void getPosterMsg(final IServiece.ISharePosterMsg iSharePosterMsg) {
        // Fetches the share-poster data for the current store with the single store_id field, like
        // the membership call but with no login guard.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    // An empty reply reaches the listener as the fixed text "获取海报信息返回空", not as an
                    // empty string.
                    iSharePosterMsg.onFailure("获取海报信息返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e(TAG, "获取海报信息" + result);
                Log.e("swqeqweqw", "获取海报信息" + result);
                if (result.contains("err_code")) {
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // Uses resolveEntity, not resolveEntity1, to build SharePosterMsg.
                            List<SharePosterMsg> results = manager.resolveEntity(SharePosterMsg.class, result, "产品购买信息");
                            iSharePosterMsg.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry uses the same listener object, so the caller sees at
                                // most one onSuccess or onFailure per chain of retries, plus none
                                // when a redirect happens.
                                getPosterMsg(iSharePosterMsg);
                            } else {
                                retryTime = 0;
                                iSharePosterMsg.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iSharePosterMsg.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iSharePosterMsg.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iSharePosterMsg.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "获取海报信息: " + msg + "\n" + error);
                iSharePosterMsg.onFailure(msg);
            }
        });
    }

    /**
     * Unlike most methods here, the store id comes from the caller's argument, not from
     * Constant.StoreId. keyword, sort and page go out with the int type sent under the name
     * user_type.
     */
    public void getMyFans(String store_id, int type, String keyword, String sort, int page, final IServiece.IGetfans iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", store_id);
        params.addBodyParameter("user_type", String.valueOf(type));
        params.addBodyParameter("keyword", keyword);//	Y	string	搜索关键字
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", String.valueOf(page));///	Y	int	当前页
        // Adds type=gift when either global flag matches. For example, is_gift 1 with storeType 0
        // adds it, is_gift 0 with storeType 2 adds it, and is_gift 0 with storeType 1 sends no
        // type field at all.
        if (Constant.is_gift == 1 || Constant.storeType == 2) {
            params.addBodyParameter("type", "gift");
        }
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.my_fans, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // Myfans is parsed with resolveEntity, and only the first entry of the
                            // list is passed on.
                            List<Myfans> results = manager.resolveEntity(Myfans.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            // The replacement store id is saved globally here, but this method's
                            // form takes its store_id from the argument.
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry passes the same store_id argument again. Each of the
                                // up to three attempts sends the caller's original store id, while
                                // Constant.StoreId has already been replaced for every other
                                // request.
                                getMyFans(store_id, type, keyword, sort, page, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Sends the caller's store_id with type, request_from=app and a page number. Like getMyFans,
     * it does not read Constant.StoreId.
     */
    public void getyTeam(String store_id, int type, int page, final IServiece.MyTeam iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", store_id);
        params.addBodyParameter("type", String.valueOf(type));
        params.addBodyParameter("request_from", "app");//	Y	string	app请求
        // The page size is fixed at ten rows whatever page is asked for, so callers paging through
        // results move ten entries at a time.
        params.addBodyParameter("page_size", "10");////	Y	int	一页几条
        params.addBodyParameter("page", String.valueOf(page));////	Y	int	当前页
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getMyTeam, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // TeamBean comes from resolveEntity1, and the listener gets the first
                            // element.
                            List<TeamBean> results = manager.resolveEntity1(TeamBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry sends the same store_id argument again, so the
                                // replacement id saved into Constant.StoreId is not part of the
                                // resent form.
                                getyTeam(store_id, type, page, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * time_type is a string and type is an int, both stringified with "" +. A null time_type is
     * therefore sent as "null", not left out.
     */
    public void getIncome(String time_type, int type, int page, final IServiece.InCome iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("time_type", "" + time_type);
        params.addBodyParameter("request_from", "app");
        // Ten rows per page here too, with page sent as its decimal text, for example 4 becomes
        // "4".
        params.addBodyParameter("page_size", "10");////	Y	int	一页几条
        params.addBodyParameter("page", String.valueOf(page));
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getIncome, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {}

            @Override
            public void onLoading(long total, long current, boolean isUploading) {}

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // The income reply is parsed into InComeBean through resolveEntity1.
                            List<InComeBean> results = manager.resolveEntity1(InComeBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry keeps time_type, type and page, so a page the user
                                // asked for is asked for again with only the store id changed.
                                getIncome(time_type, type, page, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * The first int goes out as type and the second as score_type. For example, getDetails(1, 2,
     * "month", 1, l) sends type=1, score_type=2 and time_type=month, plus the fixed page_size of
     * 10.
     */
    public void getDetails(int type, int type1, String time_type, int page, final IServiece.Details iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("score_type", "" + type1);
        params.addBodyParameter("time_type", "" + time_type);
        params.addBodyParameter("page_size", "10");////	Y	int	一页几条
        params.addBodyParameter("page", String.valueOf(page));
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getDetails, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // DetailsBean is built with resolveEntity1, and only element 0 reaches
                            // the listener.
                            List<DetailsBean> results = manager.resolveEntity1(DetailsBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // All four request arguments are passed on unchanged, so the
                                // second and third attempts differ from the first only in
                                // store_id.
                                getDetails(type, type1, time_type, page, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Pages through the plan list for the current store, ten rows per page, sending only page
     * beyond the shared store_id and request_from fields.
     */
    public void getPlan(int page, final IServiece.Pla iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("page_size", "10");////	Y	int	一页几条
        params.addBodyParameter("page", String.valueOf(page));
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getPla, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // PlanBean is parsed with resolveEntity1, and the listener gets the
                            // first element.
                            List<PlanBean> results = manager.resolveEntity1(PlanBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry sends the same page again.
                                getPlan(page, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }
    /**
     * Sends only store_id and request_from to ServiceUrlManager.getorange, and the reply becomes
     * an OrgeanHomeBean.
     */
    public void getOrangeHome(final IServiece.Orange iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getorange, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                // This callback logs under its own fixed tag, separate from the tag most of the
                // neighbouring methods share.
                Log.e("aaaaaaaa", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            List<OrgeanHomeBean> results = manager.resolveEntity1(OrgeanHomeBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // With no arguments to carry, the retry is a plain call with the
                                // same listener.
                                getOrangeHome(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Adds the int type to the store_id and request_from fields and posts to
     * ServiceUrlManager.getCount. For example, type 2 goes out as "2".
     */
    public void getCount(int type, final IServiece.Count iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("type", String.valueOf(type));
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getCount, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // TeamCountBean comes from resolveEntity1, and the listener gets only
                            // the first parsed entry.
                            List<TeamCountBean> results = manager.resolveEntity1(TeamCountBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getCount(type, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * name goes out with "" +, so null becomes "null". number and image are passed to the form as
     * given, under the field names idCard and image.
     */
    public void getauthentication(String name,String number,String image,final IServiece.Authentication iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("idCard", number);
        params.addBodyParameter("image", image);
        params.addBodyParameter("name", ""+name);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getauthentication, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    // Only codes 1000 and 0 have their own branch. Login conflicts and 30001 land
                    // in default, so this call never redirects to login, never changes
                    // Constant.StoreId and never touches the retry counter except to reset it on
                    // success.
                    switch (err_code) {
                        case "1000":
                            // Unlike default, this branch reads err_msg without first checking
                            // that the key exists.
                            iGetfans.onFailure(obj.get("err_msg").getAsString());
                            break;
                        case "0":// 正确
                            retryTime = 0;
                            // AuthenticationBean is built with resolveEntity1, and element 0 goes
                            // to onSuccess.
                            List<AuthenticationBean> results = manager.resolveEntity1(AuthenticationBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));

                            break;

                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }
    /**
     * This overload sends only store_id and request_from to ServiceUrlManager.authentication and
     * parses the reply into AuthenBean. It shares the other overload's rule: codes other than 0
     * go to onFailure.
     */
    public void getauthentication(final IServiece.AuthenticationCheck iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        // The address differs from the other overload's: ServiceUrlManager.authentication here,
        // ServiceUrlManager.getauthentication there.
        client.send(httpMethod, ServiceUrlManager.authentication, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "1000":
                            iGetfans.onFailure(obj.get("err_msg").getAsString());
                            break;
                        case "0":// 正确
                            retryTime = 0;
                            // The reply becomes an AuthenBean, a different type from the
                            // AuthenticationBean the other overload returns.
                            List<AuthenBean> results = manager.resolveEntity1(AuthenBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));

                            break;

                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Uploads one file as a multipart part named file with the content type "image/JPEG", plus
     * file_name, store_id and request_from. The listener parameter is not declared final, but the
     * callback can still capture it because it is never reassigned.
     */
    public void getuploadimage(String name,File file, IServiece.Image iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("file", file,"image/JPEG");
        params.addBodyParameter("file_name", ""+name);
        // The file path and the name are both logged before sending, each with "111" appended.
        Log.e("asdadsadA", file+"111");
        Log.e("asdadsadA", name+"111");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getimage, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    // This switch differs from the common one. 1000 logs err_msg and fails, and
                    // 20000 redirects to login. 10000 has no branch, so it falls to default and
                    // reaches onFailure.
                    switch (err_code) {
                        case "1000":
                            String msg = obj.get("err_msg").getAsString();

                            Log.e("asdadsadA", ""+msg);
                            iGetfans.onFailure(msg);
                            break;
                        case "0":// 正确
                            retryTime = 0;
                            List<ImageBean> results = manager.resolveEntity1(ImageBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));

                            break;
                        case "20000":// 当前账户登录冲突
                            // Code 20000 opens the login screen without the toast the other
                            // methods show first, so the user sees no message about the conflict.
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // Each retry sends the whole file again, so a 30001 chain can
                                // upload the same image up to three times.
                                getuploadimage(name, file,iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }


    /**
     * Sends area_id (stringified with "" +, so null becomes "null") and parses the reply as
     * DizhiBean.
     */
    public void getDizhi(String areaid,final IServiece.Dizhi iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("area_id", ""+areaid);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        // This address is also used by getDizhi1 with the same three fields. The two methods
        // differ only in how the reply is parsed.
        client.send(httpMethod, ServiceUrlManager.getDizhi, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            List<DizhiBean> results = manager.resolveEntity1(DizhiBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getDizhi(areaid, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }
    /**
     * Sends the same request as getDizhi but reads the reply as CityBean1. Calling both for one
     * area sends two identical requests.
     */
    public void getDizhi1(String areaId,final IServiece.Dizhi1 iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        params.addBodyParameter("area_id", ""+areaId);
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getDizhi, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // CityBean1 comes from resolveEntity1, and the listener gets the first
                            // element.
                            List<CityBean1> results = manager.resolveEntity1(CityBean1.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getDizhi1(areaId, iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Posts store_id and request_from to ServiceUrlManager.getDaili and parses an AgenBean. This
     * address is not the getAgen one that getAnge uses.
     */
    public void getAgen(final IServiece.Daili iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getDaili, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // Only the first AgenBean parsed from the reply reaches the listener.
                            List<AgenBean> results = manager.resolveEntity1(AgenBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getAgen(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * getJBHome, getBanner and getBanner1 post the same form to the same ServiceUrlManager.getHome
     * address. Each makes its own request and reads the reply as a different bean, so a screen
     * that needs all three sends three identical requests.
     */
    public void getJBHome(final IServiece.Home iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getHome, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // This reading of the getHome reply produces a JuBaoHomeBean.
                            List<JuBaoHomeBean> results = manager.resolveEntity1(JuBaoHomeBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getJBHome(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    public void getBanner(final IServiece.Banner iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        // This is the same getHome address and form as getJBHome. Only the target type differs.
        client.send(httpMethod, ServiceUrlManager.getHome, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // The getHome reply is parsed here as JuBaoBean.
                            List<JuBaoBean> results = manager.resolveEntity1(JuBaoBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getBanner(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    public void getBanner1(final IServiece.BannerTitle iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        // This is the third request to getHome, this time read as banner data.
        client.send(httpMethod, ServiceUrlManager.getHome, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // The reply becomes a JuBaoBanner, and only the first element goes to
                            // the listener.
                            List<JuBaoBanner> results = manager.resolveEntity1(JuBaoBanner.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                getBanner1(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /**
     * Posts store_id and request_from to ServiceUrlManager.getDzp and parses the reply into
     * TurnTableBean.
     */
    public void getDZP(final IServiece.DZP iGetfans) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("request_from", "app");
        APPRestClient http = new APPRestClient();
        HttpUtils client = http.getHttpClient();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        client.send(httpMethod, ServiceUrlManager.getDzp, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null || responseInfo.result == null) {
                    iGetfans.onFailure("我的粉丝列表返回空");
                    return;
                }
                String result = responseInfo.result;
                Log.e("asdadsadA", "" + result);
                if (result.contains("err_code")) {
                    // 返回值中包含err_code,说明返回值是JSON格式
                    JsonObject obj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    String err_code = obj.get("err_code").getAsString();
                    switch (err_code) {
                        case "0":// 正确
                            retryTime = 0;
                            // TurnTableBean comes from resolveEntity1, and the listener gets
                            // element 0.
                            List<TurnTableBean> results = manager.resolveEntity1(TurnTableBean.class, result, "产品购买信息");
                            iGetfans.onSuccess(results.get(0));
                            break;
                        case "20000":// 当前账户登录冲突
                        case "10000":// 当前账户已在其他设备登陆，请点击重新登陆
                            ToastTools.showShort("当前账户已在其他设备或商家端登陆");
                            Intent intent1;
                            if (Constant.newLogin) {
                                intent1 = new Intent(MyApplication.getInstance(), JbLoginAty.class);
                            }else {
                                intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            }

                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MyApplication.getInstance().startActivity(intent1);
                            break;
                        case "30001":
                            retryTime++;
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            if (retryTime < 3) {
                                // The retry re-posts the same two fields, with store_id read from
                                // the replaced global.
                                getDZP(iGetfans);
                            } else {
                                retryTime = 0;
                                iGetfans.onFailure(ToastTools.Error30001);
                            }
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iGetfans.onFailure(obj.get("err_msg").getAsString());
                            } else {
                                iGetfans.onFailure(result);
                            }
                            break;
                    }
                } else {
                    iGetfans.onFailure(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "我的粉丝详情页列表: " + msg + "\n" + error);
                iGetfans.onFailure(msg);
            }
        });
    }

    /** drp_ucenter/get_account_overview: earnings in all, by period and kind, withdrawn, withdrawable, unsettled. */
    public void getAccountOverview(final IServiece.IAccountOverview listener) {
        // Does not parse err_code itself. post sends params() to the address and calls either ok
        // with the parsed JsonObject or fail with a message, and msg(body, AccountOverview.class)
        // produces the object the listener receives.
        post(ServiceUrlManager.get_account_overview, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, AccountOverview.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** drp_ucenter/details_of_commission: one page of the earnings, newest first. */
    public void getAccountDetail(int page, final IServiece.IAccount listener) {
        // params takes field names and values in pairs, so this form carries page as its decimal
        // text, for example page 3 becomes "3".
        post(ServiceUrlManager.getAccountDeail, params("page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, Account.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** drp_ucenter/apply_withdrawl: asks to withdraw a whole number of yuan of the earnings balance. */
    public void applyWithdrawal(String amount, final IServiece.WithdrawI listener) {
        // amount is sent exactly as the caller gives it, with no formatting or checking here. On
        // success the listener gets the server's err_msg text, not a parsed entity.
        post(ServiceUrlManager.getCashMoney, params("amount", amount), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** drp_ucenter/withdrawal_list: the withdrawals, newest first. */
    public void getWithdrawals(final IServiece.IWithdrawDetail listener) {
        // Takes no page or filter, so the request carries only what params() adds on its own, and
        // the whole reply is handed to msg for WithdrawDetail.
        post(ServiceUrlManager.getCashDeail, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, WithdrawDetail.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** cash/set_balance_pay_pwd: sets the balance's payment password (typed twice). */
    public void setPayPwd(String password, String confirm, final IServiece.IString listener) {
        // Both passwords go to the server under the names password and confirm_password. Whether
        // the two match is not checked here. This listener's methods are success and faied, not
        // onSuccess and onFailure, and success gets the server's err_msg text.
        post(ServiceUrlManager.set_balance_pay_pwd, params("password", password, "confirm_password", confirm), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }
}
