package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ShoppingCartVo;

/**
 * The store's recommended products, a page at a time, and the user's shopping cart.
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
}
