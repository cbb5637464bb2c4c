package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ShoppingCartVo;

/**
 * The store's recommended products, a page at a time, the user's shopping cart, and receiving a
 * store coupon.
 */
public class ProductController extends BaseController {

    public void getRecommendList(int page, IServiece.IProList listener) {
        post(ServiceUrlManager.recommend_pro_list, params("page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ProList.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getCartList(IServiece.IShoppingCart listener) {
        post(ServiceUrlManager.SHOP_CART_LIST, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ShoppingCartVo.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void receiveCoupon(String couponId, IServiece.IString listener) {
        post(ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, params("coupon_id", couponId), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }
}
