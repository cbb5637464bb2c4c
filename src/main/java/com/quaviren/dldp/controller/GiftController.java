package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;

/**
 * The paid membership (gift) page: its info and gift products, and the income calculator image.
 */
public class GiftController extends BaseController {

    public void getOpenVip(IServiece.IOpenVip listener) {
        post(ServiceUrlManager.apply_vip, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, OpenVip.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getVipCalculator(IServiece.ICalculator listener) {
        post(ServiceUrlManager.apply_vip_calculator, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, OpenVipCalculator.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
