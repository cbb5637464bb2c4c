package com.quaviren.dldp.controller;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Live rooms and the coin account: room detail and products, anchor subscription, the live list,
 * coin exchange, coin records, the recharge settings, levels and records. getLiveDetail also keeps the room's
 * poster data in the static fields, which the share poster reads.
 */
public class LiveController extends BaseController {
    public static String cover_img = "";
    public static String anchor_icon = "";
    public static String anchor_name = "";
    public static String live_title = "";
    public static String live_time = "";
    public static String live_description = "";

    private static final Type PRODUCTS = new TypeToken<List<ProductListBean>>() {}.getType();
    private static final Type DRAWS = new TypeToken<List<LiveDraw>>() {}.getType();

    public void getLiveDetail(String liveId, IServiece.ILiveDetail listener) {
        post(ServiceUrlManager.get_live_detail, params("live_id", liveId), new Reply() {
            public void ok(JsonObject body) {
                JsonObject msg = body.getAsJsonObject("err_msg");
                JsonObject room = msg.getAsJsonObject("living_micro_bean");
                LiveDetail detail = gson.fromJson(room, LiveDetail.class);
                anchor_icon = text(room, "avatar");
                anchor_name = text(room, "nickname");
                cover_img = text(room, "cover_img");
                live_title = text(room, "title");
                live_time = text(room, "live_time");
                live_description = text(room, "description");
                List<ProductListBean> recommend = gson.fromJson(msg.get("anchor_recommend"), PRODUCTS);
                List<ProductListBean> guide = gson.fromJson(msg.get("guide_products"), PRODUCTS);
                List<LiveDraw> draws = gson.fromJson(msg.get("live_draw_record"), DRAWS);
                listener.onSuccess(detail, recommend, guide, draws);
            }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public void getLivePro(String liveId, IServiece.ILivePro listener) {
        post(ServiceUrlManager.get_live_pro, params("live_id", liveId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, LivePro.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** subscribe is the wanted state: 1 follows the anchor, 0 stops following. */
    public void subAnchor(String liveId, String anchorId, int subscribe, IServiece.IString listener) {
        post(ServiceUrlManager.subscribe_anchor, params("live_id", liveId, "anchor_id", anchorId, "subscribe", String.valueOf(subscribe)), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    public void getLiveList(int page, IServiece.NewILiveList listener) {
        getLiveList(page, "0", listener);
    }

    /** One page of the lives of a tag ("0": every tag). */
    public void getLiveList(int page, String tagId, IServiece.NewILiveList listener) {
        post(ServiceUrlManager.get_live_list, params("page", String.valueOf(page), "tag_id", tagId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, NewLiveList.ErrMsgBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getCoinTab(IServiece.ICoin listener) {
        post(ServiceUrlManager.get_coin_tab, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, CoinTab.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** Exchanges the given number of coins for money. */
    public void coinDh(int number, IServiece.ICoinDh listener) {
        post(ServiceUrlManager.coin_dh, params("coin", String.valueOf(number)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** One page of the coin exchange records. */
    public void getDetail(int page, IServiece.IRechargeDetail listener) {
        post(ServiceUrlManager.get_detail, params("page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, RechargeDetail.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getRechargeSet(IServiece.IRecharg listener) {
        post(ServiceUrlManager.getSet, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, Recharg.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /**
     * A room's chat line. Tencent IM's group carries the lines in the real service; here the
     * backend keeps them and get_live_info hands them back.
     */
    public static final String SEND_MSG = ServiceUrlManager.getServiceBaseUrl() + "/app.php?c=tencent_live&a=send_msg&request_from=app";

    /**
     * Sends the name/value pairs to one of the live URLs (ServiceUrlManager's tencent_live,
     * live_reward, fans_group, ... and SEND_MSG). The listener gets err_msg: the object itself,
     * or {"msg": text} when the server answers a plain text.
     */
    public void send(String url, IServiece.IJson listener, String... pairs) {
        post(url, params(pairs), new Reply() {
            public void ok(JsonObject body) {
                JsonElement msg = body.get("err_msg");
                JsonObject out = msg != null && msg.isJsonObject() ? msg.getAsJsonObject() : new JsonObject();
                if (msg != null && msg.isJsonPrimitive()) out.addProperty("msg", msg.getAsString());
                listener.success(out);
            }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    /** The coin recharge levels: coins and their price. */
    public void getCoinGrade(IServiece.ICoinGrade listener) {
        post(ServiceUrlManager.get_coin_grade, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, CoinGrade.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** The user's paid coin recharges. */
    public void getRechargeRecord(IServiece.IRecharge listener) {
        post(ServiceUrlManager.get_coin_record, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body, Recharge.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
