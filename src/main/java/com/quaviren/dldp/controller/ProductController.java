package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProList;

/**
 * The store's recommended products, a page at a time.
 */
public class ProductController extends BaseController {

    public void getRecommendList(int page, IServiece.IProList listener) {
        post(ServiceUrlManager.recommend_pro_list, params("page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ProList.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
