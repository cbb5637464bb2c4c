package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListVo;

/**
 * The user's orders: one page of a status tab, and the cancel, confirm-receipt and complete
 * actions, each reporting the server's message. call() posts any order, after-sale or address
 * request and hands over the reply's err_msg.
 */
public class OrderController extends BaseController {

    /** type is the tab: 0 all, then the order states in the tab order. */
    public void allOrderPage(int type, int page, IServiece.IAllOrderListVo listener) {
        post(ServiceUrlManager.ALL_ORDER_LIST, params("type", String.valueOf(type), "page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, AllOrderListVo.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getOrderQxddMsg(String orderNo, IServiece.IString listener) {
        action(ServiceUrlManager.ALL_ORDER_QXDD, orderNo, listener);
    }

    public void getOrderQrshMsg(String orderNo, IServiece.IString listener) {
        action(ServiceUrlManager.ALL_ORDER_QRSH, orderNo, listener);
    }

    public void getOrderJywcMsg(String orderNo, IServiece.IString listener) {
        action(ServiceUrlManager.ALL_ORDER_JYWC, orderNo, listener);
    }

    private void action(String url, String orderNo, IServiece.IString listener) {
        post(url, params("order_no", orderNo), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    /** Posts the name/value pairs to url; success gets the whole reply (its payload in err_msg). */
    public void call(String url, IServiece.IJson listener, String... pairs) {
        post(url, params(pairs), new Reply() {
            public void ok(JsonObject body) { listener.success(body); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }
}
