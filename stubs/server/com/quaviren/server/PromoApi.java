// Stand-in for the shop backend (no real server can be had here): presales, seckills, bargains,
// group-buys and a store's wholesale list, over the seed's "promotions" entries on its products.
// Stock, prices, the bargain's cut, the teams and the time left are kept and computed here; an
// order that a call creates goes into OrderApi's order book, unpaid.
package com.quaviren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PromoApi {

    /** A user's bargain: the first cut and, once bought, its order. */
    static final class Bargain {
        BigDecimal cut;
        String orderNo = "";
    }

    private static long started;
    private static final Map<String, Integer> sold = new HashMap<>();
    private static final Map<String, Bargain> bargains = new HashMap<>();
    private static final Map<String, List<JsonObject>> teams = new HashMap<>();

    private PromoApi() {
    }

    static void register() {
        synchronized (State.class) {
            started = System.currentTimeMillis();
            sold.clear();
            bargains.clear();
            teams.clear();
        }
        BackendServer.on("presale/detail", PromoApi::presale);
        BackendServer.on("presale/add", PromoApi::presaleAdd);
        BackendServer.on("seckill/seckill", PromoApi::seckill);
        BackendServer.on("seckill/save_order", PromoApi::seckillOrder);
        BackendServer.on("bargain/detail", PromoApi::bargain);
        BackendServer.on("bargain/new_firstblood", PromoApi::firstCut);
        BackendServer.on("bargain/save_order", PromoApi::bargainOrder);
        BackendServer.on("tuan/buy_list", r -> tuanRows(r, false));
        BackendServer.on("tuan/my_tuan", r -> tuanRows(r, true));
        BackendServer.on("tuan/detail", PromoApi::tuan);
        BackendServer.on("tuan/tuan_info", PromoApi::tuan);
        BackendServer.on("tuan/order", PromoApi::tuanOrder);
        BackendServer.on("goods/store_wholesale_list", PromoApi::wholesale);
    }

    // ---- presale ----

    /** presale_id → the presale: product, deposit, prices per spec, stock, reserved count, times, rules. */
    private static Object presale(BackendServer.Req r) throws ApiException {
        JsonObject s = entry("presale", r.need("presale_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        JsonObject o = product(p);
        BigDecimal discount = dec(s, "discount");
        JsonArray skus = new JsonArray();
        BigDecimal min = dec(p, "price").subtract(discount);
        for (JsonObject k : ShopApi.skus(p)) {
            JsonObject sku = k.deepCopy();
            sku.addProperty("name", ShopApi.skuName(p, k));
            sku.addProperty("price", ShopApi.money(dec(k, "price").subtract(discount)));
            min = min.min(dec(k, "price").subtract(discount));
            skus.add(sku);
        }
        o.addProperty("presale_id", s.get("id").getAsString());
        o.addProperty("deposit", s.get("deposit").getAsString());
        o.addProperty("discount", discount.toPlainString());
        o.addProperty("price", ShopApi.money(min));
        o.addProperty("reserve", taken("presale", s));
        o.addProperty("stock", left("presale", s));
        o.addProperty("seconds", seconds(s));
        long end = started + s.get("ends_in").getAsLong() * 1000;
        o.addProperty("end_time", day(end));
        o.addProperty("final_start", day(end));
        o.addProperty("final_end", day(end + s.get("final_days").getAsLong() * 86400000));
        o.addProperty("rules", s.get("rules").getAsString());
        o.add("property_list", p.has("properties") ? p.get("properties") : new JsonArray());
        o.add("sku_list", skus);
        return o;
    }

    /** presale_id, sku_id (with specs), quantity → an unpaid order of the deposits; its number. */
    private static Object presaleAdd(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("presale", r.need("presale_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        JsonObject sku = null;
        for (JsonObject k : ShopApi.skus(p)) if (k.get("sku_id").getAsString().equals(r.get("sku_id"))) sku = k;
        if (!ShopApi.skus(p).isEmpty() && sku == null) throw new ApiException(1000, "请选择商品规格");
        synchronized (State.class) {
            int n = take("presale", s, quantity(r), "预售已结束");
            return order(u, p, sku, s.get("deposit").getAsString(), n).orderNo;
        }
    }

    // ---- seckill ----

    /** seckill_id → the product, the seckill price, the stock left and the seconds left. */
    private static Object seckill(BackendServer.Req r) throws ApiException {
        JsonObject s = entry("seckill", r.need("seckill_id"));
        JsonObject o = product(ShopApi.product(r, s.get("product_id").getAsString()));
        o.addProperty("seckill_id", s.get("id").getAsString());
        o.addProperty("price", s.get("price").getAsString());
        o.addProperty("stock", left("seckill", s));
        o.addProperty("seconds", seconds(s));
        return o;
    }

    private static Object seckillOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("seckill", r.need("seckill_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        synchronized (State.class) {
            int n = take("seckill", s, quantity(r), "秒杀已结束");
            return order(u, p, null, s.get("price").getAsString(), n).orderNo;
        }
    }

    // ---- bargain ----

    /**
     * bargain_id → the product, original and base price, the user's price now (each cut takes 1/cuts
     * of the way down), the cuts and their bargainers, stock and seconds left; "order" is the user's
     * order of it, once placed.
     */
    private static Object bargain(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("bargain", r.need("bargain_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        JsonObject o = product(p);
        synchronized (State.class) {
            Bargain b = bargains.get(s.get("id").getAsString() + "/" + u.id);
            o.addProperty("bargain_id", s.get("id").getAsString());
            o.addProperty("baseline", s.get("baseline").getAsString());
            o.addProperty("now_price", ShopApi.money(dec(p, "price").subtract(b == null ? BigDecimal.ZERO : b.cut)));
            o.addProperty("cut", ShopApi.money(b == null ? BigDecimal.ZERO : b.cut));
            o.addProperty("cut_num", b == null ? 0 : 1);
            JsonArray helpers = new JsonArray();
            if (b != null) {
                JsonObject h = new JsonObject();
                h.addProperty("nickname", u.nickname);
                h.addProperty("avatar", u.avatar);
                h.addProperty("cut", ShopApi.money(b.cut));
                helpers.add(h);
            }
            o.add("helpers", helpers);
            o.addProperty("stock", left("bargain", s));
            o.addProperty("seconds", seconds(s));
            o.addProperty("rules", s.get("rules").getAsString());
            if (b != null && !b.orderNo.isEmpty()) {
                JsonObject order = new JsonObject();
                order.addProperty("order_no", b.orderNo);
                o.add("order", order);
            }
        }
        return o;
    }

    /** bargain_id → the user's own first cut (once): the cut and the price now. */
    private static Object firstCut(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("bargain", r.need("bargain_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        synchronized (State.class) {
            open(s, "砍价已结束");
            if (left("bargain", s) <= 0) throw new ApiException(1000, "商品已售罄");
            String key = s.get("id").getAsString() + "/" + u.id;
            if (bargains.containsKey(key)) throw new ApiException(1000, "您已经砍过一刀了");
            Bargain b = new Bargain();
            b.cut = dec(p, "price").subtract(dec(s, "baseline")).divide(BigDecimal.valueOf(s.get("cuts").getAsInt()), 2, RoundingMode.DOWN);
            bargains.put(key, b);
            JsonObject o = new JsonObject();
            o.addProperty("cut", ShopApi.money(b.cut));
            o.addProperty("now_price", ShopApi.money(dec(p, "price").subtract(b.cut)));
            return o;
        }
    }

    /** bargain_id → an unpaid order at the user's bargained price (after the first cut, once). */
    private static Object bargainOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("bargain", r.need("bargain_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        synchronized (State.class) {
            Bargain b = bargains.get(s.get("id").getAsString() + "/" + u.id);
            if (b == null) throw new ApiException(1000, "请先砍一刀");
            if (!b.orderNo.isEmpty()) throw new ApiException(1000, "您已下单，请到我的订单付款");
            take("bargain", s, 1, "砍价已结束");
            b.orderNo = order(u, p, null, ShopApi.money(dec(p, "price").subtract(b.cut)), 1).orderNo;
            return b.orderNo;
        }
    }

    // ---- group-buy ----

    /** The open group-buys (buy_list), or the user's teams with their state (my_tuan). */
    private static Object tuanRows(BackendServer.Req r, boolean mine) throws ApiException {
        State.User u = r.user();
        JsonArray rows = new JsonArray();
        synchronized (State.class) {
            for (JsonElement e : promos("tuan")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
                if (!mine) {
                    JsonObject o = tuanRow(s, p, s.getAsJsonArray("items").get(0).getAsJsonObject());
                    o.addProperty("status", seconds(s) > 0 ? "已团" + taken("tuan", s) + "件" : "已结束");
                    rows.add(o);
                    continue;
                }
                for (JsonObject t : teams(s)) {
                    if (!t.getAsJsonArray("members").contains(new JsonPrimitive(u.id))) continue;
                    JsonObject item = item(s, t.get("item_id").getAsString());
                    JsonObject o = tuanRow(s, p, item);
                    o.addProperty("team_id", t.get("team_id").getAsString());
                    o.addProperty("status", status(item, t));
                    rows.add(o);
                }
            }
        }
        return rows;
    }

    /** A group-buy row: its product, and the first item's price or the user's team's price and state. */
    private static JsonObject tuanRow(JsonObject s, JsonObject p, JsonObject item) {
        JsonObject o = product(p);
        o.addProperty("tuan_id", s.get("id").getAsString());
        o.addProperty("price", item.get("price").getAsString());
        return o;
    }

    /**
     * tuan_id (tuan/detail), and team_id (tuan/tuan_info) → the group-buy: product, its items (team
     * size and price), stock and seconds left, its open teams, and the named team with its members.
     */
    private static Object tuan(BackendServer.Req r) throws ApiException {
        JsonObject s = entry("tuan", r.need("tuan_id"));
        JsonObject o = product(ShopApi.product(r, s.get("product_id").getAsString()));
        synchronized (State.class) {
            o.addProperty("tuan_id", s.get("id").getAsString());
            o.add("items", s.get("items"));
            o.addProperty("stock", left("tuan", s));
            o.addProperty("seconds", seconds(s));
            JsonArray open = new JsonArray();
            for (JsonObject t : teams(s)) {
                JsonObject item = item(s, t.get("item_id").getAsString());
                JsonObject row = team(item, t);
                if (row.get("need").getAsInt() > 0) open.add(row);
                if (t.get("team_id").getAsString().equals(r.get("team_id"))) o.add("team", row);
            }
            o.add("teams", open);
        }
        return o;
    }

    private static JsonObject team(JsonObject item, JsonObject t) throws ApiException {
        JsonObject row = new JsonObject();
        row.addProperty("team_id", t.get("team_id").getAsString());
        row.addProperty("item_id", item.get("item_id").getAsString());
        row.addProperty("price", item.get("price").getAsString());
        JsonArray names = new JsonArray();
        for (JsonElement m : t.getAsJsonArray("members")) names.add(State.userById(m.getAsString()).nickname);
        row.add("members", names);
        row.addProperty("need", item.get("people").getAsInt() - names.size());
        row.addProperty("status", status(item, t));
        return row;
    }

    /**
     * tuan_id, item_id, team_id (empty or "0": a new team) → the user joins the team (once per
     * group-buy) and gets an unpaid order at the item's price.
     */
    private static Object tuanOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = entry("tuan", r.need("tuan_id"));
        JsonObject p = ShopApi.product(r, s.get("product_id").getAsString());
        synchronized (State.class) {
            List<JsonObject> list = teams(s);
            for (JsonObject t : list) {
                if (t.getAsJsonArray("members").contains(new JsonPrimitive(u.id))) throw new ApiException(1000, "您已参加过该团购");
            }
            JsonObject team = null;
            String teamId = r.get("team_id");
            if (!teamId.isEmpty() && !teamId.equals("0")) {
                for (JsonObject t : list) if (t.get("team_id").getAsString().equals(teamId)) team = t;
                if (team == null) throw new ApiException(1000, "该团不存在");
            }
            JsonObject item = item(s, team == null ? r.need("item_id") : team.get("item_id").getAsString());
            if (team != null && team.getAsJsonArray("members").size() >= item.get("people").getAsInt()) throw new ApiException(1000, "该团已满员");
            take("tuan", s, 1, "团购已结束");
            if (team == null) {
                team = new JsonObject();
                team.addProperty("team_id", String.valueOf(list.size() + 1));
                team.addProperty("item_id", item.get("item_id").getAsString());
                team.add("members", new JsonArray());
                list.add(team);
            }
            team.getAsJsonArray("members").add(u.id);
            return order(u, p, null, item.get("price").getAsString(), 1).orderNo;
        }
    }

    private static List<JsonObject> teams(JsonObject s) {
        return teams.computeIfAbsent(s.get("id").getAsString(), k -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement t : s.getAsJsonArray("teams")) list.add(t.getAsJsonObject().deepCopy());
            return list;
        });
    }

    private static JsonObject item(JsonObject s, String id) throws ApiException {
        for (JsonElement i : s.getAsJsonArray("items")) if (i.getAsJsonObject().get("item_id").getAsString().equals(id)) return i.getAsJsonObject();
        throw new ApiException(1000, "请选择团购规格");
    }

    private static String status(JsonObject item, JsonObject team) {
        int need = item.get("people").getAsInt() - team.getAsJsonArray("members").size();
        return need > 0 ? "拼团中，还差" + need + "人" : "拼团成功";
    }

    // ---- wholesale ----

    /** wholesale_store_id → that store's wholesale products, as product list rows at the wholesale price. */
    private static Object wholesale(BackendServer.Req r) throws ApiException {
        JsonArray rows = new JsonArray();
        for (JsonElement e : promos("wholesale")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("store_id").getAsString().equals(r.need("wholesale_store_id"))) continue;
            JsonObject row = ShopApi.row(ShopApi.product(r, w.get("product_id").getAsString()));
            row.addProperty("price", w.get("price").getAsString());
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("product_list", rows);
        o.addProperty("next_page", false);
        return o;
    }

    // ---- shared ----

    private static JsonArray promos(String kind) {
        return State.seed("promotions").getAsJsonObject().getAsJsonArray(kind);
    }

    private static JsonObject entry(String kind, String id) throws ApiException {
        for (JsonElement e : promos(kind)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiException(1000, "活动不存在");
    }

    /** The product's part of a promotion: id, name, pictures, prices, self-run flag, detail. */
    private static JsonObject product(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"product_id", "name", "image", "original_price", "info"}) o.add(k, p.get(k));
        o.addProperty("product_price", p.get("price").getAsString());
        JsonArray images = new JsonArray();
        images.add(p.get("image"));
        o.add("images", images);
        o.addProperty("is_self_support", p.get("store_id").getAsString().equals("1") ? "0" : "1");
        return o;
    }

    private static int taken(String kind, JsonObject s) {
        return (s.has("sold") ? s.get("sold").getAsInt() : 0) + sold.getOrDefault(kind + s.get("id").getAsString(), 0);
    }

    private static int left(String kind, JsonObject s) {
        return s.get("quantity").getAsInt() - taken(kind, s);
    }

    private static long seconds(JsonObject s) {
        return Math.max(0, (started + s.get("ends_in").getAsLong() * 1000 - System.currentTimeMillis()) / 1000);
    }

    private static void open(JsonObject s, String ended) throws ApiException {
        if (seconds(s) <= 0) throw new ApiException(1000, ended);
    }

    /** Takes n from the promotion's stock: refused when it has ended or too little is left. */
    private static int take(String kind, JsonObject s, int n, String ended) throws ApiException {
        open(s, ended);
        if (left(kind, s) <= 0) throw new ApiException(1000, "商品已售罄");
        if (left(kind, s) < n) throw new ApiException(1000, "库存不足");
        sold.merge(kind + s.get("id").getAsString(), n, Integer::sum);
        return n;
    }

    private static int quantity(BackendServer.Req r) throws ApiException {
        try {
            int n = Integer.parseInt(r.get("quantity").isEmpty() ? "1" : r.get("quantity"));
            if (n < 1) throw new ApiException(1000, "购买数量不能小于1");
            return n;
        } catch (NumberFormatException e) {
            throw new ApiException(1000, "购买数量不正确");
        }
    }

    private static OrderApi.Order order(State.User u, JsonObject p, JsonObject sku, String price, int n) {
        OrderApi.Line l = new OrderApi.Line();
        l.productId = p.get("product_id").getAsString();
        l.name = p.get("name").getAsString();
        l.image = p.get("image").getAsString();
        l.proPrice = price;
        l.proNum = n;
        if (sku != null) {
            Map<String, String> spec = new LinkedHashMap<>();
            spec.put("name", "规格");
            spec.put("value", ShopApi.skuName(p, sku));
            l.sku.add(spec);
        }
        OrderApi.Order o = OrderApi.place(u, "express", "0.00", List.of(l));
        l.quavirenId = o.orderNo + "1";
        return o;
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return new BigDecimal(o.get(key).getAsString());
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
