package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;

/**
 * The paid membership (gift) page: its info and gift products, the income calculator image, the
 * member rights and the member card.
 */
public class GiftController extends BaseController {

    public void getOpenVip(IServiece.IOpenVip listener) {
        post(ServiceUrlManager.apply_vip, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, OpenVip.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** The member rights and whether the user has them (my/gift_member). */
    public void getVip(IServiece.IGetVip listener) {
        post(ServiceUrlManager.get_vip, params(), new Reply() {
            public void ok(JsonObject body) { listener.success(msg(body, OpenVipGet.class)); }
            public void fail(String msg) { listener.faild(msg); }
        });
    }

    /** The user's member card (my/card). */
    public void getMemberCard(IServiece.IJson listener) {
        post(ServiceUrlManager.PERSONAL_CENTER_WDHYK, params(), new Reply() {
            public void ok(JsonObject body) { listener.success(body.getAsJsonObject("err_msg")); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    public void getVipCalculator(IServiece.ICalculator listener) {
        post(ServiceUrlManager.apply_vip_calculator, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, OpenVipCalculator.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
