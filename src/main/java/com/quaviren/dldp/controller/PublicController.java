package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Requests shared by several screens: the main tabs and theme, the store's home data, WeChat
 * binding, collections, a product's buy options, pickup stores and the store switch. A reply with
 * err_code 0 goes to onSuccess; 10000/20000 end the session (MyApplication.goLogin); 30001 takes
 * the new store id and sends the request once more; any other code goes to onFailure with err_msg.
 */
public class PublicController extends BaseController {
    private final Gson gson = new Gson();

    private interface Reply {
        void ok(JsonObject body);

        void fail(String msg);
    }

    private void post(String url, RequestParams params, Reply reply) {
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject body;
                try {
                    body = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                } catch (RuntimeException e) {
                    reply.fail(String.valueOf(responseInfo.result));
                    return;
                }
                String code = body.get("err_code").getAsString();
                JsonElement msg = body.get("err_msg");
                switch (code) {
                    case "0":
                        retryTime = 0;
                        reply.ok(body);
                        break;
                    case "10000":
                    case "20000":
                        MyApplication.goLogin();
                        break;
                    case "30001":
                        if (retryTime++ < 1) {
                            Constant.StoreId = msg.getAsString();
                            post(url, params, reply);
                            break;
                        }
                    default:
                        reply.fail(msg != null && msg.isJsonPrimitive() ? msg.getAsString() : String.valueOf(msg));
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                reply.fail(msg);
            }
        });
    }

    private <T> T msg(JsonObject body, Class<T> type) {
        return gson.fromJson(body.get("err_msg"), type);
    }

    public void getMainTab(IServiece.IMainTab listener) {
        post(ServiceUrlManager.MAIN_TAB, APPRestClient.getRequestParams(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, HomeNav.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getMainMsg(IServiece.IMainMsg listener) {
        post(ServiceUrlManager.SHOP_MAIN, APPRestClient.getRequestParams(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(body.getAsJsonObject("err_msg")); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void bindWxInfo(String openid, String unionid, String nickname, String headimgurl, String sex,
                           String province, String city, IServiece.IString listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("unionid", unionid);
        params.addBodyParameter("nickname", nickname);
        params.addBodyParameter("headimgurl", headimgurl);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        post(ServiceUrlManager.bind_wx_info, params, new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    public void getCollect(int page, IServiece.ICollcet listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", String.valueOf(page));
        post(ServiceUrlManager.getCollect, params, new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, CollectBean.class)); }
            public void fail(String msg) { listener.onFailure(); }
        });
    }

    public void getBuyProductMsg(String liveId, String productId, IServiece.IShowShoppingView view) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        params.addBodyParameter("product_id", productId);
        view.start(false);
        post(ServiceUrlManager.BUY_PRODUCT_MSG, params, new Reply() {
            public void ok(JsonObject body) { view.showCartView(Constant.StoreId, msg(body, BuyProductVo.class)); }
            public void fail(String msg) { view.onFailure(msg); }
        });
    }

    public void get_physical_list(String latitude, String longitude, String productId, IServiece.IPhysical listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", latitude);
        params.addBodyParameter("long", longitude);
        params.addBodyParameter("product_id", productId);
        post(ServiceUrlManager.get_physical_list, params, new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, PhysicalListBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void switch_substore(String physicalId, IServiece.ISocietyPush listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("physical_id", physicalId);
        post(ServiceUrlManager.switch_substore, params, new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
