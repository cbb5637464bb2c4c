/*
 * Shared requests build their RequestParams from APPRestClient.getRequestParams and add body
 * parameters one by one before calling post, instead of using params. Success paths differ in what
 * they read: some map err_msg with msg, getMainMsg passes the raw err_msg object, the
 * physical-store calls map the whole body, bindWxInfo hands over err_msg as a string, and
 * switch_substore reads nothing.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Requests shared by several screens: the main tabs and theme, the store's home data, WeChat
 * binding, collections, a product's buy options, pickup stores and the store switch, each through
 * BaseController.post.
 */
public class PublicController extends BaseController {
    public void getMainTab(IServiece.IMainTab listener) {
        post(ServiceUrlManager.MAIN_TAB, APPRestClient.getRequestParams(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, HomeNav.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getMainMsg(IServiece.IMainMsg listener) {
        post(ServiceUrlManager.SHOP_MAIN, APPRestClient.getRequestParams(), new Reply() {
            // The err_msg object is passed as raw JSON, not mapped to a bean, so the listener
            // reads the home data's members itself.
            public void ok(JsonObject body) { listener.onSuccess(body.getAsJsonObject("err_msg")); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void bindWxInfo(String openid, String unionid, String nickname, String headimgurl, String sex,
                           String province, String city, IServiece.IString listener) {
        // The seven profile values go in as body parameters under the same names as the arguments;
        // success hands over err_msg read as a string.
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
            // The failure message is dropped, since ICollcet's onFailure takes no argument.
            public void fail(String msg) { listener.onFailure(); }
        });
    }

    public void getBuyProductMsg(String liveId, String productId, IServiece.IShowShoppingView view) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        params.addBodyParameter("product_id", productId);
        // start(false) runs before the request is posted, so the view hears of it ahead of
        // showCartView or onFailure.
        view.start(false);
        post(ServiceUrlManager.BUY_PRODUCT_MSG, params, new Reply() {
            // productId is handed back with the bean so the view knows which product the options
            // belong to.
            public void ok(JsonObject body) { view.showCartView(productId, msg(body, BuyProductVo.class)); }
            public void fail(String msg) { view.onFailure(msg); }
        });
    }

    public void get_physical_list(String latitude, String longitude, String productId, IServiece.IPhysical listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("lat", latitude);
        params.addBodyParameter("long", longitude);
        params.addBodyParameter("product_id", productId);
        post(ServiceUrlManager.get_physical_list, params, new Reply() {
            // The whole body, not err_msg, is mapped to PhysicalListBean, so the bean's fields
            // match the reply's top level.
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, PhysicalListBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** The store's physical shops (store/physical). */
    public void getStorePhysical(IServiece.IPhysical listener) {
        // Posts no location or product and maps the whole body like get_physical_list, so one
        // IPhysical listener serves both.
        post(ServiceUrlManager.ORDER_DETAILS_XXMD, APPRestClient.getRequestParams(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, PhysicalListBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void switch_substore(String physicalId, IServiece.ISocietyPush listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("physical_id", physicalId);
        post(ServiceUrlManager.switch_substore, params, new Reply() {
            // The reply body is ignored; onSuccess only signals that the call succeeded.
            public void ok(JsonObject body) { listener.onSuccess(); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
