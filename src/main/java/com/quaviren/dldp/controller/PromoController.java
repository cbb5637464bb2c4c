/*
 * Posts the promotion requests through BaseController.post and turns each Reply into one listener
 * call. Detail calls map the reply to a bean, tuanList reads err_msg as a list, barginDetail
 * splits err_msg into the bargain and the user's order, and order hands back err_msg as a string.
 * The caller supplies the url for tuanDetail, tuanList and order, so one method serves several
 * endpoints, and no state is shared between calls.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.entity.WholesaleListBean;

import java.util.List;

/**
 * Presales, seckills, bargains, group-buys and a store's wholesale list: their details, and
 * order() for the calls that place an order, which hand over its number.
 */
public class PromoController extends BaseController {

    /** The group-buy lists (tuan/buy_list, tuan/my_tuan). */
    public interface ITuanList {
        /**
         * Gets every group-buy in err_msg, in the reply's order.
         */
        void onSuccess(List<TuanModal> rows);

        void onFailure(String msg);
    }

    public void presaleDetail(String presaleId, IServiece.IPresaleDetail listener) {
        post(ServiceUrlManager.presale_detail, params("presale_id", presaleId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, PresaleDetail.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void seckillDetail(String seckillId, IServiece.ISeckillDetail listener) {
        post(ServiceUrlManager.seckill_detail, params("seckill_id", seckillId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, SeckillModal.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void barginDetail(String bargainId, IServiece.IBarginDetail listener) {
        post(ServiceUrlManager.bargin_detail, params("bargain_id", bargainId), new Reply() {
            public void ok(JsonObject body) {
                // err_msg must be a JSON object. It is mapped whole to BarginDetailModal, and its
                // order member alone to OrderBean; when order is absent, fromJson gets null and
                // returns null, so the second argument is null.
                JsonObject detail = body.getAsJsonObject("err_msg");
                listener.onSuccess(gson.fromJson(detail, BarginDetailModal.class), gson.fromJson(detail.get("order"), OrderBean.class));
            }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void bargainFirst(String bargainId, IServiece.IBargainFirst listener) {
        post(ServiceUrlManager.bargin_first, params("bargain_id", bargainId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, BargainFirst.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** url: tuan_detail (the group-buy) or tuan_info (with the team). */
    public void tuanDetail(String url, String tuanId, String teamId, IServiece.ITuanDetail listener) {
        // A null teamId is sent as an empty team_id, so a call without a team can pass null.
        post(url, params("tuan_id", tuanId, "team_id", teamId == null ? "" : teamId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, TuanModal.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void tuanList(String url, ITuanList listener) {
        post(url, params(), new Reply() {
            // The anonymous TypeToken subclass keeps the List<TuanModal> element type that erasure
            // would drop, so rows hold TuanModal objects; err_msg must be a JSON array.
            public void ok(JsonObject body) { listener.onSuccess(gson.fromJson(body.get("err_msg"), new TypeToken<List<TuanModal>>() { }.getType())); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void wholesaleList(String storeId, IServiece.IWholeList listener) {
        post(ServiceUrlManager.wholesale_list, params("wholesale_store_id", storeId), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, WholesaleListBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** Posts an order call (presale_add, seckill_order, bargain_saveorder, tuan_order); success gets the order number. */
    public void order(String url, IServiece.IString listener, String... pairs) {
        // pairs are names and values in turn, as params takes them, e.g. "presale_id", "7",
        // "quantity", "2". Success reads err_msg as a string, the new order number.
        post(url, params(pairs), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }
}
